/*
 * Generic repository contract. The get, add, update and remove operations take untyped varargs,
 * return a nullable result and may throw APIException, while reset takes nothing.
 */
package com.lanretix.android.UtaPass.data.repository.base;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import org.jetbrains.annotations.Nullable;

public interface NewRepository<T> {

    @Nullable
    T get(Object... args) throws APIException;

    @Nullable
    T add(T data, Object... args) throws APIException;

    @Nullable
    T update(T data, Object... args) throws APIException;

    @Nullable
    T remove(T data, Object... args) throws APIException;

    void reset();

}
