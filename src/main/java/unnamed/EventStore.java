/*
 * Declares an indexed store of Event2 entries: lookup by long value, a long per index, and a size.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface EventStore {
    int findIndex(long timestamp);

    List<Event2> listEntries(long predicate);

    long getOffset(int i);

    int size();
}
