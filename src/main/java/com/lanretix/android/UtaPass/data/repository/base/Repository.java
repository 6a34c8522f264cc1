/*
 * Older, deprecated repository contract with expiry and readiness checks, forced and soft updates,
 * and varargs lookups.
 */
package com.lanretix.android.UtaPass.data.repository.base;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

@Deprecated
public interface Repository<T> {

    boolean isLocalDataExpired();

    boolean isDataReady();

    void forceUpdate() throws APIException;

    void softUpdate() throws APIException;

    List<T> getAll(Object... args) throws APIException;

    T get(Object... args);

    boolean contain(Object... args);
}
