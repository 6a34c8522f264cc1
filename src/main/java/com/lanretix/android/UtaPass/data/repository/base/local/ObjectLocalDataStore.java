/*
 * Holds one value and the wall-clock time in milliseconds when it was last set; clear resets both,
 * with 0 meaning never set.
 */
package com.lanretix.android.UtaPass.data.repository.base.local;

public class ObjectLocalDataStore<T> implements LocalDataStore<T> {

    protected T data;
    private long lastUpdateTime = 0;

    @Override
    public void clear() {
        lastUpdateTime = 0;
        data = null;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public boolean isEmpty() {
        return data == null;
    }

    @Override
    public void setData(T newData) {
        // Setting null still stamps the time, so isEmpty returns true while lastUpdateTime is
        // nonzero.
        data = newData;
        lastUpdateTime = System.currentTimeMillis();
    }
}
