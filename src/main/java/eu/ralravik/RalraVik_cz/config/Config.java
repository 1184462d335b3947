/*
 * Maps a configuration key to its value: the storage directory comes from the build flavor, and
 * any other key gives null.
 */
package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.RalraVik_cz.BuildConfig;

public final class Config {
    public static String get(Keys key) {
        switch (key) {
            case STORAGE_DIRECTORY:
                return BuildConfig.FLAVOR_appFlavor;
            default:
                return null;
        }
    }
}
