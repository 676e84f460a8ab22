package com.meltevio.culture.util;

import android.content.Context;

import com.fenrilio.helper.util.UtilToast;

/**
 * Passes the text to UtilToast with the arguments in context-first order.
 */
public class MyToast {
    public static void showToast(String text, Context context) {
        UtilToast.show(context, text);
    }
}
