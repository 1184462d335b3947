/*
 * Runs a callback with a new LogManager bound to the requested level.
 */
package eu.ralravik.core.logger;

public final class Kocka {
    public static void log(Level level, LogCallback callback) {
        callback.onEnabled(new LogManager(level));
    }
}
