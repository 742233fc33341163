/*
 * Schedules, cancels and delivers a single reminder. schedule and cancel build the same broadcast
 * PendingIntent, so a new schedule replaces the previous alarm and cancel removes it. The
 * preference store mirrors the due time and resets it to 0 on cancel or when the alarm fires.
 * getMinutesLeft reads only that stored time, and onReceive posts a high-importance notification
 * that opens the main screen.
 */
package com.faltenreich.diaguard.feature.alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;

/**
 * The reminder of an entry: scheduled with AlarmManager, a notification when it fires.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "alarm";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Request code 0 and the same explicit intent every time, so all calls resolve to the one
     * matching PendingIntent; FLAG_UPDATE_CURRENT reuses it instead of making another.
     */
    private static PendingIntent getPendingIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void schedule(Context context, long timeInMillis) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, timeInMillis, getPendingIntent(context));
        // The stored time is what getMinutesLeft reads back; AlarmManager itself is never queried.
        PreferenceStore.getInstance().setAlarmStartInMillis(timeInMillis);
    }

    public static void cancel(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(getPendingIntent(context));
        PreferenceStore.getInstance().setAlarmStartInMillis(0);
    }

    /**
     * Minutes until the pending reminder, or -1 without one.
     */
    public static long getMinutesLeft() {
        long millisLeft = PreferenceStore.getInstance().getAlarmStartInMillis() - System.currentTimeMillis();
        // Rounds up to whole minutes: 61 000 ms left gives (61 000 + 59 999) / 60 000 = 2, and 1
        // ms gives 1. A past time, or a cleared 0, gives -1.
        return millisLeft > 0 ? (millisLeft + 59_999) / 60_000 : -1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cleared before notifying, so the dashboard no longer shows a pending reminder.
        PreferenceStore.getInstance().setAlarmStartInMillis(0);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 on; creating the channel again with the
        // same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // A fixed id, so a new reminder replaces an unread one instead of stacking; auto-cancel
        // removes it when tapped.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_category_bloodsugar)
                .setContentTitle(context.getString(R.string.alarm))
                .setContentText(context.getString(R.string.alarm_desc))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
