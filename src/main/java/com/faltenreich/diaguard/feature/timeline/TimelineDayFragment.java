/*
 * Shows one calendar day at a time: a blood sugar chart, a table of values per category and
 * two-hour slot, and the day's entries. The day field holds midnight of the shown day. showDay
 * normalises any time to that midnight, sets the date label, rebuilds the table, then rebuilds the
 * entry list, which also fills the chart. The back and next buttons and onResume all go through
 * showDay, so every view is redrawn from the database on each change. formatSlot and describe are
 * static and depend only on their arguments.
 */
package com.faltenreich.diaguard.feature.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchActivity;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.feature.timeline.table.CategoryValueListItem;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FragmentCallback;
import unnamed.MeasurementDao;

/**
 * One day: a chart of its blood sugar, a table of the active categories in two-hour columns and
 * the list of its entries.
 */
public class TimelineDayFragment extends Fragment {

    public LineChart chart;
    public TextView dateLabel;
    public TableLayout table;
    public LinearLayout entryList;
    /**
     * Starts at today's midnight and persists for the life of the fragment instance, so onResume
     * reshows the last viewed day rather than today.
     */
    private DateTime day = DateTime.now().withTimeAtStartOfDay();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_timeline_day, container, false);
        chart = view.findViewById(R.id.chart_view);
        dateLabel = view.findViewById(R.id.date_label);
        table = view.findViewById(R.id.timeline_table);
        entryList = view.findViewById(R.id.list_view);
        // Each tap steps one day from the day currently shown.
        view.findViewById(R.id.back_button).setOnClickListener(button -> showDay(day.minusDays(1)));
        view.findViewById(R.id.next_button).setOnClickListener(button -> showDay(day.plusDays(1)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here reloads all data each time the fragment resumes, not only on first
        // display.
        showDay(day);
    }

    public DateTime getDay() {
        return day;
    }

    public void showDay(DateTime day) {
        // Truncating to midnight keeps the label and the day queries independent of the time of
        // day passed in.
        this.day = day.withTimeAtStartOfDay();
        dateLabel.setText(DateTimeFormat.fullDate().print(this.day));
        updateTable();
        updateEntries();
    }

    /**
     * A slot's value as the category shows it; empty for a slot without values.
     */
    public static String formatSlot(CategoryValueListItem item) {
        // Pressure shows two rounded values, insulin the sum of its three values, and every other
        // category value1 to one decimal. A zero or negative total gives an empty slot.
        switch (item.category) {
            case PRESSURE:
                // Only value1 is tested, so value1 0 hides value2. Example: 120.4 and 79.6 round
                // to 120 and 80 and are joined with a slash.
                return item.value1 > 0 ? MeasurementView.formatValue(Math.round(item.value1)) + "/" + MeasurementView.formatValue(Math.round(item.value2)) : "";
            case INSULIN:
                float sum = item.value1 + item.value2 + item.value3;
                // Example: 2.25 + 1 + 0 = 3.25, and Math.round(32.5) = 33 divided by 10 gives 3.3.
                return sum > 0 ? MeasurementView.formatValue(Math.round(sum * 10) / 10f) : "";
            default:
                // Example: 5.46 becomes Math.round(54.6) = 55, then 5.5.
                return item.value1 > 0 ? MeasurementView.formatValue(Math.round(item.value1 * 10) / 10f) : "";
        }
    }

    /**
     * The entry's date or time, its measurements one a line and its note.
     */
    public static String describe(Context context, Entry entry, DateTimeFormatter dateFormat) {
        // The first line is the entry's date printed with the given formatter; updateEntries
        // passes a short time format.
        StringBuilder text = new StringBuilder(dateFormat.print(entry.getDate()));
        // Each measurement adds a line of its category name and its values in getValues order,
        // separated by " / ".
        for (Object measurement : MeasurementDao.getMeasurements(entry)) {
            Measurement value = (Measurement) measurement;
            text.append("\n").append(context.getString(value.getCategory().getStringResId())).append(": ");
            float[] values = value.getValues();
            // Each eaten food's carbohydrates are added to the meal's own value. getValues builds
            // a new array, so the stored meal is unchanged. Example: 20 entered plus 50 g of a
            // food with 60 per 100 g prints 50.
            if (value instanceof Meal) {
                for (FoodEaten foodEaten : ((Meal) value).getFoodEaten()) {
                    values[0] += foodEaten.getCarbohydrates();
                }
            }
            for (int i = 0; i < values.length; i++) {
                text.append(i > 0 ? " / " : "").append(MeasurementView.formatValue(values[i]));
            }
        }
        // A null note adds nothing, while an empty note still adds a line break.
        if (entry.getNote() != null) {
            text.append("\n").append(entry.getNote());
        }
        return text.toString();
    }

    private TextView cell(CharSequence text) {
        TextView cell = new TextView(requireContext());
        cell.setText(text);
        // These padding values are pixels, not density-independent units.
        cell.setPadding(8, 4, 8, 4);
        return cell;
    }

    /**
     * Rebuilds the whole table: a header with an empty corner cell and twelve columns labelled 0,
     * 2, … 22, then one row per category that buildChartData returns.
     */
    private void updateTable() {
        table.removeAllViews();
        TableRow header = new TableRow(requireContext());
        header.addView(cell(null));
        for (int hour = 0; hour < 24; hour += 2) {
            header.addView(cell(String.valueOf(hour)));
        }
        table.addView(header);
        // The LinkedHashMap keeps buildChartData's category order for the rows.
        LinkedHashMap<Category, CategoryValueListItem[]> data = MeasurementDao.buildChartData(day, PreferenceStore.getInstance().getCategories(null));
        for (Map.Entry<Category, CategoryValueListItem[]> category : data.entrySet()) {
            TableRow row = new TableRow(requireContext());
            row.addView(cell(getString(category.getKey().getStringResId())));
            // A row gets one cell per item, so it lines up with the twelve hour columns only when
            // the array has twelve items.
            for (CategoryValueListItem item : category.getValue()) {
                row.addView(cell(formatSlot(item)));
            }
            table.addView(row);
        }
    }

    /**
     * Rebuilds the entry list and the chart points in one pass over the day's entries.
     */
    private void updateEntries() {
        entryList.removeAllViews();
        List<com.github.mikephil.charting.data.Entry> points = new ArrayList<>();
        List entries = MeasurementDao.getInstance().getEntriesBetween(day, day);
        for (Object object : entries) {
            Entry entry = (Entry) object;
            for (Object measurement : MeasurementDao.getMeasurements(entry)) {
                if (measurement instanceof BloodSugar) {
                    // x is the entry's minute of day (0 to 1439), so 14:30 plots at 870.
                    points.add(new com.github.mikephil.charting.data.Entry(entry.getDate().getMinuteOfDay(), ((BloodSugar) measurement).getMgDl()));
                }
            }
            TextView row = cell(describe(requireContext(), entry, DateTimeFormat.shortTime()));
            // Wider padding than table cells, with a selector background for touch feedback.
            row.setPadding(16, 16, 16, 16);
            row.setBackgroundResource(android.R.drawable.list_selector_background);
            // A tap passes this entry to FragmentCallback.onResult.
            row.setOnClickListener(view -> new FragmentCallback(this, (byte) 0).onResult(entry));
            entryList.addView(row);
        }
        // The chart gets a new data set even when no blood sugar was found.
        chart.setData(new LineData(new LineDataSet(points, getString(R.string.bloodsugar))));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.timeline, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the search action is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_search) {
            EntrySearchActivity.start(requireContext(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
