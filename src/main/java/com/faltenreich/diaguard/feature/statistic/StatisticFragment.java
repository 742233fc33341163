/*
 * Shows figures for one category over a chosen number of days and recomputes them whenever either
 * spinner changes. The category spinner lists the active categories in the user's order, and its
 * positions map straight onto the categories field. The period spinner's positions map onto
 * PERIOD_DAYS. update loads the period's measurements, averages them and divides counts by the
 * number of days. For blood sugar it also counts values beyond the limits from PreferenceStore.
 */
package com.faltenreich.diaguard.feature.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Locale;

import unnamed.DaoFactory;
import unnamed.FloatArrayMath;
import unnamed.MeasurementDao;

/**
 * Figures of a category over a period: average, measurements per day and, for blood sugar, values
 * beyond the limits per day.
 */
public class StatisticFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Parallel to PERIOD_LABELS, so position 0 is 7 days, 1 is 30 and 2 is 90; both arrays have to
     * keep the same length and order.
     */
    public static final int[] PERIOD_DAYS = {7, 30, 90};
    public static final int[] PERIOD_LABELS = {R.string.week, R.string.month, R.string.quarter};

    public Spinner categorySpinner;
    public Spinner intervalSpinner;
    public TextView averageLabel;
    public TextView countLabel;
    public TextView hyperLabel;
    public TextView hypoLabel;
    private Category[] categories;

    public static ArrayAdapter<String> periodAdapter(Fragment fragment) {
        String[] labels = new String[PERIOD_LABELS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = fragment.getString(PERIOD_LABELS[i]);
        }
        return new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, labels);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic, container, false);
        categorySpinner = view.findViewById(R.id.category_spinner);
        intervalSpinner = view.findViewById(R.id.interval_spinner);
        averageLabel = view.findViewById(R.id.average_value_label);
        countLabel = view.findViewById(R.id.measurement_count_average_label);
        hyperLabel = view.findViewById(R.id.hypergylcemia_count_average_label);
        hypoLabel = view.findViewById(R.id.hypogylcemia_count_average_label);
        // Null keeps both pinned and unpinned categories; inactive ones are left out and cannot be
        // chosen here.
        categories = PreferenceStore.getInstance().getCategories(null);
        String[] names = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            names[i] = getString(categories[i].getStringResId());
        }
        categorySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        intervalSpinner.setAdapter(periodAdapter(this));
        // Both spinners share this listener, so a change in either recomputes all figures.
        categorySpinner.setOnItemSelectedListener(this);
        intervalSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        update();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void update() {
        Category category = categories[categorySpinner.getSelectedItemPosition()];
        int days = PERIOD_DAYS[intervalSpinner.getSelectedItemPosition()];
        DateTime end = DateTime.now();
        // The period includes today: for 7 days, start is midnight six days back and end is now,
        // which covers seven calendar days.
        DateTime start = end.minusDays(days - 1).withTimeAtStartOfDay();
        List<Measurement> measurements = DaoFactory.getDao(category.toClass()).getAllBetween(start, end);
        Float average = null;
        if (!measurements.isEmpty()) {
            float sum = 0;
            for (Measurement measurement : measurements) {
                float[] values = measurement.getValues();
                // Stacked categories add all values of a measurement, others use only the first;
                // values 4 and 2 count as 6 when stacked and as 4 otherwise.
                sum += category.stackValues() ? FloatArrayMath.sum(values) : values[0];
            }
            // Averages per measurement, not per day; with no measurements the average stays null
            // and a dash is shown.
            average = sum / measurements.size();
        }
        averageLabel.setText(average != null ? String.format(Locale.getDefault(), "%.1f", average) : "—");
        countLabel.setText(perDay(measurements.size(), days));
        // Hides the parents of the limit labels so that whole rows disappear for categories other
        // than blood sugar.
        boolean isBloodSugar = category == Category.BLOODSUGAR;
        ((View) hyperLabel.getParent()).setVisibility(isBloodSugar ? View.VISIBLE : View.GONE);
        ((View) hypoLabel.getParent()).setVisibility(isBloodSugar ? View.VISIBLE : View.GONE);
        if (isBloodSugar) {
            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            MeasurementDao dao = MeasurementDao.getInstance();
            // Limits are read on each update, so changed settings show on the next selection.
            hyperLabel.setText(perDay(dao.countAboveThreshold(start, end, preferenceStore.getLimitHyperglycemia()), days));
            hypoLabel.setText(perDay(dao.countBelowThreshold(start, end, preferenceStore.getLimitHypoglycemia()), days));
        }
    }

    private static String perDay(long count, int days) {
        // One decimal place: 10 measurements over 7 days give 1.4 per day.
        return String.format(Locale.getDefault(), "%.1f", (float) count / days);
    }

}
