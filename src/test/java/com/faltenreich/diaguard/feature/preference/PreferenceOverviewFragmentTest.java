/*
 * Checks that the settings screen shows the version and opens the category list. It also checks
 * that its hyperglycemia limit feeds the dashboard count. A blood sugar of 180 is stored before
 * launch: with the limit at 200 it is not counted, and after lowering the limit to 150 and showing
 * a fresh dashboard it is.
 */
package com.faltenreich.diaguard.feature.preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.category.CategoryListActivity;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragment;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.preference.overview.PreferenceOverviewFragment;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MeasurementDaoTest;

@RunWith(RobolectricTestRunner.class)
public class PreferenceOverviewFragmentTest {

    @Test
    public void showsTheVersionAndChangesTheLimitsThatTheDashboardCounts() throws Exception {
        MeasurementDaoTest.store(DateTime.now().minusSeconds(10), MeasurementDaoTest.measurement(new BloodSugar(), 180));
        MainActivity activity = DashboardFragmentTest.launch();
        assertEquals("0", ((DashboardFragment) DashboardFragmentTest.shown(activity)).textViewHyperglycemia.getText().toString());

        activity.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_settings));
        PreferenceOverviewFragment settings = (PreferenceOverviewFragment) DashboardFragmentTest.shown(activity);
        Preference version = settings.findPreference(activity.getString(R.string.preference_version));
        assertEquals("1.0", version.getSummary().toString());
        // Clicking the categories preference starts CategoryListActivity, read back as the next
        // started activity.
        settings.findPreference(activity.getString(R.string.preference_categories)).performClick();
        assertEquals(CategoryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        EditTextPreference limit = settings.findPreference(activity.getString(R.string.preference_extrema_hyperclycemia));
        assertEquals("200", limit.getText());
        // Setting the text writes the preference directly. A new DashboardFragment is shown so the
        // count is computed again with the changed limit.
        limit.setText("150");
        activity.showFragment(new DashboardFragment(), "", false);
        assertEquals("1", ((DashboardFragment) DashboardFragmentTest.shown(activity)).textViewHyperglycemia.getText().toString());
    }
}
