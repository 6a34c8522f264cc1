/*
 * Event timeline with a single entry at time zero, whose list of cues applies from time 0 onward.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueTimeline implements EventStore {

    public final List<Event2> cues;

    public StaticCueTimeline(List<Event2> cues) {
        this.cues = cues;
    }

    @Override
    public int findIndex(long u) {
        // Returns 0 only for negative times; from zero on there is no index to give, so it returns
        // -1.
        return u < 0 ? 0 : -1;
    }

    @Override
    public List<Event2> listEntries(long u) {
        // Negative times get an empty list.
        return u >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getOffset(int index) {
        Assertions2.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int size() {
        return 1;
    }
}
