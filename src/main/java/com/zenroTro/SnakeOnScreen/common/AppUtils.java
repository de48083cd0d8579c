/*
 * Holds shared font asset paths and an ad unit identifier as public mutable strings, plus a helper
 * that shows a short toast with a message over the given activity.
 */
package com.zenroTro.SnakeOnScreen.common;

import android.app.Activity;
import android.widget.Toast;

public class AppUtils {

    public static String REGULAR = "fonts/brandon_reg.ttf";
    public static String BOLD = "fonts/brandon_bold.ttf";
    public static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public static String BLACK = "fonts/brandon_black.ttf";
    public static String MEDIUM = "fonts/brandon_med.ttf";

    public static void showShortToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
