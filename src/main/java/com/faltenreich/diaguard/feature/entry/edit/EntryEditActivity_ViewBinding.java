/*
 * Binds the entry editing screen. It stores the root, the scroll view, the measurement list, the
 * notes, the tag views and the buttons in the activity's fields. It also attaches debounced click
 * handlers to the submit button and the date, time and alarm buttons. The base class binding runs
 * first in the constructor, and it is cleared last in unbind. That keeps the order symmetric. A
 * second unbind throws because the activity reference is already null.
 */
package com.faltenreich.diaguard.feature.entry.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementFloatingActionMenu;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementListView;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity_ViewBinding;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.chip.ChipGroup;

public class EntryEditActivity_ViewBinding extends BaseActivity_ViewBinding {

  private EntryEditActivity activity;

  /**
   * Each of these keeps one clickable view so unbind can detach its listener. The same view is
   * also kept in an activity field.
   */
  private View fabView;
  private View dateButtonView;
  private View timeButtonView;
  private View alarmButtonView;

  public EntryEditActivity_ViewBinding(EntryEditActivity activity, View source) {
    // The base class binding must finish before this class adds its own fields and listeners.
    super(activity, source);

    this.activity = activity;
    this.activity.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    this.activity.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_newevent_scrollview, "field 'scrollView'", NestedScrollView.class);
    // One lookup serves both the field and the listener. castView then checks that the found view
    // really is the expected button type.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'trySubmit'");
    this.activity.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The listener captures the activity, so a click runs trySubmit on whichever activity was
    // passed in.
    fabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.trySubmit();
      }
    });
    this.activity.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", MeasurementFloatingActionMenu.class);
    this.activity.layoutMeasurements = Utils.findRequiredViewAsType(source, R.id.layout_measurements, "field 'layoutMeasurements'", MeasurementListView.class);
    this.activity.editTextNotes = Utils.findRequiredViewAsType(source, R.id.edittext_notes, "field 'editTextNotes'", EditText.class);
    // The local view variable is reused for each button that needs both a field and a click
    // handler.
    view = Utils.findRequiredView(source, R.id.button_date, "field 'buttonDate' and method 'showDatePicker'");
    this.activity.buttonDate = Utils.castView(view, R.id.button_date, "field 'buttonDate'", Button.class);
    dateButtonView = view;
    dateButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_time, "field 'buttonTime' and method 'showTimePicker'");
    this.activity.buttonTime = Utils.castView(view, R.id.button_time, "field 'buttonTime'", Button.class);
    timeButtonView = view;
    timeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_button_alarm, "field 'buttonAlarm' and method 'showAlarmPicker'");
    this.activity.buttonAlarm = Utils.castView(view, R.id.entry_button_alarm, "field 'buttonAlarm'", Button.class);
    alarmButtonView = view;
    alarmButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showAlarmPicker();
      }
    });
    this.activity.containerAlarm = Utils.findRequiredViewAsType(source, R.id.entry_alarm_container, "field 'containerAlarm'", ViewGroup.class);
    this.activity.tagsInput = Utils.findRequiredViewAsType(source, R.id.entry_tags_input, "field 'tagsInput'", AutoCompleteTextView.class);
    // The tag edit control is stored as a plain View with no handler attached here.
    this.activity.tagEditButton = Utils.findRequiredView(source, R.id.entry_tags_edit_button, "field 'tagEditButton'");
    this.activity.tagsView = Utils.findRequiredViewAsType(source, R.id.entry_tags, "field 'tagsView'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    // The null check throws on a repeated unbind before any field or listener is touched.
    EntryEditActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.rootView = null;
    activity.scrollView = null;
    activity.fab = null;
    activity.fabMenu = null;
    activity.layoutMeasurements = null;
    activity.editTextNotes = null;
    activity.buttonDate = null;
    activity.buttonTime = null;
    activity.buttonAlarm = null;
    activity.containerAlarm = null;
    activity.tagsInput = null;
    activity.tagEditButton = null;
    activity.tagsView = null;
    // Listeners are removed because each one captures the activity. Without this, the buttons
    // would keep the activity reachable.
    fabView.setOnClickListener(null);
    fabView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    alarmButtonView.setOnClickListener(null);
    alarmButtonView = null;
    // The base class bindings are cleared only after this class has released its own.
    super.unbind();
  }
}
