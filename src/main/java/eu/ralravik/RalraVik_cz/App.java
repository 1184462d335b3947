/*
 * Application entry point that, on creation, sets up the shared toast context and then registers
 * the debug mode broadcast receiver.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedToast.init(this);
        DebugModeBroadcastReceiver.register(this);
    }
}
