/*
 * Enumerates the sport types the app knows; the only one is cricket.
 */
package eu.ralravik.RalraVik_cz.sportList;

public enum SportType {
    CRICKET
}
