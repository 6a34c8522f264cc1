/*
 * Tracks a sorted set of group names and per-group deadlines in nanoseconds, and serves a cached
 * list of groups from getActiveGroups. Every change to groups or delays drops the cache. The cache
 * is also rebuilt once the clock passes nextExpiry, the earliest stored deadline. The mutating
 * methods and getActiveGroups are synchronized on the tracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class ThrottledGroupTracker {
  public final TreeSet<String> groups = new TreeSet<>();
  public final Map<String, Long> delays = new HashMap<>();
  public final Clock3 clock;
  public ArrayList<String> cachedGroups;
  /**
   * Long.MAX_VALUE stands for no pending deadline, and getNextExpiry turns it into null.
   */
  public long nextExpiry = Long.MAX_VALUE;

  public ThrottledGroupTracker(Clock3 clock) {
    this.clock = clock;
  }

  public synchronized void addGroup(String group) {
    if (group == null) {
      return;
    }
    if (groups.add(group)) {
      cachedGroups = null;
    }
  }

  public synchronized void addDelay(String group, long untilNanos) {
    QueueLog.debug("add group delay to %s until %s", group, untilNanos);

    Long delay = delays.get(group);

    // An equal deadline is overwritten, so an existing deadline is kept only when it is strictly
    // later.
    if (delay != null && delay > untilNanos) {
      return; // existing delay lasts longer.
    }

    delays.put(group, untilNanos);
    nextExpiry = earliestDelayNanos();
    cachedGroups = null;
  }

  public final long earliestDelayNanos() {
    // With no delays this returns Long.MAX_VALUE, which keeps the cache valid until the next
    // change.
    long earliestDelay = Long.MAX_VALUE;

    for (long groupDelay : delays.values()) {
      if (groupDelay < earliestDelay) {
        earliestDelay = groupDelay;
      }
    }

    return earliestDelay;
  }

  public synchronized void clear() {
    groups.clear();
    delays.clear();
    cachedGroups = null;
  }

  public Long getNextExpiry() {
    return nextExpiry == Long.MAX_VALUE ? null : nextExpiry;
  }

  public synchronized Collection<String> getActiveGroups() {
    final long nowNanos = clock.nanoTime();

    // trim registered groups by applying all active delays
    if (cachedGroups == null || nowNanos > nextExpiry) {
      if (delays.isEmpty()) {
        cachedGroups = new ArrayList<>(groups);
        nextExpiry = Long.MAX_VALUE;
      } else {
        TreeSet<String> activeGroups = new TreeSet<>(groups);

        // apply delays
        Iterator<Map.Entry<String, Long>> iter;

        iter = delays.entrySet().iterator();

        while (iter.hasNext()) {
          Map.Entry<String, Long> entry = iter.next();
          if (entry.getValue() > nowNanos) { // delay hasn't expired
            if (!activeGroups.contains(entry.getKey())) {
              activeGroups.add(entry.getKey());
            }
          } else {
            // Because expired entries are removed here, later rebuilds and earliestDelayNanos see
            // only pending deadlines.
            iter.remove(); // the delay expired: remove it
          }
        }

        cachedGroups = new ArrayList<>(activeGroups);
        nextExpiry = earliestDelayNanos();
      }
    }

    // The cached list itself is returned, so callers share it until a rebuild replaces it.
    return cachedGroups;
  }

  public synchronized void removeGroup(String group) {
    if (group == null) {
      return;
    }
    if (groups.remove(group)) {
      cachedGroups = null;
    }
  }
}
