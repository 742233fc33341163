/*
 * Shows the category list screen by passing its layout resource to BaseActivity.
 */
package com.faltenreich.diaguard.feature.category;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

public class CategoryListActivity extends BaseActivity {
  public CategoryListActivity() {
    super(R.layout.activity_categories);
  }
}
