/*
 * Checks the export history screen against files placed straight into the export folder. It starts
 * empty, then lists a hand-made CSV and PDF newest first. Its per-file menu opens, shares and
 * deletes them through content URIs. The open helper is called twice on the same activity so the
 * second visit loads the folder again.
 */
package com.faltenreich.diaguard.feature.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.export.history.ExportHistoryFragment;
import com.faltenreich.diaguard.feature.export.history.ExportHistoryViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExportHistoryFragmentTest {

    /**
     * Shows the export screen, then reaches history through its menu item. The list loads while
     * progressView is visible, so the loop idles the main looper every 20 ms for at most 100
     * rounds, about two seconds, until the progress view is gone. Measuring and laying out the
     * list afterwards binds its view holders.
     */
    private static ExportHistoryFragment open(MainActivity activity) throws Exception {
        activity.showFragment(new ExportFragment(), "", false);
        DashboardFragmentTest.shown(activity);
        shadowOf(activity).clickMenuItem(R.id.action_history);
        ExportHistoryFragment fragment = (ExportHistoryFragment) DashboardFragmentTest.shown(activity);
        for (int i = 0; i < 100 && fragment.progressView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fragment.listView.measure(0, 0);
        fragment.listView.layout(0, 0, 1000, 1000);
        return fragment;
    }

    @Test
    public void listsExportsNewestFirstAndOpensSharesAndDeletesThem() throws Exception {
        MainActivity activity = DashboardFragmentTest.launch();
        ExportHistoryFragment empty = open(activity);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertEquals(View.GONE, empty.progressView.getVisibility());

        File folder = ExportWriter.getExportFolder(activity);
        folder.mkdirs();
        File csv = new File(folder, "export_1.csv");
        File pdf = new File(folder, "export_2.pdf");
        java.nio.file.Files.writeString(csv.toPath(), "a;b");
        java.nio.file.Files.writeString(pdf.toPath(), "%PDF");
        // The PDF gets the later modification time, so newest-first order puts it at position 0
        // and the CSV at position 1.
        csv.setLastModified(1_000_000);
        pdf.setLastModified(2_000_000);
        ExportHistoryFragment fragment = open(activity);
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        ExportHistoryViewHolder first = (ExportHistoryViewHolder) fragment.listView.findViewHolderForAdapterPosition(0);
        assertEquals("PDF", first.formatLabel.getText().toString());
        assertEquals("CSV", ((ExportHistoryViewHolder) fragment.listView.findViewHolderForAdapterPosition(1)).formatLabel.getText().toString());

        // showMenu takes the file along with an anchor view, so the first row's button is reused
        // below even for the CSV.
        fragment.showMenu(first.moreButton, pdf).getMenu().performIdentifierAction(R.id.action_open, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.faltenreich.diaguard.fileprovider/export/export_2.pdf", view.getData().toString());

        fragment.showMenu(first.moreButton, csv).getMenu().performIdentifierAction(R.id.action_share, 0);
        // Sharing starts a chooser, so the ACTION_SEND intent is read from the started intent's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("export_1.csv", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // Deleting removes the file from disk and its row from the adapter, leaving only the CSV.
        fragment.showMenu(first.moreButton, pdf).getMenu().performIdentifierAction(R.id.action_delete, 0);
        assertFalse(pdf.exists());
        assertEquals(1, fragment.listAdapter.getItemCount());
    }
}
