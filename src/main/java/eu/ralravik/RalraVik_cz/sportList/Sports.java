/*
 * Declares the contract for supplying the set of offered sports and the default sport.
 */
package eu.ralravik.RalraVik_cz.sportList;

import java.util.Set;

public class Sports {
    public interface SportGetter {
        Set<SportType> getSports();

        SportType getDefaultSport();
    }
}
