/*
 * Data access for Entry rows and the measurements attached to them, built on OrmLite query
 * builders and on per-category DAOs obtained from DaoFactory. A lazily created shared instance
 * supplies the Entry query builder, which the static chart builder joins with each category's
 * measurement query. An entry's measurements are gathered by asking each category's DAO, and
 * deleting an entry removes those measurements and its entry links before the entry row itself.
 * Query failures are logged and become empty lists, null or -1 instead of exceptions.
 */
package unnamed;

import android.util.Log;

import com.faltenreich.diaguard.feature.category.CategoryComparatorFactory;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.feature.timeline.table.CategoryListItemUtils;
import com.faltenreich.diaguard.feature.timeline.table.CategoryValueListItem;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.faltenreich.diaguard.shared.data.database.entity.Pressure;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;

public final class MeasurementDao extends BaseDao {

    /**
     * Created by the first getInstance call and shared by the static helpers that need the Entry
     * query builder.
     */
    public static MeasurementDao instance;

    public static MeasurementDao getInstance() {
        if (instance == null) {
            instance = new MeasurementDao(Entry.class);
        }
        return instance;
    }

    public MeasurementDao(Class entityClass) {
        super(entityClass);
    }

    public static ArrayList getMeasurements(Entry entry) {
        // Takes the category list from PreferenceStore and hands it to getSortedMeasurements.
        Category[] categories = PreferenceStore.getInstance().getCategories(null);
        return getSortedMeasurements(entry, categories);
    }

    /**
     * Asks each listed category's own DAO for this entry's measurement and skips categories
     * without one, so each listed category adds at most one item; the list is then sorted with a
     * comparator built from the shared CategoryComparatorFactory.
     */
    public static ArrayList getSortedMeasurements(Entry entry, Category[] categories) {
        ArrayList measurements = new ArrayList();
        for (Category category : categories) {
            BaseDao dao = DaoFactory.getDao(category.toClass());
            Measurement measurement = dao.findByEntry(entry);
            if (measurement != null) {
                measurements.add(measurement);
            }
        }
        CategoryComparatorFactory factory = CategoryComparatorFactory.instance;
        // The factory singleton is created here on first use and stored back, so later sorts reuse
        // it.
        if (factory == null) {
            factory = new CategoryComparatorFactory();
            CategoryComparatorFactory.instance = factory;
        }
        Collections.sort(measurements, new CategoryComparator(factory, (byte) 0));
        return measurements;
    }

