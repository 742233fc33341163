/*
 * Drives the export screen under Robolectric. Each test waits for the seed import, opens the main
 * activity and navigates to the export screen. It then works the range menu, format spinner,
 * checkboxes and config fields, calls export() and reads the produced file back. storeEntry writes
 * one fixed entry at DAY with blood sugar, a three-part insulin, a meal with eaten food, a note
 * and a tag, so the CSV and PDF assertions can spell out every expected line. Exported files land
 * in the folder from ExportWriter.getExportFolder, which the tests inspect directly.
 */
package com.faltenreich.diaguard.feature.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivityTest;
import com.faltenreich.diaguard.feature.food.input.FoodInputViewHolder;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.google.android.material.navigation.NavigationView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.DaoFactory;
import unnamed.EntryLinkDao;
import unnamed.FoodDao;
import unnamed.MeasurementDao;
import unnamed.MeasurementDaoTest;
import unnamed.TagDao;

@RunWith(RobolectricTestRunner.class)
public class ExportFragmentTest {

    /**
     * Yesterday at 08:15, fixed once when the class loads, so the stored entry and every date
     * string built from it agree within and across tests.
     */
    private static final DateTime DAY = DateTime.now().minusDays(1).withTime(8, 15, 0, 0);
    private ExportFragment fragment;

