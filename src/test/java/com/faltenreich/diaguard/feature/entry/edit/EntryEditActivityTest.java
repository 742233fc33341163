/*
 * Covers the entry screen: creating, editing, validating and deleting an entry, with each result
 * checked through the DAOs afterwards. open() and input() are shared with other tests. open()
 * builds EntryEditActivity for a new or stored entry, and input() finds the view for one category
 * among the measurement views. Each test clicks the screen's own buttons and then calls
 * trySubmit(), which either finishes the activity after saving or leaves errors on the inputs.
 */
package com.faltenreich.diaguard.feature.entry.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Pulse;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.DaoFactory;
import unnamed.MeasurementDao;
import unnamed.MeasurementDaoTest;

@RunWith(RobolectricTestRunner.class)
public class EntryEditActivityTest {

    /**
     * A null entry leaves out EXTRA_ENTRY_ID, which opens the screen for a new entry; otherwise
     * the stored entry's id is passed so it is loaded.
     */
    public static EntryEditActivity open(Entry entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntryEditActivity.class);
        if (entry != null) {
            intent.putExtra(EntryEditActivity.EXTRA_ENTRY_ID, entry.getId());
        }
        return Robolectric.buildActivity(EntryEditActivity.class, intent).setup().get();
    }

    /**
     * Returns the first measurement view of that category, or null when the category is not on
     * screen, as happens after its remove button was clicked.
     */
    public static MeasurementView input(EntryEditActivity activity, Category category) {
        for (MeasurementView view : activity.layoutMeasurements.getMeasurementViews()) {
            if (view.category == category) {
                return view;
            }
        }
        return null;
    }

    private static List<Entry> entries() {
        return MeasurementDao.getInstance().getAll();
    }

    @Test
    public void storesANewEntryWithTwoCategories() {
        EntryEditActivity activity = open(null);
        // A new entry starts with blood sugar, insulin and meal; CategoryListFragmentTest shows
        // that this set follows the pinned categories.
        assertEquals(List.of(Category.BLOODSUGAR, Category.INSULIN, Category.MEAL), activity.layoutMeasurements.getCategories());

        activity.showDatePicker();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero. The positive button and an idle main looper are both
        // needed before the activity's date reflects the choice.
        dialog.updateDate(2026, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, activity.getDate().getDayOfMonth());
        assertTrue(activity.buttonDate.getText().toString().contains("2026"));

        input(activity, Category.MEAL).removeButton.performClick();
        input(activity, Category.INSULIN).removeButton.performClick();
        // The add menu's buttons are tagged with their Category, and the new pulse view is
        // appended after the remaining blood sugar view.
        activity.fabMenu.findViewWithTag(Category.PULSE).performClick();
        assertEquals(List.of(Category.BLOODSUGAR, Category.PULSE), activity.layoutMeasurements.getCategories());
        input(activity, Category.BLOODSUGAR).inputs[0].setText("120");
        input(activity, Category.PULSE).inputs[0].setText("70");
        activity.trySubmit();

        assertTrue(activity.isFinishing());
        Entry entry = entries().get(0);
        assertEquals(5, entry.getDate().getDayOfMonth());
        // Measurements come back in screen order: blood sugar first, then pulse.
        List measurements = MeasurementDao.getMeasurements(entry);
        assertEquals(2, measurements.size());
        assertEquals(120, ((BloodSugar) measurements.get(0)).getMgDl(), 0);
        assertEquals(70, ((Pulse) measurements.get(1)).getFrequency(), 0);
    }

    @Test
    public void editsAStoredEntry() {
        // The insulin values are passed in field order, so the third input shows the 1.
        Entry stored = MeasurementDaoTest.store(new DateTime(2026, 3, 1, 8, 0),
                MeasurementDaoTest.measurement(new BloodSugar(), 100), MeasurementDaoTest.measurement(new Insulin(), 2, 0, 1));
        EntryEditActivity activity = open(stored);
        assertEquals("100", input(activity, Category.BLOODSUGAR).inputs[0].getText().toString());
        assertEquals("1", input(activity, Category.INSULIN).inputs[2].getText().toString());

        input(activity, Category.BLOODSUGAR).inputs[0].setText("110");
        input(activity, Category.INSULIN).removeButton.performClick();
        activity.editTextNotes.setText("After sport");
        activity.trySubmit();

        // Editing updates the same entry instead of adding a new one, and it keeps the stored
        // hour. Removing insulin on screen deletes its row.
        assertEquals(1, entries().size());
        Entry entry = entries().get(0);
        assertEquals("After sport", entry.getNote());
        assertEquals(8, entry.getDate().getHourOfDay());
        assertEquals(110, ((BloodSugar) DaoFactory.getDao(BloodSugar.class).findByEntry(entry)).getMgDl(), 0);
        assertNull(DaoFactory.getDao(Insulin.class).findByEntry(entry));
    }

    @Test
    public void refusesInvalidInputsAndAnEmptyEntry() {
        EntryEditActivity activity = open(null);
        input(activity, Category.MEAL).removeButton.performClick();
        EditText bloodSugar = input(activity, Category.BLOODSUGAR).inputs[0];
        // Each pair is a blood sugar text and its expected error: empty, non-numeric, and outside
        // the realistic range.
        String[][] cases = {{"", "Enter a value"}, {"abc", "Enter a number"}, {"5000", "This value is unrealistic"}};
        for (String[] refusal : cases) {
            bloodSugar.setText(refusal[0]);
            // A valid insulin value is set in each round so only blood sugar can fail; the missing
            // error asserted after the loop shows that valid fields are left without errors.
            input(activity, Category.INSULIN).inputs[1].setText("1");
            activity.trySubmit();
            assertEquals(refusal[1], bloodSugar.getError().toString());
        }
        assertNull(input(activity, Category.INSULIN).inputs[1].getError());
        input(activity, Category.INSULIN).inputs[1].setText("");
        bloodSugar.setText("100");
        activity.trySubmit();
        // With every insulin field empty, the error is put on the first insulin input.
        assertEquals("Enter a value", input(activity, Category.INSULIN).inputs[0].getError().toString());

        input(activity, Category.BLOODSUGAR).removeButton.performClick();
        input(activity, Category.INSULIN).removeButton.performClick();
        activity.trySubmit();
        // With no measurement left and no note, saving is refused with a toast and nothing is
        // stored.
        assertEquals("Enter a measurement or a note", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(entries().isEmpty());
    }

    @Test
    public void deletesAStoredEntryAfterConfirmation() {
        Entry stored = MeasurementDaoTest.store(DateTime.now(), MeasurementDaoTest.measurement(new BloodSugar(), 100));
        EntryEditActivity activity = open(stored);
        // Deletion only happens after the confirmation dialog's positive button. Idling lets it
        // complete before the DAOs are checked, which also shows that the blood sugar row is gone
        // with its entry.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(entries().isEmpty());
        assertTrue(DaoFactory.getDao(BloodSugar.class).getAll().isEmpty());
    }
}
