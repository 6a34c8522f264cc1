package com.lanretix.android.UtaPass.common.cache;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Set;

public interface SingleObjectCache<T> {
    /**
     * Get the object's id
     *
     * @param object object
     * @return object's id
     */
    String getObjectId(@NonNull T object);

    /**
     * Get the object from cache object
     *
     * @param id object id
     * @return object from cache object
     */
    T get(@NonNull String id);

    /**
     * Get the object array from cache object
     *
     * @param ids the object id array
     * @return the object array from cache object
     */
    List<T> get(@NonNull List<String> ids);

    /**
     * Get the id set
     *
     * @return the object id set
     */
    Set<String> idSet();

    /**
     * Put the object into cache
     *
     * @param object will put into the cache
     */
    void put(@NonNull T object);

    /**
     * Put the object array into cache
     *
     * @param objects the object array will put into cache
     */
    void put(@NonNull List<T> objects);

    /**
     * Remove the object from cache
     *
     * @param id will be removed object id
     */
    void remove(@NonNull String id);

    /**
     * Remove the object array from cache
     *
     * @param ids will be removed object id array
     */
    void remove(@NonNull List<String> ids);

    /**
     * Update the object in cache
     *
     * @param object will be updated object
     */
    void update(@NonNull T object);

    /**
     * Clear the object cache
     */
    void clear();
}
