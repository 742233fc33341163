/*
 * Launches the app and checks that it lands in MainActivity with a navigation drawer that lists
 * exactly the seven expected destinations in the expected order.
 */
package com.faltenreich.diaguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsMainActivityWithItsDrawer() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        int[] items = {R.id.nav_home, R.id.nav_timeline, R.id.nav_calculator, R.id.nav_food_database,
                R.id.nav_statistics, R.id.nav_export, R.id.nav_settings};
        // Checking the size first and then each position means that an added, missing or reordered
        // drawer item fails the test, not only an absent one.
        assertEquals(items.length, menu.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getItemId());
        }
    }
}
