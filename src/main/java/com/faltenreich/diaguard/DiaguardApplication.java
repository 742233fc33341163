package com.faltenreich.diaguard;

import android.app.Application;

public class DiaguardApplication extends Application {
}