    /**
     * Builds data for chart from database
     *
     * @param date           Date whose day should be loaded
     * @param categoryValues Categories to load
     * @return Division of the day from 00:00 to 23:59 into 12 sections of two hours per category
     */
    public static LinkedHashMap<Category, CategoryValueListItem[]> buildChartData(DateTime date, Category[] categoryValues) {
        if (date == null) {
            return new LinkedHashMap<>();
        }

        // Twelve slots of 24 / 12 = 2 hours each, and a measurement's slot is its hour divided by
        // 2: an entry at 13:45 lands in slot 6, which covers 12:00 to 13:59.
        int numberOfItemsPerDay = 12;
        int timePeriod = 24 / numberOfItemsPerDay;

        LinkedHashMap<Category, CategoryValueListItem[]> measurements = new LinkedHashMap<>();
        // Every category gets its array before any query runs, so the map keeps the order of
        // categoryValues even when one category's query fails.
        for (Category category : categoryValues) {
            CategoryValueListItem[] categoryValuesMap = new CategoryValueListItem[numberOfItemsPerDay];
            measurements.put(category, categoryValuesMap);
        }

        for (Category category : categoryValues) {
            // Prepare measurements for each time range
            LinkedHashMap<Integer, ArrayList<CategoryValueListItem>> mappedMeasurements = new LinkedHashMap<>();
            // Every slot from 0 to 11 starts with an empty list, so the per-slot step below
            // receives a list for each slot, empty for hours without measurements.
            for (int i = 0; i < numberOfItemsPerDay; i++) {
                mappedMeasurements.put(i, new ArrayList<CategoryValueListItem>());
            }

            // Map measurements to their corresponding time range
            BaseDao dao = DaoFactory.getDao(category.toClass());
            List<Measurement> objects;
            try {
                // Both bounds are computed in the time zone of the given date.
                DateTime startOfDay = date.withTimeAtStartOfDay();
                DateTime endOfDay = date.withTime(23, 59, 59, 999);
                QueryBuilder queryBuilder = dao.queryBuilder();
                // The category query joins the Entry query, so only measurements whose entry falls
                // on this day come back, ordered by entry date ascending.
                QueryBuilder queryBuilderEntry = getInstance().queryBuilder();
                // ge takes an entry stamped exactly 00:00:00.000; lt is strict, so one stamped
                // 23:59:59.999 is left out.
                queryBuilderEntry.orderBy("date", true).where()
                        .ge("date", startOfDay)
                        .and()
                        .lt("date", endOfDay);
                objects = queryBuilder
                        .join(queryBuilderEntry)
                        .query();
            } catch (SQLException e) {
                // On failure this category simply has no measurements, and its slots are still
                // filled from the empty lists.
                Log.e("MeasurementDao", e.toString());
                objects = new ArrayList<>();
            }
            for (Measurement measurement : objects) {
                // hourOfDay runs from 0 to 23, so position runs from 0 to 11.
                int hourOfDay = measurement.getEntry().getDate().hourOfDay().get();
                int position = hourOfDay / timePeriod;

                CategoryValueListItem measurementValue = new CategoryValueListItem(category);
                // Pressure keeps systolic and diastolic, insulin keeps bolus, correction and
                // basal, and every other category reduces its values to a single number.
                switch (category) {
                    case PRESSURE:
                        Pressure pressure = (Pressure) measurement;
                        measurementValue.value1 = pressure.getSystolic();
                        measurementValue.value2 = pressure.getDiastolic();
                        break;
                    case INSULIN:
                        Insulin insulin = (Insulin) measurement;
                        measurementValue.value1 = insulin.getBolus();
                        measurementValue.value2 = insulin.getCorrection();
                        measurementValue.value3 = insulin.getBasal();
                        break;
                    default:
                        float value;
                        // Stacking categories add up their values, while the others take the mean,
                        // so values 4 and 6 give 10 when stacked and 5 otherwise.
                        if (category.stackValues()) {
                            value = FloatArrayMath.sum(measurement.getValues());
                        } else {
                            float[] values = measurement.getValues();
                            value = FloatArrayMath.sum(values) / values.length;
                        }
                        // A meal additionally adds the carbohydrates of each food eaten to the
                        // value computed from its own values.
                        if (category == Category.MEAL) {
                            for (FoodEaten foodEaten : ((Meal) measurement).getFoodEaten()) {
                                value += foodEaten.getCarbohydrates();
                            }
                        }
                        measurementValue.value1 = value;
                }

                // Find or create list
                ArrayList<CategoryValueListItem> valueList = mappedMeasurements.get(position);
                if (valueList == null) {
                    valueList = new ArrayList<>();
                    mappedMeasurements.put(position, valueList);
                }
                valueList.add(measurementValue);
            }

            // Create one measurement per time range
            for (int i = 0; i < numberOfItemsPerDay; i++) {
                ArrayList<CategoryValueListItem> categoryValuesList = mappedMeasurements.get(i);
                CategoryValueListItem rowValue;
                if (category.stackValues()) {
                    rowValue = CategoryListItemUtils.combine(category, categoryValuesList);
                } else {
                    CategoryValueListItem sumItem = CategoryListItemUtils.combine(category, categoryValuesList);
                    // For example, two readings of 100 and 140 in one slot combine to 240, and 240
                    // / 2 gives an average of 120.
                    float averageValue1 = sumItem.value1 / categoryValuesList.size();
                    float averageValue2 = sumItem.value2 / categoryValuesList.size();
                    float averageValue3 = sumItem.value3 / categoryValuesList.size();

                    rowValue = new CategoryValueListItem(category);
                    rowValue.value1 = averageValue1;
                    rowValue.value2 = averageValue2;
                    rowValue.value3 = averageValue3;
                }
                measurements.get(category)[i] = rowValue;
            }
        }

        return measurements;
    }

