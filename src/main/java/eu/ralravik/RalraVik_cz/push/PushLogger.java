/*
 * Collects push event strings in arrival order in an in-memory list that has no size limit.
 */
package eu.ralravik.RalraVik_cz.push;

import java.util.ArrayList;
import java.util.List;

public class PushLogger {
    final List<String> events = new ArrayList<>();

    public void log(String event) {
        events.add(event);
    }
}
