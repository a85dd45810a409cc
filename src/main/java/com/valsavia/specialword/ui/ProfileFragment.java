/*
 * Profile fragment bound to its layout through the base class; getInstance returns a new instance
 * on each call.
 */
package com.valsavia.specialword.ui;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.databinding.FragmentProfileBinding;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    public ProfileFragment() {
        super(R.layout.as);
    }
}
