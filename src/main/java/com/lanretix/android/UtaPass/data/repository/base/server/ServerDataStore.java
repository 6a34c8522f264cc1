/*
 * Contract for a server-backed store that fetches, adds, removes and updates data with loose extra
 * arguments. It can be cancelled and reports whether a request is running.
 */
package com.lanretix.android.UtaPass.data.repository.base.server;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public interface ServerDataStore<T> {

    T getData(Object... objects) throws APIException;

    T addData(T t, Object... objects) throws APIException;

    T removeData(T t, Object... objects) throws APIException;

    T updateData(T t, Object... objects) throws APIException;

    void cancel();

    boolean isRunning();
}
