/*
 * Holds one PushLogger that every caller shares for the whole process.
 */
package eu.ralravik.RalraVik_cz.push;

public final class PushFactory {
    public static final PushLogger pushLogger = new PushLogger();
}
