package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * An object cache. This stores
 * the objects by IDs and a count of how many times each object was put. This allows the objects to
 * be deleted only once they are no longer claimed.
 */
public abstract class AbstractObjectCache<T> implements ObjectCache<T> {

    public static final String TAG = "";

    /**
     * The data structure that stores the string keys and the corresponding objects.
     */
    public ConcurrentMap<String, T> objects = new ConcurrentHashMap<>();

    /**
     * The data structure that stores the string keys and the corresponding count of how many
     * claims there are on them.
     */
    public ConcurrentMap<String, Integer> counts = new ConcurrentHashMap<>();

    /**
     * Put all the objects into the cache.
     *
     * @param objects the list of the objects to put in the cache
     */
    @Override
    public void putAll(List<T> objects) {
        if (objects == null) {
            KKDebug.d(TAG, "PUT: can not put the null object list");
            return;
        }

        if (!objects.isEmpty()) {
            for (T object : objects) {
                put(object);
            }
        }
    }

    /**
     * Update the object in the cache.
     *
     * @param object the object to be updated
     */
    @Override
    public void update(T object) {
        if (object == null) {
            KKDebug.d(TAG, "UPDATE: can not update the null object");
            return;
        }
        String id = getId(object);

        if (objects.containsKey(id)) {
            // update the object
            objects.put(id, object);
        } else {
            KKDebug.d(TAG, "UPDATE: can not update the object not in the cache");
        }
    }

    /**
     * @return the set of the IDs in the cache
     */
    @Override
    public Set<String> keys() {
        return objects.keySet();
    }

    /**
     * Clear the cache.
     */
    @Override
    public void clear() {
        objects.clear();
        counts.clear();
    }

    /**
     * Remove the objects by their IDs.
     *
     * @param objectIds the list of the object IDs to remove from the cache
     */
    @Override
    public void removeAll(List<String> objectIds) {
        if (objectIds == null) {
            KKDebug.d(TAG, "REMOVE: can not remove the objects because null id list");
            return;
        }

        if (!objectIds.isEmpty()) {
            for (String id : objectIds) {
                remove(id);
            }
        }
    }


    /**
     * Get all the objects in the cache by their IDs.
     *
     * @param objectIds the list of the object IDs to get
     * @return the list of the gotten objects
     */
    @Override
    public List<T> getAll(List<String> objectIds) {
        if (objectIds == null) {
            KKDebug.d(TAG, "GET: can not get the objects because null id list");
            return Collections.emptyList();
        }

        if (objectIds.isEmpty()) {
            return Collections.emptyList();
        }

        List<T> objects = new ArrayList<>(objectIds.size());
        for (String id : objectIds) {
            T object = get(id);
            if (object != null) {
                objects.add(object);
            }
        }
        return objects;
    }

    /**
     * @return the backing map of IDs to objects
     */
    @GuardedBy
    public ConcurrentMap<String, T> getObjectMap() {
        return objects;
    }

    /**
     * Get the object in the cache by the ID.
     *
     * @param objectId the id of the object to get
     * @return the gotten object
     */
    @Override
    public T get(String objectId) {
        if (!StringUtil.isNotEmpty(objectId)) {
            KKDebug.d(TAG, "GET: can not get the object because empty id");
            return null;
        }

        return objects.get(objectId);
    }

    /**
     * @return the backing map of IDs to claim counts
     */
    @GuardedBy
    public ConcurrentMap<String, Integer> getCountMap() {
        return counts;
    }

    /**
     * Store the object in the cache.
     *
     * @param object the object to store
     */
    @Override
    public synchronized void put(T object) {
        if (object == null) {
            KKDebug.d(TAG, "PUT: can not put the null object");
            return;
        }
        String id = getId(object);
        objects.put(id, object);
        incrementCount(id);
    }

    /**
     * Remove the objected from the cache by an ID.
     *
     * @param objectId the object ID to remove
     */
    @Override
    public synchronized void remove(String objectId) {
        if (!StringUtil.isNotEmpty(objectId)) {
            KKDebug.d(TAG, "REMOVE: can not remove the object because empty id");
            return;
        }

        // remove only the objects that are not claimed
        if (decrementCount(objectId) == 0) {
            objects.remove(objectId);
        }
    }

    /**
     * Increment the claim count for the provide object ID.
     *
     * @param objectId the ID of the object to increment the count
     * @return the count
     */
    public final synchronized int incrementCount(String objectId) {
        int count = 0;
        if (counts.containsKey(objectId)) {
            // it is in the map, increment it
            count = counts.get(objectId);
        }

        // increment it
        counts.put(objectId, ++count);
        return count;
    }

    /**
     * Decrement the claim count for the provide object ID.
     *
     * @param objectId the ID of the object to decrement the count
     * @return the count
     */
    public final synchronized int decrementCount(String objectId) {
        int count = 0;
        if (counts.containsKey(objectId)) {
            // it is in the map, decrement it
            if ((count = counts.get(objectId) - 1) == 0) {
                // it is now 0, remove it
                counts.remove(objectId);
            } else {
                // put the count decremented
                counts.put(objectId, count);
            }
        }
        return count;
    }
}
