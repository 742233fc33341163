/*
 * Shows the entries matching a text query in a plain list, each described by the timeline's text
 * and opening the entry editor on tap. The query comes from the search view's change listener or,
 * on creation, from the name of a tag whose id the hosting activity's intent carries. Without such
 * a tag the list starts empty. findEntries merges note matches and tag-name matches into one list
 * keyed by entry id.
 */
package com.faltenreich.diaguard.feature.entry.search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.timeline.TimelineDayFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;
import com.faltenreich.diaguard.shared.view.search.SearchView;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import org.joda.time.format.DateTimeFormat;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import unnamed.EntryLinkDao;
import unnamed.FragmentCallback;
import unnamed.MeasurementDao;
import unnamed.TagDao;

/**
 * Entries whose note contains the query or that carry a tag whose name matches, newest first.
 */
public class EntrySearchFragment extends Fragment {

    public SearchView searchView;
    public RecyclerView list;
    public TextView listEmptyView;
    public View progressView;
    private final Adapter adapter = new Adapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry_search, container, false);
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        searchView.setFocusCallback(new FragmentCallback(this, (byte) 0));
        searchView.setOnQueryChangeListener(this::search);
        // 0 is the default when the extra is missing, so only positive ids are looked up.
        long tagId = requireActivity().getIntent().getLongExtra("tagId", 0);
        Tag tag = tagId > 0 ? TagDao.getInstance().getById(tagId) : null;
        if (tag != null) {
            searchView.setQuery(tag.getName());
        } else {
            // An empty query clears the list and keeps the empty view hidden.
            search("");
        }
        return view;
    }

    /**
     * Selects the query, so that typing replaces it.
     */
    public void onSearchFocused() {
        searchView.editText.selectAll();
    }

    public void search(String query) {
        progressView.setVisibility(View.VISIBLE);
        adapter.clear();
        // Only a non-empty query reaches the database.
        if (!query.isEmpty()) {
            adapter.addItems(findEntries(query));
        }
        adapter.notifyDataSetChanged();
        progressView.setVisibility(View.GONE);
        // The empty view shows only when a real query found nothing, not in the blank start state.
        listEmptyView.setVisibility(!query.isEmpty() && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private static List<Entry> findEntries(String query) {
        // Keyed by id and kept in insertion order, so an entry found both by note and by tag
        // appears once.
        Map<Long, Entry> entries = new LinkedHashMap<>();
        try {
            // The query is bound through SelectArg and wrapped in % on both sides, so it matches
            // anywhere in the note.
            for (Object entry : MeasurementDao.getInstance().queryBuilder().where().like("note", new SelectArg("%" + query + "%")).query()) {
                entries.put(((Entry) entry).getId(), (Entry) entry);
            }
            QueryBuilder<Tag, Long> tags = TagDao.getInstance().queryBuilder();
            tags.where().like("name", new SelectArg("%" + query + "%"));
            // Joins entry-tag links to tags whose name contains the query, yielding each linked
            // entry.
            for (EntryTag link : EntryLinkDao.getInstance().queryBuilder().join(tags).query()) {
                entries.put(link.getEntry().getId(), link.getEntry());
            }
        } catch (SQLException exception) {
            // A failing query is logged, and whatever was collected before it is still sorted and
            // returned.
            Log.e("EntrySearchFragment", exception.toString());
        }
        List<Entry> result = new ArrayList<>(entries.values());
        // Compares second to first so later dates come first.
        result.sort((first, second) -> second.getDate().compareTo(first.getDate()));
        return result;
    }

    private class Adapter extends BaseListAdapter<Entry, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Entry entry = getItem(position);
            ((TextView) holder.itemView).setText(TimelineDayFragment.describe(holder.itemView.getContext(), entry, DateTimeFormat.mediumDateTime()));
            // The click listener is set on every bind, so a recycled row opens the entry it now
            // shows.
            holder.itemView.setOnClickListener(view -> EntryEditActivity.show(view.getContext(), entry));
        }
    }
}
