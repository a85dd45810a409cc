// Stand-in for the billing SDK's order store. Billing is not rebuilt: it answers UNPAID - the
// user holds no VIP and no order (hasViP false, hasPayNoViP true) while paying is on (hasPay
// true). Orders reported by the pay flow are not turned into a paid state; only a test's own
// call to setPaidForTest may set one.
package com.evtatro.sdk.payment.vo;

public class OrderBeanV2 {

    private static boolean paidForTest = false;

    /** For tests only: pretend the user holds a paid VIP order. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Paying is offered in this build. */
    public static boolean hasPay() {
        return true;
    }

    public static boolean hasViP() {
        return paidForTest;
    }

    /** Paying is on and the user is no member. */
    public static boolean hasPayNoViP() {
        return hasPay() && !hasViP();
    }

    /** Orders that the order service confirmed: the stand-in keeps none. */
    public static void addOrderBeans(String orders) {
    }
}
