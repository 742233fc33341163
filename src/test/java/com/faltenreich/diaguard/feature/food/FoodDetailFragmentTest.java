/*
 * Opens the detail screen for the seeded "Apple" food and walks its three pager tabs: info,
 * nutrients and eating history. The tab helper switches the pager page and pulls the matching
 * child fragment from the child fragment manager, so assertions read the fragment that page
 * created. A second test drives the toolbar menu to eat, edit and delete the food. It checks which
 * screen each action starts and that a renamed food's title refreshes on resume.
 */
package com.faltenreich.diaguard.feature.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivityTest;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailActivity;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailFragment;
import com.faltenreich.diaguard.feature.food.detail.history.FoodHistoryFragment;
import com.faltenreich.diaguard.feature.food.detail.info.FoodInfoFragment;
import com.faltenreich.diaguard.feature.food.detail.info.FoodInfoLabelView;
import com.faltenreich.diaguard.feature.food.detail.nutrient.NutrientListFragment;
import com.faltenreich.diaguard.feature.food.edit.FoodEditActivity;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DaoFactory;
import unnamed.FoodDao;
import unnamed.MeasurementDaoTest;

@RunWith(RobolectricTestRunner.class)
public class FoodDetailFragmentTest {

    private Food apple;

    @Before
    public void findApple() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
        // Searching for the apple only works once the seed import has finished, which is why the
        // future is awaited first.
        apple = FoodDao.getInstance().search("Apple").get(0);
    }

    private FoodDetailFragment open() {
        // The food is passed by id in the intent. setup() takes the activity through create, start
        // and resume, so the fragment is already in the container when it is looked up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class).putExtra(FoodDetailActivity.EXTRA_FOOD_ID, apple.getId());
        FragmentActivity activity = Robolectric.buildActivity(FoodDetailActivity.class, intent).setup().get();
        return (FoodDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Idling after setCurrentItem lets the pager attach the page's fragment. The helper returns
     * the first child fragment of the requested type, or null when none is attached.
     */
    private static <T> T tab(FoodDetailFragment fragment, int position, Class<T> type) {
        fragment.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    @Test
    public void showsInfoNutrientsAndHistory() {
        FoodDetailFragment fragment = open();
        FoodInfoFragment info = tab(fragment, 0, FoodInfoFragment.class);
        // The info tab shows 14 g and lists "Common food" as its first label. The nutrient tab has
        // nine rows, and with nothing eaten yet the history shows its placeholder.
        assertEquals("14 g", info.value.getText().toString());
        assertEquals("Common food", ((FoodInfoLabelView) info.labels.getChildAt(0)).label.getText().toString());
        NutrientListFragment nutrients = tab(fragment, 1, NutrientListFragment.class);
        assertEquals(9, nutrients.nutrientList.getAdapter().getItemCount());
        FoodHistoryFragment history = tab(fragment, 2, FoodHistoryFragment.class);
        assertEquals(View.VISIBLE, history.placeholder.getVisibility());

        // One FoodEaten is tied to a stored meal and entry, the other has no meal at all. Both are
        // listed once refresh() is called, which the test does itself because the data changed
        // after the tab was built.
        Meal meal = MeasurementDaoTest.measurement(new Meal(), 0);
        Entry entry = MeasurementDaoTest.store(DateTime.now(), meal);
        FoodEaten foodEaten = new FoodEaten();
        foodEaten.setFood(apple);
        foodEaten.setMeal(meal);
        foodEaten.setAmountInGrams(150);
        DaoFactory.getDao(FoodEaten.class).createOrUpdate(foodEaten);
        FoodEaten withoutMeal = new FoodEaten();
        withoutMeal.setFood(apple);
        DaoFactory.getDao(FoodEaten.class).createOrUpdate(withoutMeal);
        history.refresh();
        assertEquals(2, history.historyList.getAdapter().getItemCount());
        history.historyList.measure(0, 0);
        history.historyList.layout(0, 0, 1000, 1000);
        // Position 1 is the row without a meal, and clicking it starts nothing. Position 0 opens
        // the entry editor with the id of the entry that owns the meal.
        history.historyList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(null, shadowOf(fragment.requireActivity()).getNextStartedActivity());
        history.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(entry.getId(), opened.getLongExtra(EntryEditActivity.EXTRA_ENTRY_ID, 0));
    }

    @Test
    public void eatsEditsAndDeletesTheFood() {
        FoodDetailFragment fragment = open();
        FragmentActivity activity = fragment.requireActivity();
        // Eating starts an entry screen whose meal input already holds the apple, showing the same
        // 14 g as the info tab.
        shadowOf(activity).clickMenuItem(R.id.action_eat);
        Intent eat = shadowOf(activity).getNextStartedActivity();
        EntryEditActivity entryScreen = Robolectric.buildActivity(EntryEditActivity.class, eat).setup().get();
        assertEquals("14 g", EntryEditActivityTest.input(entryScreen, Category.MEAL).foodInputView.valueCalculated.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodEditActivity.class.getName(), edit.getComponent().getClassName());
        // The rename is written through the DAO instead of the edit screen. onResume is called by
        // hand so the fragment reloads the food and updates the activity title.
        apple.setName("Green apple");
        FoodDao.getInstance().createOrUpdate(apple);
        fragment.onResume();
        assertEquals("Green apple", activity.getTitle().toString());

        // Delete asks for confirmation, and answer(null) presses the positive button without
        // typing. The activity then finishes, and a lower-case search for "apple" finds nothing.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        FoodSearchFragmentTest.answer(null);
        assertTrue(activity.isFinishing());
        assertTrue(FoodDao.getInstance().search("apple").isEmpty());
    }
}
