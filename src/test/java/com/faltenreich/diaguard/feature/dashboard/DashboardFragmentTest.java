/*
 * Tests the dashboard tiles, and the statistics and trend screens, against a known set of blood
 * sugar values. launch() and shown() are also used by other tests to start MainActivity and to
 * reach the fragment currently in fragment_container. The first test compares an empty database
 * with the stored set and then follows each tile's action. The second reads the figures that the
 * statistics and trend fragments compute from the same set.
 */
package com.faltenreich.diaguard.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.AppStart;
import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchActivity;
import com.faltenreich.diaguard.feature.statistic.StatisticFragment;
import com.faltenreich.diaguard.feature.statistic.TrendFragment;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Pulse;
import com.github.mikephil.charting.data.LineDataSet;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MeasurementDaoTest;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * The entry expected to open from the latest-value tile, set by storeValues().
     */
    private Entry latest;

    public static MainActivity launch() throws Exception {
        return (MainActivity) AppStart.launch();
    }

    /**
     * Idles the main looper so a fragment transaction started just before is committed before the
     * container is read.
     */
    public static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Stores four blood sugar values: 100 three days back, 250 and 60 a few seconds ago, and 300 a
     * day ahead. The 60 entry also carries a pulse of 80 and is kept as latest.
     */
    private void storeValues() {
        DateTime now = DateTime.now();
        MeasurementDaoTest.store(now.minusDays(3), MeasurementDaoTest.measurement(new BloodSugar(), 100));
        MeasurementDaoTest.store(now.minusSeconds(20), MeasurementDaoTest.measurement(new BloodSugar(), 250));
        latest = MeasurementDaoTest.store(now.minusSeconds(10), MeasurementDaoTest.measurement(new BloodSugar(), 60),
                MeasurementDaoTest.measurement(new Pulse(), 80));
        MeasurementDaoTest.store(now.plusDays(1), MeasurementDaoTest.measurement(new BloodSugar(), 300));
    }

    @Test
    public void showsFiguresAndOpensWhatItsTilesName() throws Exception {
        MainActivity empty = launch();
        DashboardFragment placeholder = (DashboardFragment) shown(empty);
        assertEquals("—", placeholder.textViewLatestValue.getText().toString());
        assertEquals("—", placeholder.textViewAverageWeek.getText().toString());

        storeValues();
        MainActivity activity = launch();
        DashboardFragment dashboard = (DashboardFragment) shown(activity);
        // The future 300 is ignored. Latest is 60, and today's two values give a 155 average with
        // one high (250) and one low (60). The week average is (100 + 250 + 60) ÷ 3 ≈ 137.
        assertEquals("60", dashboard.textViewLatestValue.getText().toString());
        assertEquals("2", dashboard.textViewMeasurements.getText().toString());
        assertEquals("1", dashboard.textViewHyperglycemia.getText().toString());
        assertEquals("1", dashboard.textViewHypoglycemia.getText().toString());
        assertEquals("155", dashboard.textViewAverageDay.getText().toString());
        assertEquals("137", dashboard.textViewAverageWeek.getText().toString());
        assertEquals("6.4 %", dashboard.textViewHbA1c.getText().toString());
        assertEquals(2, dashboard.chart.getData().getEntryCount());

        // openEntry() starts EntryEditActivity with the id of the latest past entry, not the
        // future one.
        dashboard.openEntry(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(latest.getId(), intent.getLongExtra(EntryEditActivity.EXTRA_ENTRY_ID, 0));
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(EntrySearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dashboard.showHbA1cFormula();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        dashboard.openTrend();
        assertTrue(shown(activity) instanceof TrendFragment);
        assertEquals("Trend", activity.getTitle().toString());
        // Popping the trend fragment off the back stack restores the dashboard's title.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Home", activity.getTitle().toString());
        ((DashboardFragment) shown(activity)).openStatisticsToday();
        assertTrue(shown(activity) instanceof StatisticFragment);
    }

    @Test
    public void statisticsAndTrendComputeFromStoredValues() throws Exception {
        storeValues();
        MainActivity activity = launch();
        ((DashboardFragment) shown(activity)).openStatisticsAverage();
        StatisticFragment statistics = (StatisticFragment) shown(activity);
        // 136.7 is the same three-value mean as the week tile, shown with one decimal.
        assertEquals("136.7", statistics.averageLabel.getText().toString());
        assertEquals("0.4", statistics.countLabel.getText().toString());
        assertEquals("0.1", statistics.hyperLabel.getText().toString());
        // Spinner position 6 switches the category to pulse, so the average becomes the single
        // stored pulse of 80.
        statistics.categorySpinner.setSelection(6);
        statistics.update();
        assertEquals("80.0", statistics.averageLabel.getText().toString());

        activity.showFragment(new TrendFragment(), "", true);
        TrendFragment trend = (TrendFragment) shown(activity);
        LineDataSet line = trend.chart.getData().getDataSets().get(0);
        // There are two trend points: x = 3 holds the 100 from three days back, and the other
        // holds today's 155 average.
        assertEquals(2, line.getEntries().size());
        assertEquals(3, line.getEntries().get(0).getX(), 0);
        assertEquals(100, line.getEntries().get(0).getY(), 0);
        assertEquals(155, line.getEntries().get(1).getY(), 0);
    }
}
