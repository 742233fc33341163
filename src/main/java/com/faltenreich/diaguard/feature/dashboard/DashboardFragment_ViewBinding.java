/*
 * Connects the dashboard fragment to its layout in two ways. It writes the chart, the alarm row
 * and the statistic text views into the fragment's fields. It also wires five tappable layouts,
 * each to a fragment method that opens an entry, the statistics, the trend or the HbA1c formula.
 * The constructor does all the lookups and listener setup at once. unbind reverses both parts: it
 * nulls the fragment fields, detaches every listener and drops the stored layouts. unbind throws
 * if it is called twice.
 */
package com.faltenreich.diaguard.feature.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.github.mikephil.charting.charts.LineChart;

public class DashboardFragment_ViewBinding implements Unbinder {

  private DashboardFragment fragment;
  /**
   * These five layouts have no fragment field. They are kept here only so unbind can remove their
   * click listeners.
   */
  private View latestLayout;
  private View todayLayout;
  private View averageLayout;
  private View trendLayout;
  private View hba1cLayout;

  /**
   * fragment is final because each anonymous listener below captures it and calls it on click.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment fragment, View source) {
    this.fragment = fragment;
    fragment.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    fragment.layoutAlarm = Utils.findRequiredViewAsType(source, R.id.layout_alarm, "field 'layoutAlarm'", ViewGroup.class);
    fragment.textViewAlarm = Utils.findRequiredViewAsType(source, R.id.alarm_text, "field 'textViewAlarm'", TextView.class);
    // The delete control is stored as a field only. No click handler is attached to it here.
    fragment.buttonAlarmDelete = Utils.findRequiredView(source, R.id.alarm_delete, "field 'buttonAlarmDelete'");
    fragment.textViewLatestValue = Utils.findRequiredViewAsType(source, R.id.textview_latest_value, "field 'textViewLatestValue'", TextView.class);
    fragment.textViewLatestTime = Utils.findRequiredViewAsType(source, R.id.textview_latest_time, "field 'textViewLatestTime'", TextView.class);
    fragment.textViewLatestAgo = Utils.findRequiredViewAsType(source, R.id.textview_latest_ago, "field 'textViewLatestAgo'", TextView.class);
    fragment.textViewMeasurements = Utils.findRequiredViewAsType(source, R.id.textview_measurements, "field 'textViewMeasurements'", TextView.class);
    fragment.textViewHyperglycemia = Utils.findRequiredViewAsType(source, R.id.textview_hyperglycemia, "field 'textViewHyperglycemia'", TextView.class);
    fragment.textViewHypoglycemia = Utils.findRequiredViewAsType(source, R.id.textview_hypoglycemia, "field 'textViewHypoglycemia'", TextView.class);
    fragment.textViewAverageMonth = Utils.findRequiredViewAsType(source, R.id.textview_avg_month, "field 'textViewAverageMonth'", TextView.class);
    fragment.textViewAverageWeek = Utils.findRequiredViewAsType(source, R.id.textview_avg_week, "field 'textViewAverageWeek'", TextView.class);
    fragment.textViewAverageDay = Utils.findRequiredViewAsType(source, R.id.textview_avg_day, "field 'textViewAverageDay'", TextView.class);
    fragment.textViewHbA1c = Utils.findRequiredViewAsType(source, R.id.hba1c_value, "field 'textViewHbA1c'", TextView.class);
    // The description names a method rather than a field, because this view is looked up only to
    // attach a click handler.
    latestLayout = Utils.findRequiredView(source, R.id.layout_latest, "method 'openEntry'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap does not open the entry twice.
    latestLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // openEntry is the only handler that receives the tapped view. The other handlers ignore
        // p0.
        fragment.openEntry(p0);
      }
    });
    todayLayout = Utils.findRequiredView(source, R.id.layout_today, "method 'openStatisticsToday'");
    todayLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openStatisticsToday();
      }
    });
    averageLayout = Utils.findRequiredView(source, R.id.layout_average, "method 'openStatisticsAverage'");
    averageLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openStatisticsAverage();
      }
    });
    trendLayout = Utils.findRequiredView(source, R.id.layout_trend, "method 'openTrend'");
    trendLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openTrend();
      }
    });
    hba1cLayout = Utils.findRequiredView(source, R.id.layout_hba1c, "method 'showHbA1cFormula'");
    hba1cLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.showHbA1cFormula();
      }
    });
  }

  @Override
  public void unbind() {
    // A null fragment means the bindings were already cleared.
    DashboardFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.chart = null;
      fragment.layoutAlarm = null;
      fragment.textViewAlarm = null;
      fragment.buttonAlarmDelete = null;
      fragment.textViewLatestValue = null;
      fragment.textViewLatestTime = null;
      fragment.textViewLatestAgo = null;
      fragment.textViewMeasurements = null;
      fragment.textViewHyperglycemia = null;
      fragment.textViewHypoglycemia = null;
      fragment.textViewAverageMonth = null;
      fragment.textViewAverageWeek = null;
      fragment.textViewAverageDay = null;
      fragment.textViewHbA1c = null;
      // Each listener holds the fragment. Removing the listeners before dropping the layouts stops
      // the views from keeping the fragment reachable.
      latestLayout.setOnClickListener(null);
      latestLayout = null;
      todayLayout.setOnClickListener(null);
      todayLayout = null;
      averageLayout.setOnClickListener(null);
      averageLayout = null;
      trendLayout.setOnClickListener(null);
      trendLayout = null;
      hba1cLayout.setOnClickListener(null);
      hba1cLayout = null;
    }
  }
}
