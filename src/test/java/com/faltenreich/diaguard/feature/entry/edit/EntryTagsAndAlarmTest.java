/*
 * Checks tags and reminders on the entry screen. Each test starts from openWithBloodSugar(), a new
 * entry holding only a blood sugar of 100 so that trySubmit() can save it, after seedImport.get()
 * has been called. Tag chips are followed through storage, reopening, the link to
 * EntrySearchActivity and removal, and the tag dialog's name checks are exercised. A chosen
 * reminder is traced from the alarm manager to the dashboard tile and to the notification from
 * AlarmReceiver.
 */
package com.faltenreich.diaguard.feature.entry.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.feature.alarm.AlarmReceiver;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragment;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchActivity;
import com.faltenreich.diaguard.feature.tag.TagEditFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;
import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EntryLinkDao;
import unnamed.MeasurementDao;
import unnamed.TagDao;

@RunWith(RobolectricTestRunner.class)
public class EntryTagsAndAlarmTest {

    /**
     * The six suggestions and the Sport tag used below are never stored by this test itself.
     */
    @Before
    public void awaitSeedImport() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
    }

    private static EntryEditActivity openWithBloodSugar() {
        EntryEditActivity activity = EntryEditActivityTest.open(null);
        EntryEditActivityTest.input(activity, Category.INSULIN).removeButton.performClick();
        EntryEditActivityTest.input(activity, Category.MEAL).removeButton.performClick();
        EntryEditActivityTest.input(activity, Category.BLOODSUGAR).inputs[0].setText("100");
        return activity;
    }

    @Test
    public void suggestedAndTypedTagsAreStoredAndShownAgain() {
        EntryEditActivity activity = openWithBloodSugar();
        // The autocomplete adapter is attached to a plain ListView only so that its items can be
        // counted, read and passed to the input's click listener without showing a dropdown.
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(activity.tagsInput.getAdapter());
        assertEquals(6, suggestions.getCount());
        int sport = 0;
        // Scans the suggestions for the one reading Sport, so the test does not depend on the
        // adapter's order.
        while (!suggestions.getItemAtPosition(sport).toString().equals("Sport")) {
            sport++;
        }
        activity.tagsInput.getOnItemClickListener().onItemClick(suggestions, null, sport, 0);
        activity.tagsInput.setText("Holiday");
        activity.tagsInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Typing sport in lower case after Sport was picked adds no third chip, so two chips
        // remain: Sport and Holiday.
        activity.tagsInput.setText("sport");
        activity.tagsInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(2, activity.tagsView.getChildCount());
        activity.trySubmit();

        Entry entry = (Entry) MeasurementDao.getInstance().getAll().get(0);
        assertEquals(2, EntryLinkDao.getInstance().findAllByEntry(entry).size());
        // Seven tags after six suggestions means the typed Holiday was stored as one new tag,
        // while Sport was reused.
        assertEquals(7, TagDao.getInstance().getAll().size());
        EntryEditActivity reopened = EntryEditActivityTest.open(entry);
        assertEquals("Sport", ((Chip) reopened.tagsView.getChildAt(0)).getText().toString());
        // Clicking a chip starts EntrySearchActivity with that tag's id under tagId. Clicking its
        // close icon removes it, and saving again leaves one link.
        reopened.tagsView.getChildAt(0).performClick();
        Intent search = shadowOf(reopened).getNextStartedActivity();
        assertEquals(EntrySearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(reopened.getTags().get(0).getId(), search.getLongExtra("tagId", 0));
        ((Chip) reopened.tagsView.getChildAt(0)).performCloseIconClick();
        reopened.trySubmit();
        assertEquals(1, EntryLinkDao.getInstance().findAllByEntry(entry).size());
    }

    @Test
    public void tagEditRefusesEmptyAndExistingNamesAndAddsANewTag() {
        EntryEditActivity activity = openWithBloodSugar();
        activity.tagEditButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the tag dialog is committed and is the first fragment in the activity's
        // manager.
        TagEditFragment dialog = (TagEditFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View store = ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        store.performClick();
        assertEquals("Enter a value", dialog.nameInput.getError().toString());
        dialog.nameInput.setText("sport");
        // The existing Sport tag blocks sport in lower case, so the name check ignores case.
        store.performClick();
        assertEquals("This tag exists already", dialog.nameInput.getError().toString());
        dialog.nameInput.setText("Fasting");
        store.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A valid name dismisses the dialog, puts the new tag first on the entry and stores it
        // with the other tags.
        assertNull(dialog.getDialog());
        assertEquals("Fasting", activity.getTags().get(0).getName());
        assertTrue(TagDao.getInstance().getAll().stream().map(Tag::getName).anyMatch("Fasting"::equals));
    }

    @Test
    public void aReminderIsScheduledShownOnTheDashboardAndNotifies() throws Exception {
        EntryEditActivity activity = openWithBloodSugar();
        activity.showAlarmPicker();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the reminder list stands for 30 minutes, and choosing it makes the alarm row
        // visible on the entry.
        picker.getListView().performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, activity.getAlarmMinutes());
        assertEquals(View.VISIBLE, activity.containerAlarm.getVisibility());
        activity.trySubmit();

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Saving the entry schedules the reminder with AlarmManager. The dashboard then shows the
        // remaining time, and its delete button cancels that alarm.
        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());
        DashboardFragment dashboard = (DashboardFragment) DashboardFragmentTest.shown(DashboardFragmentTest.launch());
        assertEquals(View.VISIBLE, dashboard.layoutAlarm.getVisibility());
        assertEquals("Reminder in 30 minutes", dashboard.textViewAlarm.getText().toString());
        dashboard.buttonAlarmDelete.performClick();
        assertEquals(View.GONE, dashboard.layoutAlarm.getVisibility());
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());

        // Calling the receiver directly posts one notification, after which no minutes are left.
        new AlarmReceiver().onReceive(activity, new Intent(activity, AlarmReceiver.class));
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notificationManager).size());
        assertFalse(AlarmReceiver.getMinutesLeft() > 0);
    }
}
