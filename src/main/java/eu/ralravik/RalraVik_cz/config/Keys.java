/*
 * Lists the keys Config.get accepts; there is one, the storage directory.
 */
package eu.ralravik.RalraVik_cz.config;

public enum Keys {
    STORAGE_DIRECTORY
}
