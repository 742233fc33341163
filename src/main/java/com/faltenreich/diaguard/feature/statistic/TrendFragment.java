/*
 * Charts the mean blood sugar of each day over the period picked in a spinner. onCreateView binds
 * the spinner to StatisticFragment's period choices and registers this fragment as its listener,
 * so each selection rebuilds the chart in onItemSelected. That method loads the period's values,
 * groups them into buckets by the whole days between the period's start midnight and each entry's
 * date, and plots one point per day that has at least one value.
 */
package com.faltenreich.diaguard.feature.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaoFactory;

/**
 * Daily blood sugar averages over a period, one point per day with values (x: days from start).
 */
public class TrendFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public Spinner intervalSpinner;
    public LineChart chart;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trend, container, false);
        intervalSpinner = view.findViewById(R.id.interval_spinner);
        chart = view.findViewById(R.id.trend_chart);
        intervalSpinner.setAdapter(StatisticFragment.periodAdapter(this));
        intervalSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes PERIOD_DAYS, so the adapter's items must line up with that
        // array.
        int days = StatisticFragment.PERIOD_DAYS[position];
        // Starting at midnight days - 1 back makes the period end with today: for 7 days the start
        // is six days ago at 00:00, and today is index 6.
        DateTime start = DateTime.now().minusDays(days - 1).withTimeAtStartOfDay();
        // sums and counts run in parallel, and each index is the number of days since start.
        float[] sums = new float[days];
        int[] counts = new int[days];
        List<BloodSugar> values = DaoFactory.getDao(BloodSugar.class).getAllBetween(start, DateTime.now());
        for (BloodSugar value : values) {
            // daysBetween counts whole days from start's midnight, so a value at 23:59 on the
            // first day still lands in index 0.
            int day = Days.daysBetween(start, value.getEntry().getDate()).getDays();
            sums[day] += value.getMgDl();
            counts[day]++;
        }
        List<Entry> points = new ArrayList<>();
        for (int day = 0; day < days; day++) {
            // A day without values gets no point rather than a zero, so the line only joins days
            // that have data.
            if (counts[day] > 0) {
                // Example: values 100 and 140 on day 2 give sums 240 and count 2, so the point is
                // (2, 120).
                points.add(new Entry(day, sums[day] / counts[day]));
            }
        }
        chart.setData(new LineData(new LineDataSet(points, getString(R.string.trend))));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
