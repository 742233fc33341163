/*
 * Collects the food of a meal as FoodEaten rows plus a hand-typed carbohydrate value, and reports
 * their sum. Rows arrive through setFoodEaten or through addFood, which the food search feeds via
 * searchForFood. The row buttons edit or remove rows in place. Each of these paths ends in update,
 * which refreshes the list and the calculated label and then calls notifyTotal. Typing in the
 * value input calls notifyTotal directly, so the listener hears the total after every change.
 */
package com.faltenreich.diaguard.feature.food.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.food.search.FoodSearchFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The food of a meal: rows of food with their amounts, and carbohydrates typed by hand.
 */
public class FoodInputView extends LinearLayout {

    /**
     * Hears the total carbohydrates change.
     */
    public interface OnTotalChangeListener {
        /**
         * Receives the sum of the rows' carbohydrates and the typed value.
         */
        void onTotalChanged(float carbohydrates);
    }

    public ImageView icon;
    public ViewGroup inputRow;
    public TextView valueCalculated;
    public StickyHintInput valueInput;
    public RecyclerView foodList;

    private final Adapter adapter = new Adapter();
    private OnTotalChangeListener listener;

    public FoodInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_food_input, this);
        ButterKnife.bind(this);
        // The icon is shown unless a showIcon attribute set to false is given; with no attributes
        // at all it is shown.
        boolean showIcon = attrs == null || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "showIcon", true);
        icon.setVisibility(showIcon ? VISIBLE : GONE);
        foodList.setLayoutManager(new LinearLayoutManager(context));
        foodList.setAdapter(adapter);
        valueInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyTotal();
            }
        });
        // Runs once at construction so the calculated label starts hidden while the list is empty.
        update();
    }

    public static String formatGrams(float grams) {
        // Rounds to one decimal before formatting: 12.345 becomes Math.round(123.45) = 123, then
        // 12.3, and is shown as "12.3 g".
        return MeasurementView.formatValue(Math.round(grams * 10) / 10f) + " g";
    }

    public void setOnTotalChangeListener(OnTotalChangeListener listener) {
        this.listener = listener;
    }

    public List<FoodEaten> getFoodEaten() {
        return adapter.getItems();
    }

    public void setFoodEaten(List<FoodEaten> foodEaten) {
        // Replaces the rows instead of appending to them.
        adapter.clear();
        adapter.addItems(foodEaten);
        update();
    }

    public void addFood(Food food, float amountInGrams) {
        FoodEaten foodEaten = new FoodEaten();
        foodEaten.setFood(food);
        foodEaten.setAmountInGrams(amountInGrams);
        adapter.getItems().add(foodEaten);
        update();
    }

    /**
     * The carbohydrates of the food rows.
     */
    public float getCalculatedCarbohydrates() {
        float sum = 0;
        for (FoodEaten foodEaten : adapter.getItems()) {
            // An empty list gives 0.
            sum += foodEaten.getCarbohydrates();
        }
        return sum;
    }

    /**
     * The carbohydrates of the rows plus those typed by hand.
     */
    public float getTotalCarbohydrates() {
        Float typed = valueInput.getNumber();
        // A null typed value counts as 0; for example, rows worth 20 plus a typed 15 give 35.
        return getCalculatedCarbohydrates() + (typed != null ? typed : 0);
    }

    private void update() {
        adapter.notifyDataSetChanged();
        // The calculated sum is shown only when there is at least one row.
        valueCalculated.setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
        valueCalculated.setText(formatGrams(getCalculatedCarbohydrates()));
        notifyTotal();
    }

    private void notifyTotal() {
        // Without a listener the change is dropped, as happens during construction.
        if (listener != null) {
            listener.onTotalChanged(getTotalCarbohydrates());
        }
    }

    /**
     * Opens the food search; the food chosen there comes back with its amount.
     */
    public void searchForFood() {
        // Casts the context, so this view has to be created with a FragmentActivity as its context
        // for the search to open.
        FragmentActivity activity = (FragmentActivity) getContext();
        // The picked food and its amount become a new row through addFood.
        FoodSearchFragment.pick(activity, (food, amount) -> addFood(food, amount));
    }

    private class Adapter extends BaseListAdapter<FoodEaten, FoodInputViewHolder> {

        @NonNull
        @Override
        public FoodInputViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FoodInputViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_measurement_meal_food_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FoodInputViewHolder holder, int position) {
            FoodEaten foodEaten = getItem(position);
            holder.bind(foodEaten);
            // Tapping the amount reopens the amount dialog with the current grams filled in; a
            // confirmed value changes this row in place and recalculates the totals.
            holder.amount.setOnClickListener(view -> FoodSearchFragment.askAmount(getContext(), foodEaten.getAmountInGrams(), amount -> {
                foodEaten.setAmountInGrams(amount);
                update();
            }));
            holder.delete.setOnClickListener(view -> {
                // Removes by object, not by the bound position, so the right row goes even if
                // positions changed since binding.
                getItems().remove(foodEaten);
                update();
            });
        }
    }
}
