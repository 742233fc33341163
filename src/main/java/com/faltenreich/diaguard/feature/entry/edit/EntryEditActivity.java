/*
 * Edits one entry. An id in the intent loads the stored entry and its measurements; otherwise a
 * new entry is prefilled with categories from the preference store and, for a food id, a meal
 * holding 100 g of that food. The activity's fields hold the date, the note, the tags as chips and
 * an optional reminder offset, and the list view holds the measurements. trySubmit validates the
 * form and deletes the measurements that were removed. It then stores the entry, its measurements
 * and any meal food through storeEntry, relinks the tags and schedules the reminder before
 * finishing. storeEntry is static and is also called by the calculator.
 */
package com.faltenreich.diaguard.feature.entry.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.alarm.AlarmReceiver;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementFloatingActionMenu;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementListView;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchActivity;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.feature.tag.TagEditFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDao;
import unnamed.DaoFactory;
import unnamed.EntryLinkDao;
import unnamed.FoodDao;
import unnamed.MeasurementDao;
import unnamed.TagDao;

/**
 * Creates an entry or edits a stored one: date and time, measurements, note.
 */
public class EntryEditActivity extends BaseActivity implements TagEditFragment.Listener {

    /**
     * The choices offered by showAlarmPicker, in minutes; alarmMinutes holds the chosen one, or 0
     * for none.
     */
    private static final int[] ALARM_MINUTES = {15, 30, 60, 120};

    public static final String EXTRA_ENTRY_ID = "entryId";
    /** A new entry whose meal holds 100 g of this food. */
    public static final String EXTRA_FOOD_ID = "foodId";

    public View rootView;
    public NestedScrollView scrollView;
    public FloatingActionButton fab;
    public MeasurementFloatingActionMenu fabMenu;
    public MeasurementListView layoutMeasurements;
    public EditText editTextNotes;
    public Button buttonDate;
    public Button buttonTime;
    public Button buttonAlarm;
    public ViewGroup containerAlarm;
    public AutoCompleteTextView tagsInput;
    public View tagEditButton;
    public ChipGroup tagsView;

    private Entry entry;
    private DateTime date;
    /**
     * Measurements loaded with the entry, kept so those removed from the form can be found and
     * deleted on submit.
     */
    private List<Measurement> storedMeasurements = new ArrayList<>();
    /**
     * Tags in the order shown; new ones have id 0 until storeTags saves them.
     */
    private final List<Tag> tags = new ArrayList<>();
    private int alarmMinutes;

    public EntryEditActivity() {
        super(R.layout.activity_entry_edit);
    }

    /**
     * Opens the entry, or a new one for null.
     */
    public static void show(Context context, @Nullable Entry entry) {
        // Without an id extra, the activity builds a new entry.
        Intent intent = BaseActivity.newIntent(EntryEditActivity.class, context, null);
        if (entry != null) {
            intent.putExtra(EXTRA_ENTRY_ID, entry.getId());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the extra is missing, which leads to the new-entry branch below.
        long entryId = getIntent().getLongExtra(EXTRA_ENTRY_ID, 0);
        entry = entryId > 0 ? (Entry) MeasurementDao.getInstance().getById(entryId) : null;
        // The list view calls back to updateFabMenu, so categories already in the list are left
        // out of the fab menu.
        layoutMeasurements.setListener(this::updateFabMenu);
        if (entry != null) {
            setTitle(R.string.entry_edit);
            date = entry.getDate();
            editTextNotes.setText(entry.getNote());
            // Each loaded measurement is both remembered and shown with its values.
            for (Object measurement : MeasurementDao.getMeasurements(entry)) {
                storedMeasurements.add((Measurement) measurement);
                layoutMeasurements.addMeasurement(((Measurement) measurement).getCategory(), (Measurement) measurement);
            }
        } else {
            setTitle(R.string.entry_new);
            entry = new Entry();
            // Seconds and milliseconds are cleared, since the time picker only sets hour and
            // minute.
            date = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0);
            for (Category category : PreferenceStore.getInstance().getCategories(true)) {
                layoutMeasurements.addCategory(category);
            }
            long foodId = getIntent().getLongExtra(EXTRA_FOOD_ID, 0);
            if (foodId > 0) {
                // Adds the meal category if the defaults lack it, so a food input exists to take
                // the food.
                if (!layoutMeasurements.getCategories().contains(Category.MEAL)) {
                    layoutMeasurements.addCategory(Category.MEAL);
                }
                for (MeasurementView view : layoutMeasurements.getMeasurementViews()) {
                    // Views without a food input are skipped.
                    if (view.foodInputView != null) {
                        view.foodInputView.addFood(FoodDao.getInstance().getById(foodId), 100);
                    }
                }
            }
        }
        // Runs after the list is filled, so the menu offers only categories not yet shown.
        updateFabMenu();
        updateDateTime();
        setupTags();
    }

