/*
 * Loads a food by the id in the host activity's intent and shows it in three tabs: info, nutrients
 * and the meals it was eaten in. The tab fragments read the food through getFood, so this fragment
 * must load it before they build their views. On every resume the food is reloaded by id, the
 * title is set, and each tab that implements FoodActions.Callback and already has a view is
 * refreshed. The options menu runs eat, edit and delete through FoodActions.
 */
package com.faltenreich.diaguard.feature.food.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.food.FoodActions;
import com.faltenreich.diaguard.feature.food.detail.history.FoodHistoryFragment;
import com.faltenreich.diaguard.feature.food.detail.info.FoodInfoFragment;
import com.faltenreich.diaguard.feature.food.detail.nutrient.NutrientListFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.google.android.material.tabs.TabLayout;

import butterknife.ButterKnife;
import unnamed.FoodDao;
import unnamed.FragmentCallback;

/**
 * A food in three tabs: info, nutrients and where it was eaten.
 */
public class FoodDetailFragment extends Fragment {

    /**
     * The order fixes the tab positions: 0 info, 1 nutrients, 2 history, matching getItem.
     */
    private static final int[] TITLES = {R.string.info, R.string.nutriments, R.string.food_eaten};

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Set in onCreateView and replaced on each refresh.
     */
    private Food food;

    public Food getFood() {
        return food;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_food_detail, container, false);
        ButterKnife.bind(this, view);
        // Id 0 is used when the intent has no extra.
        food = FoodDao.getInstance().getById(requireActivity().getIntent().getLongExtra(FoodDetailActivity.EXTRA_FOOD_ID, 0));
        // Only the visible tab is resumed. The adapter creates tab fragments through getItem when
        // they are needed.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 gives the history tab.
                return position == 0 ? new FoodInfoFragment() : position == 1 ? new NutrientListFragment() : new FoodHistoryFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // The tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes through FragmentCallback each time the fragment resumes.
        new FragmentCallback(this, (byte) 6).refresh();
    }

    /**
     * Shows the stored food anew in every tab.
     */
    public void refresh() {
        // Re-reads by the current id, so changes saved by another screen show up. The title
        // follows the stored name.
        food = FoodDao.getInstance().getById(food.getId());
        requireActivity().setTitle(food.getName());
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Tabs without a view yet are skipped; each one calls refresh itself in onCreateView.
            if (fragment instanceof FoodActions.Callback && fragment.getView() != null) {
                ((FoodActions.Callback) fragment).refresh();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.food, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_eat) {
            FoodActions.eat(requireContext(), food);
        } else if (itemId == R.id.action_edit) {
            FoodActions.edit(requireContext(), food);
        } else if (itemId == R.id.action_delete) {
            // After the delete the activity finishes, since no food is left to show.
            FoodActions.delete(requireContext(), food, () -> requireActivity().finish());
        } else {
            // Items not handled here go to the superclass.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
