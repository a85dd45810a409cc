// Stand-in for the billing SDK's account store. Sign-in is not rebuilt: nobody is signed in.
package com.evtatro.sdk.payment.db;

public class UserLoginDb {

    public static String getUserName() {
        return "";
    }
}
