/*
 * Writes messages to the Android log under the Kocka tag at its level's priority; only code in
 * this package can construct it.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public class LogManager {
    private final Level level;

    LogManager(Level level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level.priority, "Kocka", message);
    }
}
