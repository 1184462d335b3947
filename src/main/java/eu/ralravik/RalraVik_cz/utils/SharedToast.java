/*
 * Shows toasts from anywhere through a static application context, so init must run before
 * showText or makeText gets a null context.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;
import android.widget.Toast;

public final class SharedToast {
    private static Context context;

    public static void init(Context context) {
        SharedToast.context = context.getApplicationContext();
    }

    public static void showText(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
