/*
 * Keeps RegistryEntry objects by Key2 in two maps, one for entries whose isSticky() is true and
 * one for the rest; selectMap picks the map for every lookup, insert and removal.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EntryRegistry {

    public final Map<Key2, RegistryEntry<?>> regularEntries = new HashMap<>();
    public final Map<Key2, RegistryEntry<?>> stickyEntries = new HashMap<>();

    public RegistryEntry<?> getEntry(Key2 key, boolean isSticky) {
        return selectMap(isSticky).get(key);
    }

    @GuardedBy
    public Map<Key2, RegistryEntry<?>> getEntries() {
        // A read-only view of the non-sticky map alone; sticky entries are not included.
        return Collections.unmodifiableMap(regularEntries);
    }

    public final Map<Key2, RegistryEntry<?>> selectMap(boolean isSticky) {
        return isSticky ? stickyEntries : regularEntries;
    }

    public void put2(Key2 key, RegistryEntry<?> entry) {
        // The entry's own flag decides the map, a second put under the same key replaces the
        // earlier entry, and getEntry must be given the same flag to find it.
        selectMap(entry.isSticky()).put(key, entry);
    }

    public void remove(Key2 key, RegistryEntry<?> entry) {
        Map<Key2, RegistryEntry<?>> currentEntries = selectMap(entry.isSticky());
        // Removes only while the key still maps to an entry equal to this one, so removing a stale
        // entry leaves a newer one under that key in place.
        if (entry.equals(currentEntries.get(key))) {
            currentEntries.remove(key);
        }
    }
}
