/*
 * Contract for a single in-memory value with clear, get, set, an emptiness check and a last-update
 * timestamp.
 */
package com.lanretix.android.UtaPass.data.repository.base.local;

public interface LocalDataStore<T> {

    void clear();

    T getData();

    long getLastUpdateTime();

    boolean isEmpty();

    void setData(T newData);

}
