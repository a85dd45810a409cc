// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout, not served by any registry):
// what one tab of a CommonTabLayout shows. The stand-in shows the title; the icon ids are part of
// the type because its callers implement them.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
