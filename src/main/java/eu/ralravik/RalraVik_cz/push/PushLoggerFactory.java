/*
 * Turns a PushLogger's events into one string, one event per line, with no trailing newline.
 */
package eu.ralravik.RalraVik_cz.push;

public final class PushLoggerFactory {
    public static String dump(PushLogger logger) {
        return String.join("\n", logger.events);
    }
}
