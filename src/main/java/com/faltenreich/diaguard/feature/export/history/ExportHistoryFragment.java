/*
 * Lists the files in the export folder, newest first, and offers to open, share or delete each one
 * through a popup menu. load reads and sorts the folder on a background executor, then posts the
 * list back to the main thread and passes it to FragmentCallback.showExportList. Delete builds the
 * reduced list itself and passes it the same way. Files leave the app as FileProvider content
 * URIs, with read permission granted to the receiving app.
 */
package com.faltenreich.diaguard.feature.export.history;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.export.ExportWriter;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import butterknife.ButterKnife;
import unnamed.FragmentCallback;

/**
 * The exported files, newest first; each can be opened, shared or deleted.
 */
public class ExportHistoryFragment extends Fragment {

    /**
     * One worker thread shared by every instance, so folder reads run one after another and off
     * the main thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The view fields are filled by ButterKnife in onCreateView.
     */
    public RecyclerView listView;
    public View emptyView;
    public View progressView;
    public final BaseListAdapter<File, ExportHistoryViewHolder> listAdapter = new BaseListAdapter<File, ExportHistoryViewHolder>() {
        @NonNull
        @Override
        public ExportHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExportHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_export_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ExportHistoryViewHolder holder, int position) {
            File file = getItem(position);
            holder.bind(file);
            // Each row's more button opens the menu for that row's own file.
            holder.moreButton.setOnClickListener(view -> showMenu(view, file));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_export_history, container, false);
        // Binding must happen before listView is used. emptyView is then looked up by id.
        ButterKnife.bind(this, view);
        emptyView = view.findViewById(R.id.empty_view);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listView.setAdapter(listAdapter);
        // Loading starts each time a view is created, so coming back to the screen rereads the
        // folder.
        load();
        return view;
    }

    private void load() {
        // The progress view is shown before the background read starts.
        progressView.setVisibility(View.VISIBLE);
        // The folder is resolved on the main thread, so the worker task needs no context.
        File folder = ExportWriter.getExportFolder(requireContext());
        FragmentCallback callback = new FragmentCallback(this, (byte) 0);
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            File[] files = folder.listFiles();
            // listFiles returns null when the folder does not exist yet or cannot be read; that
            // case becomes an empty list.
            List<File> exports = files != null ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<>();
            // Sorts by descending last-modified time: comparing second to first puts the newest
            // file first.
            exports.sort((first, second) -> Long.compare(second.lastModified(), first.lastModified()));
            // Hands the list back to the main thread before it reaches the UI.
            handler.post(() -> callback.showExportList(exports));
        });
    }

    public PopupMenu showMenu(View anchor, File file) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.inflate(R.menu.export_history_item);
        menu.setOnMenuItemClickListener(item -> {
            // The authority is the package name plus ".fileprovider". The URI is built only once a
            // menu item is chosen.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            // The type follows the extension: any file not ending in .pdf is treated as CSV.
            String mimeType = ExportHistoryViewHolder.isPdf(file) ? "application/pdf" : "text/csv";
            if (item.getItemId() == R.id.action_open) {
                // The read permission flag lets the viewing app open the content URI.
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } else if (item.getItemId() == R.id.action_share) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Goes through a chooser, and the grant flag is set on the inner send intent.
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            } else if (item.getItemId() == R.id.action_delete) {
                // Deletes the file, then removes it from a copy of the shown list instead of
                // rereading the folder.
                file.delete();
                List<File> exports = new ArrayList<>(listAdapter.getItems());
                exports.remove(file);
                new FragmentCallback(this, (byte) 0).showExportList(exports);
            }
            // Every item counts as handled.
            return true;
        });
        menu.show();
        return menu;
    }
}
