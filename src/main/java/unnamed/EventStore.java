package unnamed;

import java.util.List;

@FactoryAnnotation
public interface EventStore {
    int findIndex(long timestamp);

    List<Event2> listEntries(long predicate);

    long getOffset(int i);

    int size();
}
