/*
 * Starts the entry search screen, either plainly or for one tag. Both paths build the intent
 * through BaseActivity.newIntent and start it from the given context.
 */
package com.faltenreich.diaguard.feature.entry.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

public class EntrySearchActivity extends BaseActivity {

    public EntrySearchActivity() {
        super(R.layout.activity_entry_search);
    }

    private static Intent createIntent(Context context, @Nullable View source) {
        return BaseActivity.newIntent(EntrySearchActivity.class, context, source);
    }

    public static void start(Context context, @Nullable View source) {
        context.startActivity(createIntent(context, source));
    }

    /**
     * No source view is passed for the tag case. Only the tag's id travels, under the literal key
     * "tagId", so whatever reads it must use that same key.
     */
    public static void startWithTag(Context context, Tag tag) {
        Intent intent = createIntent(context, null);
        intent.putExtra("tagId", tag.getId());
        context.startActivity(intent);
    }
}
