/*
 * Wires the export screen. The constructor fills the fragment's fields for the scroll view, date
 * buttons, format and style spinners, header, footer, notes and tags options, and the category
 * list. It also attaches listeners that forward clicks and format changes to fragment methods. The
 * four views with listeners are also held in this binding's own fields, so unbind can detach them
 * after nulling the fragment's fields. unbind must follow the constructor and runs only once.
 */
package com.faltenreich.diaguard.feature.export;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class ExportFragment_ViewBinding implements Unbinder {
  private ExportFragment target;

  /**
   * Held apart from the fragment's field so unbind can still reach this view to remove its
   * listener.
   */
  private View dateStartButton;

  private View dateEndButton;

  private View formatSpinner;

  private View dateMoreButton;

  public ExportFragment_ViewBinding(final ExportFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found untyped first, then
    // cast.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // exception message.
    view = Utils.findRequiredView(source, R.id.date_start_button, "field 'buttonDateStart' and method 'showStartDatePicker'");
    target.buttonDateStart = Utils.castView(view, R.id.date_start_button, "field 'buttonDateStart'", Button.class);
    dateStartButton = view;
    // The debouncing listener keeps rapid repeated taps from all reaching showStartDatePicker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStartDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end_button, "field 'buttonDateEnd' and method 'showEndDatePicker'");
    target.buttonDateEnd = Utils.castView(view, R.id.date_end_button, "field 'buttonDateEnd'", Button.class);
    dateEndButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEndDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_spinner, "field 'spinnerFormat' and method 'onFormatSelected'");
    target.spinnerFormat = Utils.castView(view, R.id.format_spinner, "field 'spinnerFormat'", Spinner.class);
    formatSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFormatSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.styleGroup = Utils.findRequiredViewAsType(source, R.id.style_group, "field 'styleGroup'", Group.class);
    target.spinnerStyle = Utils.findRequiredViewAsType(source, R.id.style_spinner, "field 'spinnerStyle'", Spinner.class);
    target.checkBoxHeader = Utils.findRequiredViewAsType(source, R.id.header_checkbox, "field 'checkBoxHeader'", CheckBox.class);
    target.headerGroup = Utils.findRequiredViewAsType(source, R.id.header_group, "field 'headerGroup'", Group.class);
    target.checkBoxFooter = Utils.findRequiredViewAsType(source, R.id.footer_checkbox, "field 'checkBoxFooter'", CheckBox.class);
    target.footerGroup = Utils.findRequiredViewAsType(source, R.id.footer_group, "field 'footerGroup'", Group.class);
    target.checkBoxNotes = Utils.findRequiredViewAsType(source, R.id.note_checkbox, "field 'checkBoxNotes'", CheckBox.class);
    target.checkBoxTags = Utils.findRequiredViewAsType(source, R.id.tags_checkbox, "field 'checkBoxTags'", CheckBox.class);
    target.categoryCheckBoxList = Utils.findRequiredViewAsType(source, R.id.categories_list, "field 'categoryCheckBoxList'", RecyclerView.class);
    // This view has only a click handler and no fragment field, so it is kept just in
    // dateMoreButton. The clicked view is handed on as p0.
    view = Utils.findRequiredView(source, R.id.date_more_button, "method 'openDateRangePicker'");
    dateMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateRangePicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.buttonDateStart = null;
    target.buttonDateEnd = null;
    target.spinnerFormat = null;
    target.styleGroup = null;
    target.spinnerStyle = null;
    target.checkBoxHeader = null;
    target.headerGroup = null;
    target.checkBoxFooter = null;
    target.footerGroup = null;
    target.checkBoxNotes = null;
    target.checkBoxTags = null;
    target.categoryCheckBoxList = null;

    // Listeners are removed through the views held here, so none keeps calling into the fragment
    // after unbinding.
    dateStartButton.setOnClickListener(null);
    dateStartButton = null;
    dateEndButton.setOnClickListener(null);
    dateEndButton = null;
    ((AdapterView<?>) formatSpinner).setOnItemSelectedListener(null);
    formatSpinner = null;
    dateMoreButton.setOnClickListener(null);
    dateMoreButton = null;
  }
}
