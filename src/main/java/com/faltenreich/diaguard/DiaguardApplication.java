/*
 * Sets up the preference store and the database when the process starts, then queues the seed
 * import tasks that report themselves as required onto a single background thread. The tasks are
 * built and filtered on the main thread inside onCreate. Only their execute calls run on the
 * executor, one after another in the order they were added.
 */
package com.faltenreich.diaguard;

import android.app.Application;

import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.ImportTask;
import unnamed.SeedImportTask;

public class DiaguardApplication extends Application {

    /**
     * One thread for the whole process, so queued import jobs never overlap and run in the order
     * they were submitted.
     */
    private static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * The seed import of this start, running off the main thread.
     */
    public Future<?> seedImport;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both run before importSeeds, so the store and the database are set up by the time any
        // task is built or asked isRequired.
        PreferenceStore.getInstance().init(this);
        DatabaseHelper.init(this);
        importSeeds();
    }

    private void importSeeds() {
        Locale locale = Locale.getDefault();
        List<ImportTask> tasks = new ArrayList<>();
        // Builds one task for each mode value, 0 and 1; the byte loop ends once mode reaches 2.
        for (byte mode = 0; mode <= 1; mode++) {
            ImportTask task = new SeedImportTask(this, locale, mode);
            if (task.isRequired()) {
                tasks.add(task);
            }
        }
        // The Future is kept in the public field so other code can wait for the import or check on
        // it; with no required task the job finishes at once.
        seedImport = backgroundExecutor.submit(() -> {
            for (ImportTask task : tasks) {
                task.execute();
            }
        });
    }
}
