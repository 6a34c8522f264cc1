/*
 * Callback contract receiving a loaded list of events and a selected event group.
 */
package unnamed;

import java.util.List;

@InternalApi
public interface DataCallback {
    @Deprecated
    void onItemsLoaded(List<Event> eventList);

    void onItemSelected(EventGroup trayInfo);
}
