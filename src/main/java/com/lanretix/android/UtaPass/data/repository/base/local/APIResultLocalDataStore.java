/*
 * Local store that keeps either a result or an error from an API call, plus the time the last
 * result was stored.
 */
package com.lanretix.android.UtaPass.data.repository.base.local;

public class APIResultLocalDataStore<D, E> implements LocalDataStore<D> {

    protected D data;
    protected E error;
    private long lastUpdateTime = 0;

    @Override
    public void clear() {
        data = null;
        error = null;
        lastUpdateTime = 0;
    }

    @Override
    public D getData() {
        return this.data;
    }

    public E getError() {
        return this.error;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Empty only when neither a result nor an error is held, so a stored error counts as
     * non-empty.
     */
    @Override
    public boolean isEmpty() {
        return data == null && error == null;
    }

    @Override
    public void setData(D newData) {
        clear();
        data = newData;
        error = null;
        // The time is stamped only on successful data, in epoch milliseconds.
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * clear() resets lastUpdateTime to 0 and nothing sets it again here, so after an error the
     * update time reads 0.
     */
    public void setError(E error) {
        clear();
        this.error = error;
        data = null;
    }
}
