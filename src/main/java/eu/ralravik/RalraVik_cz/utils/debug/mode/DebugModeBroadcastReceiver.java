/*
 * Turns a shared debug-mode flag in DebugModeHolder on or off in response to a broadcast.
 * register() attaches a fresh receiver for one action, and onReceive enables the flag only when a
 * companion package is installed and the intent asks for it, disabling it in every other case and
 * logging the outcome through Kocka at DEBUG level.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        // Each call registers a new instance, so calling it twice would handle every matching
        // broadcast twice.
        context.registerReceiver(new DebugModeBroadcastReceiver(), new IntentFilter("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.Cricket24"));
    }

    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";

    /**
     * Installation is detected by whether getPackageInfo throws NameNotFoundException; a null
     * PackageManager counts as not installed.
     */
    private boolean isDebugAppInstalled(PackageManager pm) {
        if (pm == null) {
            return false;
        }
        try {
            pm.getPackageInfo(DEBUG_APP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();

        // Debug mode is only turned on when the companion debug app is installed
        if (isDebugAppInstalled(pm) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }
}
