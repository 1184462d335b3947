/*
 * Reports whether any installed activity can handle an intent by querying the package manager with
 * no flags.
 */
package eu.ralravik.RalraVik_cz.utils.intent;

import android.content.Context;
import android.content.Intent;

public final class IntentValidations {
    public static boolean hasCallableActivities(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