    private void setupTags() {
        // Only a stored entry can have tag links; a new entry's id is 0.
        if (entry.getId() > 0) {
            for (EntryTag link : EntryLinkDao.getInstance().findAllByEntry(entry)) {
                if (link.getTag() != null) {
                    addTag(link.getTag());
                }
            }
        }
        tagsInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, TagDao.getInstance().getAll()));
        tagsInput.setOnItemClickListener((parent, view, position, id) -> {
            addTag((Tag) parent.getItemAtPosition(position));
            tagsInput.setText(null);
        });
        // Pressing the editor action adds a new tag by the typed name; it is saved only when the
        // entry is submitted. Returning true consumes the action even for a blank name.
        tagsInput.setOnEditorActionListener((view, actionId, event) -> {
            String name = tagsInput.getText().toString().trim();
            if (!name.isEmpty()) {
                Tag tag = new Tag();
                tag.setName(name);
                addTag(tag);
                tagsInput.setText(null);
            }
            return true;
        });
        tagEditButton.setOnClickListener(view -> new TagEditFragment().show(getSupportFragmentManager(), null));
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Adds a chip for the tag unless one of that name is there; its close icon removes it, and a
     * tap on a stored tag's chip searches for that tag.
     */
    public void addTag(Tag tag) {
        // Matched ignoring case: with "Sport" already present, "sport" is ignored.
        for (Tag added : tags) {
            if (added.getName().equalsIgnoreCase(tag.getName())) {
                return;
            }
        }
        tags.add(tag);
        Chip chip = new Chip(this);
        chip.setText(tag.getName());
        chip.setCloseIconVisible(true);
        // Only stored tags can be searched for; a new tag has no id yet.
        if (tag.getId() > 0) {
            chip.setOnClickListener(view -> EntrySearchActivity.startWithTag(this, tag));
        }
        chip.setOnCloseIconClickListener(view -> {
            // Removed from both the list and the view, so storeTags will not link it.
            tags.remove(tag);
            tagsView.removeView(chip);
        });
        tagsView.addView(chip);
    }

    @Override
    public void onTagCreated(Tag tag) {
        addTag(tag);
        // The suggestions are rebuilt so the newly created tag appears in them.
        tagsInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, TagDao.getInstance().getAll()));
    }

    public int getAlarmMinutes() {
        return alarmMinutes;
    }

    private void setAlarmMinutes(int minutes) {
        alarmMinutes = minutes;
        // Rebuilt from scratch each time: a label and a clear button, or nothing for 0.
        containerAlarm.removeAllViews();
        containerAlarm.setVisibility(minutes > 0 ? View.VISIBLE : View.GONE);
        if (minutes > 0) {
            TextView label = new TextView(this);
            label.setText(getString(R.string.alarm_reminder_in, minutes));
            containerAlarm.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ImageButton clear = new ImageButton(this);
            clear.setImageResource(R.drawable.ic_clear);
            clear.setContentDescription(getString(R.string.alarm_delete));
            // Clearing sets 0, which also hides the container.
            clear.setOnClickListener(view -> setAlarmMinutes(0));
            containerAlarm.addView(clear);
        }
    }

    private void updateFabMenu() {
        List<Category> categories = new ArrayList<>();
        // Offers each category the store returns except those already in the list; choosing one
        // calls addCategory.
        for (Category category : PreferenceStore.getInstance().getCategories(null)) {
            if (!layoutMeasurements.getCategories().contains(category)) {
                categories.add(category);
            }
        }
        fabMenu.setCategories(categories, layoutMeasurements::addCategory);
    }

    private void updateDateTime() {
        buttonDate.setText(DateTimeFormat.mediumDate().print(date));
        buttonTime.setText(DateTimeFormat.shortTime().print(date));
    }

    public DateTime getDate() {
        return date;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delete is offered only for stored entries.
        if (entry.getId() > 0) {
            getMenuInflater().inflate(R.menu.form_edit, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.entry_delete)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        MeasurementDao.getInstance().deleteEntry(entry);
                        Toast.makeText(this, R.string.entry_deleted, Toast.LENGTH_SHORT).show();
                        finish();
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDatePicker() {
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months count from 0 and Joda months from 1, hence +1 here and −1
            // when the picker is opened.
            date = date.withDate(year, month + 1, dayOfMonth);
            updateDateTime();
        }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
    }

    public void showTimePicker() {
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            // Seconds and milliseconds are reset, keeping times on the whole minute.
            date = date.withTime(hourOfDay, minute, 0, 0);
            updateDateTime();
        }, date.getHourOfDay(), date.getMinuteOfHour(), DateFormat.is24HourFormat(this)).show();
    }

    /**
     * Picks a reminder in some minutes from now.
     */
    public void showAlarmPicker() {
        String[] labels = new String[ALARM_MINUTES.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getString(R.string.alarm_reminder_in, ALARM_MINUTES[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.alarm)
                .setItems(labels, (dialog, which) -> setAlarmMinutes(ALARM_MINUTES[which]))
                .show();
    }

    /**
     * Stores the entry when every input passes and it holds a measurement or a note, then closes.
     */
    public void trySubmit() {
        List<Measurement> measurements = layoutMeasurements.getMeasurements();
        // Null means a measurement input failed; nothing is stored and the form stays open.
        if (measurements == null) {
            return;
        }
        String note = editTextNotes.getText().toString().trim();
        // An entry needs at least one measurement or a non-blank note.
        if (measurements.isEmpty() && note.isEmpty()) {
            Toast.makeText(this, R.string.validator_value_none, Toast.LENGTH_LONG).show();
            return;
        }
        entry.setDate(date);
        // A blank note is stored as null.
        entry.setNote(note.isEmpty() ? null : note);
        for (Measurement measurement : storedMeasurements) {
            // contains compares by equals; any loaded measurement not found in the form is deleted
            // before the rest is saved.
            if (!measurements.contains(measurement)) {
                DaoFactory.getDao(measurement.getClass()).delete(measurement);
            }
        }
        storeEntry(entry, measurements);
        storeTags();
        if (alarmMinutes > 0) {
            // The reminder counts from the moment of saving, not from the entry's date: 30 minutes
            // adds 1 800 000 ms, and 60_000L makes the product a long.
            AlarmReceiver.schedule(this, System.currentTimeMillis() + alarmMinutes * 60_000L);
        }
        finish();
    }

    /**
     * Links the entry with its tags, storing new ones, in place of its former links.
     */
    private void storeTags() {
        EntryLinkDao linkDao = EntryLinkDao.getInstance();
        // All existing links are dropped and recreated from the chips, so chips that were removed
        // lose their link.
        linkDao.deleteAll(linkDao.findAllByEntry(entry));
        List<Tag> stored = TagDao.getInstance().getAll();
        for (Tag tag : tags) {
            for (Tag existing : stored) {
                // A new chip whose name matches a stored tag, ignoring case, reuses that tag
                // instead of creating a second one.
                if (tag.getId() == 0 && existing.getName().equalsIgnoreCase(tag.getName())) {
                    tag = existing;
                }
            }
            if (tag.getId() == 0) {
                // Saved before the link, so the link refers to a stored tag with an id.
                TagDao.getInstance().createOrUpdate(tag);
            }
            EntryTag link = new EntryTag();
            link.setEntry(entry);
            link.setTag(tag);
            linkDao.createOrUpdate(link);
        }
    }

    /**
     * Stores the entry with its measurements and a meal's food.
     */
    public static void storeEntry(Entry entry, List<Measurement> measurements) {
        // The entry is saved first so each measurement can point to it.
        MeasurementDao.getInstance().createOrUpdate(entry);
        for (Measurement measurement : measurements) {
            measurement.setEntry(entry);
            DaoFactory.getDao(measurement.getClass()).createOrUpdate(measurement);
            if (measurement instanceof Meal) {
                // A meal's food is saved after the meal itself, since each food item is set to
                // point to the meal.
                storeFoodEaten((Meal) measurement);
            }
        }
    }

    /**
     * Stores the meal's food and deletes the food that it no longer holds.
     */
    private static void storeFoodEaten(Meal meal) {
        BaseDao<FoodEaten> dao = DaoFactory.getDao(FoodEaten.class);
        List<Long> ids = new ArrayList<>();
        for (FoodEaten foodEaten : meal.getFoodEaten()) {
            foodEaten.setMeal(meal);
            dao.createOrUpdate(foodEaten);
            // Ids are read after createOrUpdate, so newly created items count as kept.
            ids.add(foodEaten.getId());
        }
        try {
            // Any stored food of this meal whose id is not among the kept ones is deleted: a meal
            // that held items 3 and 5 and now holds 5 and a new 8 loses 3.
            for (FoodEaten stored : dao.getDao().queryForEq("meal_id", meal.getId())) {
                if (!ids.contains(stored.getId())) {
                    dao.delete(stored);
                }
            }
        } catch (SQLException exception) {
            // A failing query is only logged; the food saved above stays saved.
            Log.e("EntryEditActivity", exception.toString());
        }
    }
}
