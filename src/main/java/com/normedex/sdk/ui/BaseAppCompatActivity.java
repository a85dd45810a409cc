/*
 * Stores itself as context in onCreate and maps the action bar's up button to onBackPressed.
 * onResume and onPause forward to BaseUtils; the pause forward closes any progress dialog that
 * BaseUtils shows.
 */
package com.normedex.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: keeps the context and handles the up button.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public Activity getActivity() {
        return this;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        // getSupportActionBar gives null when the theme has no action bar, so both helpers then do
        // nothing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the up press, so the superclass never handles it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseUtils.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseUtils.onActivityPause(this);
    }
}
