/*
 * Reports the host activity's pause and resume to BaseUtils, each after the superclass callback
 * has run.
 */
package app.lifecycle;

import android.app.Fragment;

import com.normedex.sdk.ui.BaseUtils;

public class PauseResumeFragment extends Fragment {
    @Override
    public void onPause() {
        super.onPause();
        BaseUtils.onActivityPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseUtils.onActivityResume(getActivity());
    }
}
