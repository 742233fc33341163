/*
 * Shows one exported file as a list row: an icon and a label chosen by its extension, and its
 * last-modified time as its creation date. The row's views are bound by ButterKnife.
 */
package com.faltenreich.diaguard.feature.export.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;

import org.joda.time.format.DateTimeFormat;

import java.io.File;

import butterknife.ButterKnife;

/**
 * An exported file: its format and when it was created.
 */
public class ExportHistoryViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup rootLayout;
    public ImageView formatIcon;
    public TextView formatLabel;
    public TextView createdAtLabel;
    public View moreButton;

    public ExportHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Case-sensitive suffix check. The history fragment uses the same test to pick the MIME type,
     * so label and type agree.
     */
    public static boolean isPdf(File file) {
        return file.getName().endsWith(".pdf");
    }

    public void bind(File file) {
        formatIcon.setImageResource(isPdf(file) ? R.drawable.ic_file_filled : R.drawable.ic_file);
        formatLabel.setText(isPdf(file) ? "PDF" : "CSV");
        // lastModified is in epoch milliseconds and is printed in the locale's medium date-time
        // style.
        createdAtLabel.setText(DateTimeFormat.mediumDateTime().print(file.lastModified()));
    }
}
