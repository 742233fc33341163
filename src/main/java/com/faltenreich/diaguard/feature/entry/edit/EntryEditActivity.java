package com.faltenreich.diaguard.feature.entry.edit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

public class EntryEditActivity extends BaseActivity {

    public static final String EXTRA_ENTRY_ID = "entryId";

    public EntryEditActivity() {
        super(R.layout.activity_entry_edit);
    }

    /**
     * Opens the entry, or a new one for null.
     */
    public static void show(Context context, @Nullable Entry entry) {
        Intent intent = BaseActivity.newIntent(EntryEditActivity.class, context, null);
        if (entry != null) {
            intent.putExtra(EXTRA_ENTRY_ID, entry.getId());
        }
        context.startActivity(intent);
    }
}
