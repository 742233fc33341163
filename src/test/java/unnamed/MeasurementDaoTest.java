/*
 * Stores entries with measurements in the app's database and checks MeasurementDao's queries on
 * them. These cover chart data in two-hour slots, entries between days and the latest entry of a
 * type. They also cover counts beyond a limit, measurements in the user's category order, and
 * deleting an entry with everything linked to it. The store and measurement helpers build each
 * test's data inline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.feature.timeline.TimelineDayFragment;
import com.faltenreich.diaguard.feature.timeline.table.CategoryValueListItem;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.faltenreich.diaguard.shared.data.database.entity.Pulse;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeasurementDaoTest {

    /**
     * Midnight of a fixed day; entries are placed relative to it so that slot and range boundaries
     * are exact.
     */
    private static final DateTime DAY = new DateTime(2026, 3, 10, 0, 0);

    /** The seed import replaces all food: tests that store food begin after it. */
    @Before
    public void awaitSeedImport() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
    }

    /** Stores an entry at the time with the measurements. */
    public static Entry store(DateTime date, Measurement... measurements) {
        // The entry is saved first so it has an id before any measurement points to it.
        Entry entry = new Entry();
        entry.setDate(date);
        MeasurementDao.getInstance().createOrUpdate(entry);
        for (Measurement measurement : measurements) {
            measurement.setEntry(entry);
            // The dao is chosen by the measurement's runtime class, so each subtype is saved
            // through its own dao.
            DaoFactory.getDao(measurement.getClass()).createOrUpdate(measurement);
        }
        return entry;
    }

    /**
     * Returns the same measurement so it can be built inline inside a call to store.
     */
    public static <M extends Measurement> M measurement(M measurement, float... values) {
        measurement.setValues(values);
        return measurement;
    }

    @Test
    public void buildsTwoHourSlotsOfADay() {
        store(DAY, measurement(new BloodSugar(), 80));
        store(DAY.withTime(8, 30, 0, 0), measurement(new BloodSugar(), 100));
        store(DAY.withTime(9, 15, 0, 0), measurement(new BloodSugar(), 140), measurement(new Insulin(), 2, 1, 0));
        store(DAY.withTime(9, 45, 0, 0), measurement(new Insulin(), 3, 0, 4));
        Food food = new Food();
        food.setCarbohydrates(14f);
        FoodDao.getInstance().createOrUpdate(food);
        Meal meal = measurement(new Meal(), 20);
        Entry mealEntry = store(DAY.withTime(18, 0, 0, 0), meal);
        FoodEaten foodEaten = new FoodEaten();
        foodEaten.setMeal(meal);
        foodEaten.setFood(food);
        foodEaten.setAmountInGrams(50);
        DaoFactory.getDao(FoodEaten.class).createOrUpdate(foodEaten);
        store(DAY.plusDays(1).withTime(8, 0, 0, 0), measurement(new BloodSugar(), 300));

        Category[] categories = {Category.BLOODSUGAR, Category.INSULIN, Category.MEAL};
        // The time of the date does not matter: the whole day is split into twelve two-hour slots,
        // and the map is keyed in the order of the categories array.
        LinkedHashMap<Category, CategoryValueListItem[]> data = MeasurementDao.buildChartData(DAY.withTime(12, 0, 0, 0), categories);

        assertEquals(Arrays.asList(categories), Arrays.asList(data.keySet().toArray()));
        assertEquals(12, data.get(Category.BLOODSUGAR).length);
        // Blood sugar is averaged per slot. 08:30 and 09:15 both fall in slot 4 (08:00 to 10:00),
        // giving (100 + 140) / 2 = 120. The midnight value lands in slot 0, and an empty slot
        // gives NaN.
        assertEquals(120, data.get(Category.BLOODSUGAR)[4].value1, 0);
        assertEquals(80, data.get(Category.BLOODSUGAR)[0].value1, 0);
        assertTrue(Float.isNaN(data.get(Category.BLOODSUGAR)[1].value1));
        // Insulin is summed per slot instead: (2, 1, 0) and (3, 0, 4) give (5, 1, 4), and an empty
        // slot gives 0, not NaN.
        CategoryValueListItem insulin = data.get(Category.INSULIN)[4];
        assertEquals(5, insulin.value1, 0);
        assertEquals(1, insulin.value2, 0);
        assertEquals(4, insulin.value3, 0);
        assertEquals(0, data.get(Category.INSULIN)[5].value1, 0);
        // The 18:00 meal lands in slot 9. Its own 20 is added to 50 g of a food with 14
        // carbohydrates per 100 g, which is 7 more, giving 27. The next day's entry adds nothing.
        assertEquals(27, data.get(Category.MEAL)[9].value1, 0);
        assertTrue(TimelineDayFragment.describe(RuntimeEnvironment.getApplication(), mealEntry, DateTimeFormat.shortTime()).contains("Meal: 27"));
        // A null date gives an empty map rather than twelve empty slots.
        assertTrue(MeasurementDao.buildChartData(null, categories).isEmpty());
    }

    @Test
    public void findsEntriesBetweenDaysAndTheLatestOne() {
        store(DAY.minusDays(1).withTime(23, 0, 0, 0), measurement(new BloodSugar(), 90));
        Entry first = store(DAY, measurement(new BloodSugar(), 100));
        Entry second = store(DAY.plusDays(1).withTime(7, 0, 0, 0), measurement(new Pulse(), 60));
        store(DateTime.now().plusDays(2), measurement(new BloodSugar(), 110));

        // The range starts at the first day's midnight and reaches past 07:00 of the end day; the
        // previous night's entry is left out, and results come in date order.
        List entries = MeasurementDao.getInstance().getEntriesBetween(DAY, DAY.plusDays(1));
        assertEquals(2, entries.size());
        assertEquals(first.getId(), ((Entry) entries.get(0)).getId());
        assertEquals(second.getId(), ((Entry) entries.get(1)).getId());
        // A null start gives an empty list.
        assertTrue(MeasurementDao.getInstance().getEntriesBetween(null, DAY).isEmpty());

        // The latest entry is looked up per measurement type, and a type with no stored
        // measurement gives null.
        assertEquals(first.getId(), MeasurementDao.getInstance().getLatestEntry(BloodSugar.class).getId());
        assertEquals(second.getId(), MeasurementDao.getInstance().getLatestEntry(Pulse.class).getId());
        assertNull(MeasurementDao.getInstance().getLatestEntry(Insulin.class));
    }

    @Test
    public void countsValuesStrictlyBeyondALimit() {
        for (float value : new float[]{69, 70, 120, 200, 201, 250}) {
            store(DAY.withTime(10, 0, 0, 0), measurement(new BloodSugar(), value));
        }
        store(DAY.plusDays(1).withTime(10, 0, 0, 0), measurement(new BloodSugar(), 300));
        MeasurementDao dao = MeasurementDao.getInstance();
        // End of the day to the millisecond, so the range covers all of DAY.
        DateTime end = DAY.withTime(23, 59, 59, 999);
        // Both limits are strict. Above 200 counts 201 and 250 but not 200, below 70 counts 69 but
        // not 70, and the next day's 300 lies outside the range.
        assertEquals(2, dao.countAboveThreshold(DAY, end, 200));
        assertEquals(1, dao.countBelowThreshold(DAY, end, 70));
    }

    @Test
    public void measurementsFollowActiveCategoriesInTheUsersOrder() {
        Entry entry = store(DAY, measurement(new BloodSugar(), 100), measurement(new Insulin(), 1, 0, 0), measurement(new Pulse(), 70));
        PreferenceStore preferences = PreferenceStore.getInstance();
        // Pulse comes first in the user's order and insulin is switched off, so the result holds
        // pulse then blood sugar and drops the stored insulin.
        preferences.setCategorySortIndices(Arrays.asList(Category.PULSE, Category.INSULIN, Category.BLOODSUGAR,
                Category.MEAL, Category.ACTIVITY, Category.HBA1C, Category.WEIGHT, Category.PRESSURE, Category.OXYGEN_SATURATION));
        preferences.setCategoryActive(Category.INSULIN, false);

        List measurements = MeasurementDao.getMeasurements(entry);
        assertEquals(2, measurements.size());
        assertTrue(measurements.get(0) instanceof Pulse);
        assertTrue(measurements.get(1) instanceof BloodSugar);
    }

    @Test
    public void deletesAnEntryWithItsMeasurementsAndLinks() {
        Entry entry = store(DAY, measurement(new BloodSugar(), 100), measurement(new Insulin(), 1, 0, 0));
        Tag tag = new Tag();
        tag.setName("Sport");
        TagDao.getInstance().createOrUpdate(tag);
        EntryTag link = new EntryTag();
        link.setEntry(entry);
        link.setTag(tag);
        EntryLinkDao.getInstance().createOrUpdate(link);

        // Deleting the entry also removes its measurements of every type and its tag links.
        MeasurementDao.getInstance().deleteEntry(entry);

        assertNull(MeasurementDao.getInstance().getById(entry.getId()));
        assertTrue(DaoFactory.getDao(BloodSugar.class).getAll().isEmpty());
        assertTrue(DaoFactory.getDao(Insulin.class).getAll().isEmpty());
        assertTrue(EntryLinkDao.getInstance().getAll().isEmpty());
    }
}
