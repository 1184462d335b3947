/*
 * Supplies a single-sport setup for the Sports lookup: the available set holds only cricket, which
 * is also the default.
 */
package eu.ralravik.RalraVik_cz.sportList;

import java.util.HashSet;
import java.util.Set;

public class SportsGetter implements Sports.SportGetter {
    @Override
    public Set<SportType> getSports() {
       return new HashSet<SportType>(){{
           add(SportType.CRICKET);
        }};
    }

    @Override
    public SportType getDefaultSport() {
        return SportType.CRICKET;
    }
}
