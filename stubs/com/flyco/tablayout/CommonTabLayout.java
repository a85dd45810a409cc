// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served by any registry):
// a tab strip built from a list of CustomTabEntity, handing on to Material's TabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CommonTabLayout extends TabLayout {

    private OnTabSelectedListener selectListener;
    private boolean quiet;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllTabs();
        for (CustomTabEntity entity : tabEntities) {
            addTab(newTab().setText(entity.getTabTitle()));
        }
    }

    public void setOnTabSelectListener(final OnTabSelectListener listener) {
        if (selectListener != null) {
            removeOnTabSelectedListener(selectListener);
        }
        selectListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (!quiet) {
                    listener.onTabSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (!quiet) {
                    listener.onTabReselect(tab.getPosition());
                }
            }
        };
        addOnTabSelectedListener(selectListener);
    }

    /** Selects the tab at position without telling the select listener (the strip follows the pages here). */
    public void setCurrentTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            quiet = true;
            tab.select();
            quiet = false;
        }
    }
}
