/*
 * Collects export options into one ExportConfig and hands it to ExportWriter from the toolbar's
 * export action. The categories and dates in the config are updated as the user changes them,
 * through the category rows and the date pickers. Style, header, footer, notes and tags are read
 * from their views only when export runs. The range initially spans the last two weeks up to now.
 */
package com.faltenreich.diaguard.feature.export;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.export.history.ExportHistoryFragment;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import butterknife.ButterKnife;
import unnamed.FragmentCallback;

/**
 * Exports the entries of a date range as CSV or PDF.
 */
public class ExportFragment extends Fragment {

    public NestedScrollView scrollView;
    public Button buttonDateStart;
    public Button buttonDateEnd;
    public Spinner spinnerFormat;
    public Group styleGroup;
    public Spinner spinnerStyle;
    public CheckBox checkBoxHeader;
    public Group headerGroup;
    public CheckBox checkBoxFooter;
    public Group footerGroup;
    public CheckBox checkBoxNotes;
    public CheckBox checkBoxTags;
    public RecyclerView categoryCheckBoxList;

    /**
     * Shared with every category row, which edits its categories, includeFood and splitInsulin
     * directly.
     */
    public final ExportConfig config = new ExportConfig();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_export, container, false);
        spinnerFormat = view.findViewById(R.id.format_spinner);
        // The item order of this adapter must match the FORMAT_ constants, since onFormatSelected
        // uses the selected position as the format.
        spinnerFormat.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.formats)));
        ButterKnife.bind(this, view);
        spinnerStyle.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.styles)));
        // The same preference categories are both preselected in the config and listed as rows, so
        // every row starts checked.
        config.categories.addAll(Arrays.asList(PreferenceStore.getInstance().getCategories(null)));
        categoryCheckBoxList.setLayoutManager(new LinearLayoutManager(requireContext()));
        BaseListAdapter<Category, ExportCategoryViewHolder> adapter = new BaseListAdapter<Category, ExportCategoryViewHolder>() {
            @NonNull
            @Override
            public ExportCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ExportCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_export_category, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ExportCategoryViewHolder holder, int position) {
                holder.bind(getItem(position), config);
            }
        };
        adapter.addItems(Arrays.asList(PreferenceStore.getInstance().getCategories(null)));
        categoryCheckBoxList.setAdapter(adapter);
        DateTime now = DateTime.now();
        // Sets the range only after the views are bound, since setDateRange writes to both date
        // buttons.
        setDateRange(now.minusWeeks(2), now);
        // Applies the spinner's initial position, so config.format and the PDF-only groups are set
        // before any selection is made.
        onFormatSelected();
        return view;
    }

    public void setDateRange(DateTime start, DateTime end) {
        // Only the start is moved to midnight; the end keeps its time, so the default range ends
        // now and not at the start of today.
        config.start = start.withTimeAtStartOfDay();
        config.end = end;
        buttonDateStart.setText(DateTimeFormat.mediumDate().print(config.start));
        buttonDateEnd.setText(DateTimeFormat.mediumDate().print(config.end));
    }

    public void showStartDatePicker() {
        // DatePickerDialog counts months from 0 while Joda-Time counts from 1: picking March gives
        // 2, stored as month 3, and reopening passes 3 - 1 = 2.
        new DatePickerDialog(requireContext(), (view, year, month, day) -> setDateRange(new DateTime(year, month + 1, day, 0, 0), config.end),
                config.start.getYear(), config.start.getMonthOfYear() - 1, config.start.getDayOfMonth()).show();
    }

    public void showEndDatePicker() {
        // A picked end date lands at 00:00 of that day, and the start is kept as it is.
        new DatePickerDialog(requireContext(), (view, year, month, day) -> setDateRange(config.start, new DateTime(year, month + 1, day, 0, 0)),
                config.end.getYear(), config.end.getMonthOfYear() - 1, config.end.getDayOfMonth()).show();
    }

    /**
     * The style, header and footer options show for PDF only.
     */
    public void onFormatSelected() {
        // The selected position is taken as the format constant, so position 1 means FORMAT_PDF.
        config.format = spinnerFormat.getSelectedItemPosition();
        int visibility = config.format == ExportConfig.FORMAT_PDF ? View.VISIBLE : View.GONE;
        styleGroup.setVisibility(visibility);
        headerGroup.setVisibility(visibility);
        footerGroup.setVisibility(visibility);
    }

    public PopupMenu openDateRangePicker(View view) {
        PopupMenu menu = new PopupMenu(requireContext(), view);
        menu.inflate(R.menu.export_date_range);
        menu.setOnMenuItemClickListener(item -> {
            // Each tap builds a new FragmentCallback with the tapped item, and the listener always
            // reports the click as handled.
            new FragmentCallback(this, (byte) 0).onMenuItemClick(item);
            return true;
        });
        menu.show();
        return menu;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.export, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Export writes the file within this call; history opens ExportHistoryFragment through
        // MainActivity, so the host must be a MainActivity for the cast to succeed.
        if (item.getItemId() == R.id.action_export) {
            export();
            return true;
        } else if (item.getItemId() == R.id.action_history) {
            ((MainActivity) requireActivity()).showFragment(new ExportHistoryFragment(), getString(R.string.export_history), true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the file; says so when the range holds no data.
     */
    public File export() {
        // The remaining options are read from their views only at this point, so they need no
        // listeners to keep the config current.
        config.style = spinnerStyle.getSelectedItemPosition();
        config.includeHeader = checkBoxHeader.isChecked();
        config.includeFooter = checkBoxFooter.isChecked();
        config.includeNotes = checkBoxNotes.isChecked();
        config.includeTags = checkBoxTags.isChecked();
        try {
            File file = ExportWriter.export(requireContext(), config);
            // A null file gets the error_no_data message and is also returned as null.
            Toast.makeText(requireContext(), file != null ? R.string.export_complete : R.string.error_no_data, Toast.LENGTH_LONG).show();
            return file;
        } catch (IOException exception) {
            // An IOException is logged, shown as an unexpected error and returns null, the same
            // value as an empty range, so callers cannot tell the two apart by the result.
            Log.e("ExportFragment", exception.toString());
            Toast.makeText(requireContext(), R.string.error_unexpected, Toast.LENGTH_LONG).show();
            return null;
        }
    }
}
