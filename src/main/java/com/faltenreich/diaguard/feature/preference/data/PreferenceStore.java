/*
 * Reads and writes the app's settings in the default shared preferences through one lazily created
 * instance. init must receive a context before any getter or setter runs, because every key is
 * resolved from a string resource and read from the preferences that init sets up. Category
 * settings use one key per category, built from a resource prefix plus the enum name. Number
 * settings are stored as strings and parsed, with a default used when a value is missing or cannot
 * be parsed.
 */
package com.faltenreich.diaguard.feature.preference.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.Utils;

/**
 * The settings that the screens read, in the app's default shared preferences.
 */
public class PreferenceStore {

    private static PreferenceStore instance;

    public Context context;
    public SharedPreferences sharedPreferences;

    public static PreferenceStore getInstance() {
        // Created on first use; init still has to be called on the returned instance.
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private String getCategoryKey(int keyResId, Category category) {
        // Appends the enum constant's name to the prefix, giving one key per category and setting;
        // renaming a constant loses its stored value.
        return context.getString(keyResId) + category.name();
    }

    public boolean isCategoryActive(Category category) {
        // Categories count as active until they are turned off.
        return sharedPreferences.getBoolean(getCategoryKey(R.string.preference_categories_active, category), true);
    }

    public void setCategoryActive(Category category, boolean isActive) {
        sharedPreferences.edit().putBoolean(getCategoryKey(R.string.preference_categories_active, category), isActive).apply();
    }

    /**
     * Pinned categories show their inputs on a new entry; blood sugar, insulin and meal by default.
     */
    public boolean isCategoryPinned(Category category) {
        boolean isPinnedByDefault = category == Category.BLOODSUGAR || category == Category.INSULIN || category == Category.MEAL;
        return sharedPreferences.getBoolean(getCategoryKey(R.string.preference_categories_pinned, category), isPinnedByDefault);
    }

    public void setCategoryPinned(Category category, boolean isPinned) {
        sharedPreferences.edit().putBoolean(getCategoryKey(R.string.preference_categories_pinned, category), isPinned).apply();
    }

    public int getCategorySortIndex(Category category) {
        // Without a stored index the enum order applies, so unsorted categories keep their
        // declared position.
        return sharedPreferences.getInt(getCategoryKey(R.string.preference_categories_sort_index, category), category.ordinal());
    }

    /**
     * Saves the given order of all categories.
     */
    public void setCategorySortIndices(List<Category> categories) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Indices follow list positions from 0; a category left out of the list keeps its old or
        // default index, which can tie with a saved one.
        for (int index = 0; index < categories.size(); index++) {
            editor.putInt(getCategoryKey(R.string.preference_categories_sort_index, categories.get(index)), index);
        }
        editor.apply();
    }

    /**
     * All categories in the user's order.
     */
    public Category[] getSortedCategories() {
        Category[] categories = Category.values();
        // Sorts a fresh array from values() by stored index; ties keep enum order because the
        // object sort of Arrays is stable.
        Arrays.sort(categories, Comparator.comparingInt(this::getCategorySortIndex));
        return categories;
    }

    /**
     * The active categories in the user's order; only the pinned (or unpinned) ones unless null.
     */
    public Category[] getCategories(@Nullable Boolean pinned) {
        List<Category> categories = new ArrayList<>();
        for (Category category : getSortedCategories()) {
            // With pinned true only pinned categories pass, with false only unpinned ones, and
            // inactive categories never pass.
            if (isCategoryActive(category) && (pinned == null || pinned == isCategoryPinned(category))) {
                categories.add(category);
            }
        }
        return categories.toArray(new Category[0]);
    }

    private float getFloat(int keyResId, float defaultValue) {
        // Numbers are kept as strings; a missing value, or one that parses to null, gives the
        // default.
        Float value = Utils.parseFloatOrNull(sharedPreferences.getString(context.getString(keyResId), null));
        return value != null ? value : defaultValue;
    }

    private float getFloat(int keyResId, int defaultValueResId) {
        // The default comes from a string resource and is parsed here, so that resource has to
        // hold a plain float.
        return getFloat(keyResId, Float.parseFloat(context.getString(defaultValueResId)));
    }

    /** In mg/dL. */
    public float getLimitHyperglycemia() {
        return getFloat(R.string.preference_extrema_hyperclycemia, R.string.pref_therapy_targets_hyperclycemia_default);
    }

    /** In mg/dL. */
    public float getLimitHypoglycemia() {
        return getFloat(R.string.preference_extrema_hypoclycemia, R.string.pref_therapy_targets_hypoclycemia_default);
    }

    /** In mg/dL. */
    public float getTargetValue() {
        return getFloat(R.string.preference_extrema_target, R.string.pref_therapy_targets_target_default);
    }

    /** mg/dL that one unit of insulin lowers the blood sugar. */
    public float getCorrectionFactor() {
        // Default of 40 mg/dL per unit.
        return getFloat(R.string.preference_factor_correction, 40f);
    }

    /** When the pending reminder fires, 0 without one. */
    public long getAlarmStartInMillis() {
        // A value of 0 means no reminder is pending.
        return sharedPreferences.getLong(context.getString(R.string.preference_alarm_start), 0);
    }

    public void setAlarmStartInMillis(long alarmStartInMillis) {
        sharedPreferences.edit().putLong(context.getString(R.string.preference_alarm_start), alarmStartInMillis).apply();
    }

    /** Grams of carbohydrates in the unit of the meal factor. */
    public float getMealFactorUnitGrams() {
        // Default of 10 g; with the default meal factor of 1, 50 g of carbohydrates make 5
        // carbohydrate units and so 5 units of insulin.
        return getFloat(R.string.preference_unit_meal_factor, 10f);
    }

    /** Units of insulin per carbohydrate unit. */
    public float getMealFactor() {
        return getFloat(R.string.preference_factor_meal, 1f);
    }
}
