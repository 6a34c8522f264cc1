package com.lanretix.android.UtaPass.data.repository.base;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import org.jetbrains.annotations.Nullable;

/**
 * Generic CRUD contract. All arguments and results are nullable, and the untyped varargs get their
 * meaning from each implementation.
 */
public interface NewRepository<T> {

    @Nullable
    T get(@Nullable Object... args) throws APIException;

    @Nullable
    T add(@Nullable T data, @Nullable Object... args) throws APIException;

    @Nullable
    T update(@Nullable T data, @Nullable Object... args) throws APIException;

    @Nullable
    T remove(@Nullable T data, @Nullable Object... args) throws APIException;

    void reset();

}
