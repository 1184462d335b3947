/*
 * Tests that SportsGetter offers exactly one sport, cricket, which is also the default.
 */
package eu.ralravik.RalraVik_cz.sportList;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class SportsGetterTest {
    @Test
    public void offersCricketAlone() {
        Sports.SportGetter getter = new SportsGetter();
        // Comparing with a singleton set requires the set to hold cricket and nothing else.
        assertEquals(Collections.singleton(SportType.CRICKET), getter.getSports());
        assertEquals(SportType.CRICKET, getter.getDefaultSport());
    }
}
