package com.faltenreich.diaguard.shared.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

/**
 * Shows the layout that a subclass passes and binds its views, the toolbar being the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final int layoutResourceId;

    public Toolbar toolbar;

    public BaseActivity(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
    }

    /**
     * The source is the view that opens the activity; it may be null.
     */
    public static Intent newIntent(Class<? extends BaseActivity> activityClass, Context context, @Nullable View source) {
        return new Intent(context, activityClass);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResourceId);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }
}
