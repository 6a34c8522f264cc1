package com.lanretix.android.UtaPass.common.cache;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class MemorySingleObjectCache<T> implements SingleObjectCache<T> {
    private static final String TAG = "MemorySingleObjectCache";
    /**
     * cache memory
     */
    private ConcurrentMap<String, T> objectMap = new ConcurrentHashMap<>();
    /**
     * the reference number for every object in the memory cache
     */
    private ConcurrentMap<String, Integer> referenceCountMap = new ConcurrentHashMap<>();

    /**
     * Plus the reference count for the object
     *
     * @param id object's id
     * @return plused reference count
     */
    private int plusReference(@NonNull String id) {
        int count = referenceCountMap.containsKey(id) ? referenceCountMap.get(id) : 0;
        referenceCountMap.put(id, ++count);
        return count;
    }

    /**
     * Subtract the reference count for the object
     *
     * @param id object's id
     * @return subtracted reference count
     */
    private int subReference(@NonNull String id) {
        int count = 0;

        if (referenceCountMap.containsKey(id)) {
            count = referenceCountMap.get(id) - 1;
            if (count == 0) {
                referenceCountMap.remove(id);
            } else {
                referenceCountMap.put(id, count);
            }
        }

        return count;
    }

    /**
     * Get the object from cache object
     *
     * @param id object id
     * @return object from cache object
     */
    @Override
    public T get(@NonNull String id) {
        if (TextUtil.isNotEmpty(id)) {
            return objectMap.get(id);
        } else {
            KKDebug.w(TAG, "GET: can not get the object because empty id");
            return null;
        }
    }

    /**
     * Get the object array from cache object
     *
     * @param ids the object id array
     * @return the object array from cache object
     */
    @Override
    public List<T> get(@NonNull List<String> ids) {
        if (ids != null) {
            if (!ids.isEmpty()) {
                List<T> result = new ArrayList<>(ids.size());
                for (String id : ids) {
                    T t = get(id);
                    if (t != null) {
                        result.add(t);
                    }
                }
                return result;
            } else {
                return Collections.emptyList();
            }
        } else {
            KKDebug.w(TAG, "GET: can not get the objects because null id list");
            return Collections.emptyList();
        }
    }

    /**
     * Get the id set
     *
     * @return the object id set
     */
    @Override
    public Set<String> idSet() {
        return objectMap.keySet();
    }

    /**
     * Put the object into cache
     *
     * @param object will put into the cache
     */
    @Override
    public synchronized void put(@NonNull T object) {
        if (object != null) {
            String id = getObjectId(object);
            objectMap.put(id, object);
            plusReference(id);
        } else {
            KKDebug.w(TAG, "PUT: can not put the null object");
        }
    }

    /**
     * Put the object array into cache
     *
     * @param objects the object array will put into cache
     */
    @Override
    public void put(@NonNull List<T> objects) {
        if (objects != null) {
            if (!objects.isEmpty()) {
                for (T t : objects) {
                    put(t);
                }
            }
        } else {
            KKDebug.w(TAG, "PUT: can not put the null object list");
        }
    }

    /**
     * Remove the object from cache
     *
     * @param id will be removed object id
     */
    @Override
    public synchronized void remove(@NonNull String id) {
        if (TextUtil.isNotEmpty(id)) {
            if (subReference(id) == 0) {
                objectMap.remove(id);
            }
        } else {
            KKDebug.w(TAG, "REMOVE: can not remove the object because empty id");
        }
    }

    /**
     * Remove the object array from cache
     *
     * @param ids will be removed object id array
     */
    @Override
    public void remove(@NonNull List<String> ids) {
        if (ids != null) {
            if (!ids.isEmpty()) {
                for (String id : ids) {
                    remove(id);
                }
            }
        } else {
            KKDebug.w(TAG, "REMOVE: can not remove the objects because null id list");
        }
    }

    /**
     * Update the object in cache
     *
     * @param object will be updated object
     */
    @Override
    public void update(@NonNull T object) {
        if (object != null) {
            String id = getObjectId(object);
            if (objectMap.containsKey(id)) {
                objectMap.put(id, object);
            } else {
                KKDebug.w(TAG, "UPDATE: can not update the object not in the cache");
            }
        } else {
            KKDebug.w(TAG, "UPDATE: can not update the null object");
        }
    }

    /**
     * Clear the object cache
     */
    @Override
    public void clear() {
        objectMap.clear();
        referenceCountMap.clear();
    }

    @VisibleForTesting
    public ConcurrentMap<String, Integer> getReferenceCountMap() {
        return referenceCountMap;
    }

    @VisibleForTesting
    public ConcurrentMap<String, T> getObjectMap() {
        return objectMap;
    }
}
