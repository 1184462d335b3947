/*
 * Robolectric test of the debug mode receiver: each case broadcasts the debug mode action and
 * checks both the DEBUG log line and the DebugModeHolder flag. Debug mode turns on only when the
 * debug app package is installed and the enabled extra is present.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugModeBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void send(boolean enabled, String expectedLog) {
        // Clearing earlier logs makes the first entry the message for this broadcast.
        ShadowLog.clear();
        Intent intent = new Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.Cricket24");
        // Without the extra, the intent carries no enabled flag at all.
        if (enabled) {
            intent.putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, true);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.LogItem item = ShadowLog.getLogs().get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals(expectedLog, item.msg);
    }

    @Test
    public void turnsDebugModeOnOnlyWithTheDebugAppAndTheExtra() {
        send(true, "Debug mode disabled");
        assertFalse(DebugModeHolder.getInstance().isEnabled());

        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(debugApp);
        send(true, "Debug mode enabled");
        assertTrue(DebugModeHolder.getInstance().isEnabled());

        // Dropping the extra turns the mode off again even though the debug app is still
        // installed.
        send(false, "Debug mode disabled");
        assertFalse(DebugModeHolder.getInstance().isEnabled());
    }
}
