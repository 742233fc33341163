/*
 * Searches stored foods whenever the query text changes and lists them with their carbohydrates.
 * The pick argument chooses the mode. When pick adds the fragment over the activity content, a
 * click asks for an amount and sends the food's id and amount back as a fragment result before
 * leaving. Without that argument, a click opens the food's detail screen. FoodInputView also uses
 * askAmount to edit an amount. The list is reloaded on every text change and on each resume, so
 * foods created through the add button appear on return.
 */
package com.faltenreich.diaguard.feature.food.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailActivity;
import com.faltenreich.diaguard.feature.food.edit.FoodEditActivity;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import unnamed.FoodDao;
import unnamed.Utils;

/**
 * Food from the database whose name or brand matches the query. Browsing, a result opens its
 * detail; picked for a food input, a result asks for the amount and goes back to that input.
 */
public class FoodSearchFragment extends Fragment {

    /**
     * Hears a food picked with its amount in grams.
     */
    public interface OnFoodPickedListener {
        void onFoodPicked(Food food, float amountInGrams);
    }

    /**
     * Hears an amount in grams entered.
     */
    public interface OnAmountListener {
        void onAmount(float amountInGrams);
    }

    /**
     * Argument flag set only by pick; when it is absent the fragment is in browse mode.
     */
    private static final String ARGUMENT_PICK = "pick";
    /**
     * Key shared by the listener registered in pick and the result sent in onFoodClicked; both
     * have to use the same key.
     */
    private static final String RESULT_KEY = "foodPicked";

    public EditText searchInput;
    public RecyclerView list;
    public TextView placeholder;
    private final Adapter adapter = new Adapter();

    /**
     * Shows the search over the activity's content to pick a food for the listener.
     */
    public static void pick(FragmentActivity activity, OnFoodPickedListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Registered with the activity as lifecycle owner before the fragment is added, so the
        // result of a pick reaches this listener. The food is looked up again by id because only
        // the id travels in the result Bundle.
        fragmentManager.setFragmentResultListener(RESULT_KEY, activity, (key, result) ->
                listener.onFoodPicked(FoodDao.getInstance().getById(result.getLong("foodId")), result.getFloat("amount")));
        FoodSearchFragment fragment = new FoodSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARGUMENT_PICK, true);
        fragment.setArguments(arguments);
        // Added to the back stack so that popBackStack after a pick, or the back button, removes
        // the search again.
        fragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    /**
     * Asks for an amount in grams; only a number above 0 reaches the listener.
     */
    public static void askAmount(Context context, float amountInGrams, OnAmountListener listener) {
        EditText input = new EditText(context);
        // Decimal number keyboard without the signed flag, so no minus sign can be typed; the
        // check below still rejects 0.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(MeasurementView.formatValue(amountInGrams));
        new AlertDialog.Builder(context)
                .setTitle(R.string.amount)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Float amount = Utils.parseFloatOrNull(input.getText().toString());
                    // A null parse result, or a value of 0 or less, closes the dialog without
                    // calling the listener.
                    if (amount != null && amount > 0) {
                        listener.onAmount(amount);
                    }
                })
                .show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_search, container, false);
        searchInput = view.findViewById(R.id.edit_text);
        list = view.findViewById(R.id.list_view);
        placeholder = view.findViewById(R.id.list_placeholder);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.add_button).setOnClickListener(button ->
                startActivity(FoodEditActivity.newIntent(FoodEditActivity.class, requireContext(), button)));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the query starts a new database search.
                search();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Searching again on resume picks up foods created or changed in screens opened from here.
        search();
    }

    public void search() {
        adapter.clear();
        // The query is trimmed first, so leading and trailing spaces do not change the result.
        adapter.addItems(FoodDao.getInstance().search(searchInput.getText().toString().trim()));
        adapter.notifyDataSetChanged();
        // The placeholder shows only when nothing matched.
        placeholder.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onFoodClicked(Food food) {
        // Missing arguments count as browse mode.
        if (getArguments() != null && getArguments().getBoolean(ARGUMENT_PICK)) {
            // The amount dialog starts at 100 g.
            askAmount(requireContext(), 100, amount -> {
                Bundle result = new Bundle();
                result.putLong("foodId", food.getId());
                result.putFloat("amount", amount);
                // The result is sent before the back stack is popped; the listener registered in
                // pick then receives it on the activity.
                getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
                getParentFragmentManager().popBackStack();
            });
        } else {
            FoodDetailActivity.show(requireContext(), food);
        }
    }

    private class Adapter extends BaseListAdapter<Food, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous holder is enough because binding looks up the row's views on itemView
            // each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_food_search, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Food food = getItem(position);
            ((TextView) holder.itemView.findViewById(R.id.food_name)).setText(food.getName());
            ((TextView) holder.itemView.findViewById(R.id.food_brand)).setText(food.getBrand());
            Float carbohydrates = food.getCarbohydrates();
            ((TextView) holder.itemView.findViewById(R.id.food_value)).setText(carbohydrates != null ? FoodInputView.formatGrams(carbohydrates) : "—");
            holder.itemView.setOnClickListener(view -> onFoodClicked(food));
        }
    }
}
