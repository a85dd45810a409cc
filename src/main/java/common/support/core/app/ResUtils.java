/*
 * Turns a dotted resource reference into a numeric id by looking it up at run time in this app's
 * package.
 */
package common.support.core.app;

import android.content.Context;

/**
 * Resource ids by name.
 */
public class ResUtils {

    /** The id of a resource written as "R.type.name", such as "R.string.app_name"; 0 when none. */
    public static int getResId(Context context, String name) {
        // A name with more or fewer than two dots returns 0. The first part is never checked.
        String[] parts = name.split("\\.");
        if (parts.length != 3) {
            return 0;
        }
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
