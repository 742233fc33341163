/*
 * Lists the FoodEaten records of the parent's food, newest first, each with its entry's date and
 * time and the grams eaten. refresh queries by the food's id, sorts the records, replaces the
 * adapter's contents and shows a placeholder when nothing was found. It runs when the view is
 * created and when the parent reports a change. Tapping a row passes its record to
 * FragmentCallback.
 */
package com.faltenreich.diaguard.feature.food.detail.history;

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
import com.faltenreich.diaguard.feature.food.FoodActions;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailFragment;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import org.joda.time.format.DateTimeFormat;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import unnamed.DaoFactory;
import unnamed.FragmentCallback;

/**
 * Where the food was eaten: stored meals, newest first; a row opens its entry.
 */
public class FoodHistoryFragment extends Fragment implements FoodActions.Callback {

    public RecyclerView historyList;
    public TextView placeholder;
    private final BaseListAdapter<FoodEaten, FoodHistoryViewHolder> adapter = new BaseListAdapter<FoodEaten, FoodHistoryViewHolder>() {
        @NonNull
        @Override
        public FoodHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FoodHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_food_eaten, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FoodHistoryViewHolder holder, int position) {
            FoodEaten foodEaten = getItem(position);
            // A record may lack a meal, or its meal may lack an entry; then a dash is shown
            // instead of the date.
            boolean hasEntry = foodEaten.getMeal() != null && foodEaten.getMeal().getEntry() != null;
            holder.dateTime.setText(hasEntry ? DateTimeFormat.mediumDateTime().print(foodEaten.getMeal().getEntry().getDate()) : "—");
            holder.amount.setText(FoodInputView.formatGrams(foodEaten.getAmountInGrams()));
            // The click listener is set again on each bind, so a reused holder reports its current
            // record.
            holder.itemView.setOnClickListener(view -> new FragmentCallback(FoodHistoryFragment.this, (byte) 8).onResult(foodEaten));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_history, container, false);
        ButterKnife.bind(this, view);
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyList.setAdapter(adapter);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        List<FoodEaten> history = new ArrayList<>();
        try {
            // Matches the food_id column against the parent's food id. The parent must be a
            // FoodDetailFragment, or the cast throws.
            history = DaoFactory.getDao(FoodEaten.class).getDao()
                    .queryForEq("food_id", ((FoodDetailFragment) requireParentFragment()).getFood().getId());
        } catch (SQLException exception) {
            // When the query fails the error is logged and the empty list shows with the
            // placeholder.
            Log.e("FoodHistoryFragment", exception.toString());
        }
        // Sorts by descending entry time. Records without a dated entry count as 0 and fall to the
        // end.
        history.sort((first, second) -> Long.compare(millis(second), millis(first)));
        // Clears the adapter before adding, so repeated refreshes do not duplicate rows.
        adapter.clear();
        adapter.addItems(history);
        adapter.notifyDataSetChanged();
        placeholder.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static long millis(FoodEaten foodEaten) {
        // 0 (the epoch) whenever the meal or its entry is missing.
        return foodEaten.getMeal() != null && foodEaten.getMeal().getEntry() != null ? foodEaten.getMeal().getEntry().getDate().getMillis() : 0;
    }
}
