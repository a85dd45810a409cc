/*
 * Supplies a back-key hook for host activities to query, and main-thread work that is run through
 * the attached activity.
 */
package com.normedex.sdk.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment: back-key hook and main-thread work through the host activity.
 */
public class BaseFragmentV4 extends Fragment {

    /**
     * Lets the fragment handle the back key before its activity does.
     *
     * @return true when the fragment consumed it; by default it does not
     */
    public boolean onBackPressed() {
        return false;
    }

    public void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        // getActivity is null when the fragment is detached; the runnable is then dropped without
        // running.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }
}