    @Before
    public void open() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
        MainActivity activity = DashboardFragmentTest.launch();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_export));
        fragment = (ExportFragment) DashboardFragmentTest.shown(activity);
    }

    /**
     * The note holds a semicolon and double quotes, so the CSV writer has to quote and escape it.
     * The eaten food and the tag link are stored last, after the entry and meal they refer to have
     * been written.
     */
    private void storeEntry() {
        Meal meal = MeasurementDaoTest.measurement(new Meal(), 20);
        Entry entry = MeasurementDaoTest.store(DAY, MeasurementDaoTest.measurement(new BloodSugar(), 120),
                MeasurementDaoTest.measurement(new Insulin(), 4, 1, 0), meal);
        entry.setNote("Breakfast; \"apple\"");
        MeasurementDao.getInstance().createOrUpdate(entry);
        FoodEaten foodEaten = new FoodEaten();
        foodEaten.setMeal(meal);
        foodEaten.setFood(FoodDao.getInstance().search("Apple").get(0));
        foodEaten.setAmountInGrams(100);
        DaoFactory.getDao(FoodEaten.class).createOrUpdate(foodEaten);
        EntryTag link = new EntryTag();
        link.setEntry(entry);
        link.setTag(TagDao.getInstance().getAll().get(0));
        EntryLinkDao.getInstance().createOrUpdate(link);
    }

    @Test
    public void theRangeMenuSetsEachRange() {
        // Expected starts in menu order: today, this week's Monday, the Monday one and three weeks
        // back, the first of the month, and the first day of the quarter. For May, (5 - 1) / 3 * 3
        // + 1 = 4 gives April 1st. Every item must also leave the end on today.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        int[] items = {R.id.action_today, R.id.action_week, R.id.action_weeks_two, R.id.action_weeks_four, R.id.action_month, R.id.action_quarter};
        DateTime[] starts = {today, today.withDayOfWeek(1), today.withDayOfWeek(1).minusWeeks(1), today.withDayOfWeek(1).minusWeeks(3),
                today.withDayOfMonth(1), today.withMonthOfYear((today.getMonthOfYear() - 1) / 3 * 3 + 1).withDayOfMonth(1)};
        for (int i = 0; i < items.length; i++) {
            // A fresh picker menu is opened for every item, and its action is fired by id instead
            // of clicking a view.
            fragment.openDateRangePicker(fragment.buttonDateStart).getMenu().performIdentifierAction(items[i], 0);
            assertEquals(starts[i], fragment.config.start);
            assertEquals(today, fragment.config.end.withTimeAtStartOfDay());
        }
    }

    @Test
    public void theFormatTogglesThePdfOptions() {
        // Position 1 is the PDF format, as the .pdf test below also relies on. The main looper is
        // idled after each selection so the selection listener has run before visibility is
        // checked.
        View style = fragment.getView().findViewById(R.id.style_spinner);
        assertEquals(View.GONE, style.getVisibility());
        fragment.spinnerFormat.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, style.getVisibility());
        assertEquals(View.VISIBLE, fragment.checkBoxFooter.getVisibility());
        fragment.spinnerFormat.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.checkBoxHeader.getVisibility());
    }

    @Test
    public void writesCsvLineByLine() throws Exception {
        // Notes, tags and food are all switched on so every kind of line appears.
        storeEntry();
        fragment.checkBoxNotes.setChecked(true);
        fragment.checkBoxTags.setChecked(true);
        fragment.config.includeFood = true;
        File file = fragment.export();
        List<String> lines = Files.readAllLines(file.toPath());
        String date = DAY.toString("yyyy-MM-dd HH:mm");
        // Insulin 4, 1 and 0 is written as the single sum 5. The note is wrapped in quotes with
        // its inner quotes doubled, so the semicolon inside it does not split the field. No header
        // line is expected before the data.
        assertEquals(List.of(date + ";Blood sugar;120", date + ";Insulin;5", date + ";Meal;20", date + ";Food;Apple;100",
                date + ";Note;\"Breakfast; \"\"apple\"\"\"", date + ";Tags;" + TagDao.getInstance().getAll().get(0).getName()), lines);
        assertEquals(ExportWriter.getExportFolder(fragment.requireContext()), file.getParentFile());

        // With splitInsulin the same entry writes the three insulin parts as separate fields,
        // 4;1;0, on the second line.
        fragment.config.splitInsulin = true;
        fragment.checkBoxNotes.setChecked(false);
        fragment.checkBoxTags.setChecked(false);
        fragment.config.includeFood = false;
        assertEquals(date + ";Insulin;4;1;0", Files.readAllLines(fragment.export().toPath()).get(1));
    }

    @Test
    public void anEntryWhoseFoodAndTagWereDeletedOpensAndExports() throws Exception {
        // Deleting the food and tag after linking them leaves the entry referring to rows that no
        // longer exist. The edit screen must still open, show no tags and render the food row with
        // the "—" name.
        storeEntry();
        FoodDao.getInstance().delete(FoodDao.getInstance().search("Apple").get(0));
        TagDao.getInstance().delete(TagDao.getInstance().getAll().get(0));
        EntryEditActivity activity = EntryEditActivityTest.open((Entry) MeasurementDao.getInstance().getAll().get(0));
        assertEquals(0, activity.tagsView.getChildCount());
        RecyclerView foodList = EntryEditActivityTest.input(activity, Category.MEAL).foodInputView.foodList;
        // The RecyclerView is measured and laid out by hand so findViewHolderForAdapterPosition
        // has a bound holder to return.
        foodList.measure(0, 0);
        foodList.layout(0, 0, 1000, 1000);
        assertEquals("—", ((FoodInputViewHolder) foodList.findViewHolderForAdapterPosition(0)).name.getText().toString());

        fragment.checkBoxTags.setChecked(true);
        fragment.config.includeFood = true;
        String date = DAY.toString("yyyy-MM-dd HH:mm");
        // Even with tags and food enabled, the export leaves out the lines for the deleted food
        // and tag and keeps the three measurements.
        assertEquals(List.of(date + ";Blood sugar;120", date + ";Insulin;5", date + ";Meal;20"), Files.readAllLines(fragment.export().toPath()));
    }

    @Test
    public void writesAPdfThatReadsBack() throws Exception {
        storeEntry();
        // Position 1 of both spinners picks PDF and the second style. The note is then replaced
        // with one holding an accented letter and an arrow to see how they come out of the PDF.
        fragment.spinnerFormat.setSelection(1);
        fragment.spinnerStyle.setSelection(1);
        fragment.checkBoxNotes.setChecked(true);
        Entry entry = (Entry) MeasurementDao.getInstance().getAll().get(0);
        entry.setNote("Café, 5 km → tired");
        MeasurementDao.getInstance().createOrUpdate(entry);
        shadowOf(Looper.getMainLooper()).idle();
        File file = fragment.export();
        assertTrue(file.getName().endsWith(".pdf"));
        try (PDDocument document = PDDocument.load(file)) {
            String text = new PDFTextStripper().getText(document);
            // The é reads back unchanged while the arrow comes back as "?". The extracted text is
            // passed as the assertion message so a failure shows what was read.
            assertTrue(text, text.contains(DAY.toString("yyyy-MM-dd HH:mm") + ": Blood sugar 120, Insulin 5, Meal 20, Note Café, 5 km ? tired"));
            assertTrue(text, text.contains("Export"));
            assertTrue(text, text.contains("Page 1"));
        }
    }

    @Test
    public void anEmptyRangeWritesNoFile() {
        storeEntry();
        // The range ends 20 days before DAY, so the only stored entry falls outside it.
        fragment.setDateRange(DAY.minusDays(30), DAY.minusDays(20));
        assertNull(fragment.export());
        assertEquals("No data in this range", ShadowToast.getTextOfLatestToast());
        File[] files = ExportWriter.getExportFolder(fragment.requireContext()).listFiles();
        // listFiles returns null when the folder does not exist; that counts as no file here, just
        // like an empty folder.
        assertTrue(files == null || files.length == 0);
    }
}
