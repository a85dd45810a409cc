/*
 * Holds a fragment together with a string tag.
 */
package app.common.ui.base.widget;

import androidx.fragment.app.Fragment;

public class DaoManager {
    public Fragment fragment;
    public String tag;
}
