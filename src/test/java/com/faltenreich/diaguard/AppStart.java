/*
 * Launches the app under Robolectric by resolving the package's launch intent to its activity
 * class and driving that activity through setup. It then walks the resulting view tree and prints
 * the text of each visible text view. launch and printTexts are static and can be used apart from
 * the test.
 */
package com.faltenreich.diaguard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity, and prints the
 * texts that its screen shows, one a line (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static Activity launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The launch intent names the activity class by string; the class is loaded and checked to
        // be an Activity subclass before Robolectric builds it.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    public static void printTexts(View view) {
        // A hidden view cuts off its whole subtree, since isShown is false when the view or any
        // ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        printTexts(launch().getWindow().getDecorView());
    }
}
