/*
 * Returns the package name of the given context.
 */
package com.fenrilio.helper.util;

import android.content.Context;

public class UtilApp {
    public static String packageName(Context context) {
        return context.getPackageName();
    }
}
