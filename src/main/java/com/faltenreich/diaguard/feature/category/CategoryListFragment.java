/*
 * Lists the categories in their stored order and lets the user reorder them by dragging a row's
 * handle. Long-press dragging is turned off, so a drag starts only from a touch-down on the
 * handle. Each step of a drag moves the item in the adapter's list and writes the whole new order
 * back to the preference store. Swiping is not enabled.
 */
package com.faltenreich.diaguard.feature.category;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * The categories in the user's order; a row's handle drags it to another place.
 */
public class CategoryListFragment extends Fragment {

    public RecyclerView list;
    private final Adapter adapter = new Adapter();
    /**
     * Created in onCreateView and used by the handles' touch listeners to start a drag.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.addItems(Arrays.asList(PreferenceStore.getInstance().getSortedCategories()));
        // Up and down drag flags with no swipe flags, so onSwiped is never reached.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // Called for every slot passed while dragging, so a drag across three rows moves
                // and saves three times; returning true lets the helper keep the view in its new
                // place.
                moveItem(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(list);
        return view;
    }

    /**
     * Moves the category and saves the new order.
     */
    public void moveItem(int from, int to) {
        // Removes, then inserts at the target: moving from 0 to 2 in [A, B, C] gives [B, C, A].
        adapter.getItems().add(to, adapter.getItems().remove(from));
        // Only the move is notified, so rows are not rebound in the middle of a drag.
        adapter.notifyItemMoved(from, to);
        // Saves at each step, from the adapter's list as it stands now.
        PreferenceStore.getInstance().setCategorySortIndices(adapter.getItems());
    }

    private class Adapter extends BaseListAdapter<Category, CategoryViewHolder> {

        @NonNull
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CategoryViewHolder holder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false));
            // Returning false leaves the touch to the view; the drag starts on the first
            // finger-down on the handle.
            holder.dragView.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