    /**
     * A null on either side returns an empty list without querying; otherwise results come back
     * oldest first.
     */
    public List getEntriesBetween(DateTime firstDay, DateTime lastDay) {
        // Fix boundaries
        if (firstDay != null && lastDay != null) {
            DateTime start = firstDay.withTimeAtStartOfDay();
            DateTime end = lastDay.withTime(23, 59, 59, 999);

            try {
                return queryBuilder()
                        .orderBy("date", true).where()
                        .ge("date", start)
                        .and()
                        .lt("date", end)
                        .query();
            } catch (SQLException e) {
                Log.e("MeasurementDao", e.toString());
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    public void deleteEntry(Entry entry) {
        // Measurements are found through getMeasurements, so only categories listed in
        // PreferenceStore are deleted, each through the DAO of its own class.
        for (Object object : getMeasurements(entry)) {
            Measurement measurement = (Measurement) object;
            DaoFactory.getDao(measurement.getClass()).delete(measurement);
        }
        // Entry links are removed after the measurements and before the entry row.
        EntryLinkDao.getInstance().deleteAll(EntryLinkDao.getInstance().findAllByEntry(entry));
        remove(entry);
    }

    /**
     * Returns the Entry query joined with the query for the given measurement class, or null after
     * logging when the join cannot be built.
     */
    public QueryBuilder buildJoinQuery(Class taggedMeasurementClass) {
        QueryBuilder join = queryBuilder();
        QueryBuilder joined = DaoFactory.getDao(taggedMeasurementClass).queryBuilder();
        try {
            join = join.join(joined);
        } catch (SQLException e) {
            join = null;
            Log.e("MeasurementDao", e.toString());
        }
        return join;
    }

    public long countAboveThreshold(DateTime startDate, DateTime endDate, float limit) {
        long numberOfValuesAboveThreshold;
        // Date bounds are inclusive here; getEntriesBetween leaves out the last millisecond of its
        // last day. Only rows whose mgDl is strictly above the limit count, and -1 signals a failed
        // query.
        try {
            QueryBuilder queryBuilderTime = queryBuilder();
            queryBuilderTime.where().ge("date", startDate).and().le("date", endDate);
            QueryBuilder queryBuilderValue = DaoFactory.getDao(BloodSugar.class).queryBuilder();
            // A reading exactly at the limit is not counted here.
            queryBuilderValue.where().gt("mgDl", limit);
            numberOfValuesAboveThreshold = queryBuilderTime.join(queryBuilderValue).countOf();
        } catch (SQLException e) {
            Log.e("MeasurementDao", e.toString());
            numberOfValuesAboveThreshold = -1;
        }
        return numberOfValuesAboveThreshold;
    }

    /**
     * Mirrors the above-threshold count with a strict less-than on mgDl, so with a limit of 70 a
     * reading of 70 is counted by neither method, while 69.9 counts here.
     */
    public long countBelowThreshold(DateTime startDate, DateTime endDate, float limit) {
        long numberOfValuesBelowThreshold;
        try {
            QueryBuilder queryBuilderTime = queryBuilder();
            queryBuilderTime.where().ge("date", startDate).and().le("date", endDate);
            QueryBuilder queryBuilderValue = DaoFactory.getDao(BloodSugar.class).queryBuilder();
            queryBuilderValue.where().lt("mgDl", limit);
            numberOfValuesBelowThreshold = queryBuilderTime.join(queryBuilderValue).countOf();
        } catch (SQLException e) {
            Log.e("MeasurementDao", e.toString());
            numberOfValuesBelowThreshold = -1;
        }
        return numberOfValuesBelowThreshold;
    }

    /**
     * Returns the newest entry that has a measurement of the given class and is not dated after
     * now, or null when there is none or the query fails.
     */
    public Entry getLatestEntry(Class catType) {
        Entry result;
        try {
            result = (Entry) buildJoinQuery(catType).orderBy("date", false).where().le("date", DateTime.now()).queryForFirst();
        } catch (SQLException e) {
            result = null;
            Log.e("MeasurementDao", e.toString());
        }
        return result;
    }
}
