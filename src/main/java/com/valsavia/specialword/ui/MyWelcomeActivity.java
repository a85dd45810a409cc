/*
 * Uses the inherited welcome screen, with loadData overridden to do nothing.
 */
package com.valsavia.specialword.ui;

import android.app.ui.WelcomeActivity;

public class MyWelcomeActivity extends WelcomeActivity {

    @Override
    public void loadData() {
    }
}
