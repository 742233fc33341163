/*
 * Fills the home screen each time it resumes. It shows the latest blood sugar with its time,
 * today's count of values and of those above and below the stored limits, and the means over 1, 7,
 * 30 and 90 days. It also shows an HbA1c estimate from the 90-day mean, today's values as a chart,
 * and any pending reminder. update reads everything fresh from the DAOs and the preference store,
 * and it runs again after the reminder is deleted. The menu and click handlers open search, the
 * latest entry or the statistics screens.
 */
package com.faltenreich.diaguard.feature.dashboard;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.alarm.AlarmReceiver;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchActivity;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.feature.statistic.StatisticFragment;
import com.faltenreich.diaguard.feature.statistic.TrendFragment;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import unnamed.DaoFactory;
import unnamed.MeasurementDao;

/**
 * The home screen: latest blood sugar, today's figures, averages, estimated HbA1c and a chart.
 */
public class DashboardFragment extends Fragment {

    public LineChart chart;
    public ViewGroup layoutAlarm;
    public TextView textViewAlarm;
    public View buttonAlarmDelete;
    public TextView textViewLatestValue;
    public TextView textViewLatestTime;
    public TextView textViewLatestAgo;
    public TextView textViewMeasurements;
    public TextView textViewHyperglycemia;
    public TextView textViewHypoglycemia;
    public TextView textViewAverageMonth;
    public TextView textViewAverageWeek;
    public TextView textViewAverageDay;
    public TextView textViewHbA1c;

    /**
     * Set by update; null when there is no blood sugar, in which case openEntry opens a new entry.
     */
    private Entry latestEntry;

    /**
     * The estimated HbA1c in percent for an average blood sugar in mg/dL.
     */
    public static float estimateHbA1c(float averageMgDl) {
        // Linear in the mean: 154 mg/dL gives (154 + 46.7) / 28.7 ≈ 6.99 %.
        return (averageMgDl + 46.7f) / 28.7f;
    }

    /**
     * The mean blood sugar in mg/dL of the days up to today, or null without values.
     */
    public static Float getAverage(int days) {
        DateTime now = DateTime.now();
        // The window starts at midnight days − 1 days ago and ends now, so 1 means today since
        // midnight and 7 means today plus the six days before.
        List<BloodSugar> values = DaoFactory.getDao(BloodSugar.class).getAllBetween(now.minusDays(days - 1).withTimeAtStartOfDay(), now);
        if (values.isEmpty()) {
            return null;
        }
        float sum = 0;
        for (BloodSugar value : values) {
            sum += value.getMgDl();
        }
        // A plain mean over all values, not over days, so a day with many values weighs more.
        return sum / values.size();
    }

    public static String format(Float value) {
        // Rounded to a whole number; null shows a dash.
        return value != null ? String.valueOf(Math.round(value)) : "—";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        textViewHbA1c = view.findViewById(R.id.hba1c_value);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in other screens show when the user returns.
        update();
    }

    public void update() {
        MeasurementDao dao = MeasurementDao.getInstance();
        latestEntry = dao.getLatestEntry(BloodSugar.class);
        if (latestEntry != null) {
            BloodSugar latest = (BloodSugar) DaoFactory.getDao(BloodSugar.class).findByEntry(latestEntry);
            textViewLatestValue.setText(format(latest.getMgDl()));
            textViewLatestTime.setText(DateTimeFormat.shortDateTime().print(latestEntry.getDate()));
            textViewLatestAgo.setText(DateUtils.getRelativeTimeSpanString(latestEntry.getDate().getMillis()));
        } else {
            textViewLatestValue.setText("—");
            textViewLatestTime.setText(R.string.no_data);
            textViewLatestAgo.setText(null);
        }

        DateTime start = DateTime.now().withTimeAtStartOfDay();
        // Today from midnight up to its last millisecond.
        DateTime end = start.withTime(23, 59, 59, 999);
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        List<BloodSugar> today = DaoFactory.getDao(BloodSugar.class).getAllBetween(start, end);
        textViewMeasurements.setText(String.valueOf(today.size()));
        // These counts come from the DAO using the stored limits; the total count above uses the
        // value list instead.
        textViewHyperglycemia.setText(String.valueOf(dao.countAboveThreshold(start, end, preferenceStore.getLimitHyperglycemia())));
        textViewHypoglycemia.setText(String.valueOf(dao.countBelowThreshold(start, end, preferenceStore.getLimitHypoglycemia())));

        textViewAverageDay.setText(format(getAverage(1)));
        textViewAverageWeek.setText(format(getAverage(7)));
        textViewAverageMonth.setText(format(getAverage(30)));
        Float quarter = getAverage(90);
        // Without any value in the 90-day window, a dash is shown instead of an estimate.
        textViewHbA1c.setText(quarter != null ? getString(R.string.hba1c_on, estimateHbA1c(quarter)) : "—");

        List<com.github.mikephil.charting.data.Entry> points = new ArrayList<>();
        for (BloodSugar value : today) {
            // X is the minute of the day, 0 to 1439, so the chart spans one day; Y is mg/dL.
            points.add(new com.github.mikephil.charting.data.Entry(value.getEntry().getDate().getMinuteOfDay(), value.getMgDl()));
        }
        chart.setData(new LineData(new LineDataSet(points, getString(R.string.bloodsugar))));
        long minutesLeft = AlarmReceiver.getMinutesLeft();
        // Shown only while a reminder lies in the future; getMinutesLeft returns -1 otherwise.
        layoutAlarm.setVisibility(minutesLeft > 0 ? View.VISIBLE : View.GONE);
        textViewAlarm.setText(getString(R.string.alarm_reminder_in, minutesLeft));
        // Cancelling clears the stored time, so running update again hides the row.
        buttonAlarmDelete.setOnClickListener(button -> {
            AlarmReceiver.cancel(requireContext());
            update();
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            EntrySearchActivity.start(requireContext(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void openEntry(View view) {
        EntryEditActivity.show(requireContext(), latestEntry);
    }

    /**
     * Pushed onto the back stack under its title, so back returns to the dashboard and the title
     * reverts.
     */
    public void openStatisticsToday() {
        ((MainActivity) requireActivity()).showFragment(new StatisticFragment(), getString(R.string.statistics), true);
    }

    public void openStatisticsAverage() {
        // Leads to the same statistics screen as today's figures.
        openStatisticsToday();
    }

    public void openTrend() {
        ((MainActivity) requireActivity()).showFragment(new TrendFragment(), getString(R.string.trend), true);
    }

    public void showHbA1cFormula() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.hba1c_estimated)
                .setMessage(R.string.hba1c_formula)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
