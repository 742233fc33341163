/*
 * Hosts the drawer navigation. Each drawer item maps to a new fragment that replaces the one in
 * the fragment container, and the primary floating button opens a blank entry editor. showFragment
 * is the one place where screens are swapped, and other screens also use it to push a screen onto
 * the back stack, with its title as the entry name. A back stack listener keeps the toolbar title
 * in step: it shows the top entry's name while there is one, and the checked drawer item's title
 * otherwise.
 */
package com.faltenreich.diaguard;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.faltenreich.diaguard.feature.calculator.CalculatorFragment;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragment;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.export.ExportFragment;
import com.faltenreich.diaguard.feature.food.search.FoodSearchFragment;
import com.faltenreich.diaguard.feature.preference.overview.PreferenceOverviewFragment;
import com.faltenreich.diaguard.feature.statistic.StatisticFragment;
import com.faltenreich.diaguard.feature.timeline.TimelineDayFragment;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * The launcher: a drawer whose items show their screens in the fragment container.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept so the item handler can close the drawer after any selection.
     */
    private DrawerLayout drawerLayout;

    public MainActivity() {
        super(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer; syncState sets the icon to match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // After a pop, e.g. back from a pushed statistics screen to an empty stack, count is 0 and
        // the title falls back to the checked drawer item.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            setTitle(count > 0 ? getSupportFragmentManager().getBackStackEntryAt(count - 1).getName() : navigationView.getCheckedItem().getTitle());
        });
        findViewById(R.id.fab_primary).setOnClickListener(view -> EntryEditActivity.show(this, null));
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was shown, and selecting home again would replace it.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.nav_home);
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_home));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unknown ids leave fragment null; the drawer is still closed, and false is returned so
        // NavigationView does not show the item as selected.
        int itemId = item.getItemId();
        Fragment fragment = null;
        if (itemId == R.id.nav_home) {
            fragment = new DashboardFragment();
        } else if (itemId == R.id.nav_statistics) {
            fragment = new StatisticFragment();
        } else if (itemId == R.id.nav_timeline) {
            fragment = new TimelineDayFragment();
        } else if (itemId == R.id.nav_calculator) {
            fragment = new CalculatorFragment();
        } else if (itemId == R.id.nav_food_database) {
            fragment = new FoodSearchFragment();
        } else if (itemId == R.id.nav_export) {
            fragment = new ExportFragment();
        } else if (itemId == R.id.nav_settings) {
            fragment = new PreferenceOverviewFragment();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        if (fragment == null) {
            return false;
        }
        showFragment(fragment, item.getTitle(), false);
        return true;
    }

    /**
     * Shows the fragment in the container; with a back stack entry, named by its title, unless it
     * is a drawer root.
     */
    public void showFragment(Fragment fragment, CharSequence title, boolean addToBackStack) {
        // replace removes whatever fragment is in the container. Drawer roots are not added to the
        // back stack, so back from a root does not walk through earlier roots.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            // The title becomes the entry's name, which the back stack listener reads back as the
            // toolbar title while this entry is on top; title must not be null here.
            transaction.addToBackStack(title.toString());
        }
        transaction.commit();
        // Set directly because the back stack listener fires only when the stack changes, and
        // replacing a root does not change it.
        setTitle(title);
    }
}
