package com.faltenreich.diaguard.feature.export.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

public class ExportHistoryFragment extends Fragment {

    public BaseListAdapter<Object, RecyclerView.ViewHolder> listAdapter;
    public View emptyView;
    public View progressView;
}
