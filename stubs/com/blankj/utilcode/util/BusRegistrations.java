// Stand-in for the registrations that utilcode's bus Gradle plugin writes into BusUtils at build
// time (one per @BusUtils.Bus method). The Maven build has no such plugin, so the handwriting
// screen's two bus methods are registered here, by tag, once per process.
package com.blankj.utilcode.util;

public final class BusRegistrations {

    static {
        BusUtils.registerBus4Test("TAG_CHANGE_PAPER", "com.valsavia.handwriting.ui.AiWritingActivity",
                "onPaperChange", "com.valsavia.handwriting.bean.PaperBean", "bean", false, "POSTING", 0);
        BusUtils.registerBus4Test("TAG_CHANGE_TEXT", "com.valsavia.handwriting.ui.AiWritingActivity",
                "onTextEditCallback", "java.lang.String", "text", false, "POSTING", 0);
    }

    /** Loads this class, which registers the buses above. */
    public static void init() {
    }
}
