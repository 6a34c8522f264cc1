/*
 * Checked exception that pairs a storage path with an error message and adds the path when the
 * message is read.
 */
package com.lanretix.android.UtaPass.data.repository.storage;

import org.jetbrains.annotations.NotNull;

public final class StorageIdentifyException extends Exception {

    @NotNull public final String path;
    @NotNull public final String errorMessage;

    public StorageIdentifyException(@NotNull String path, @NotNull String errorMessage) {
        super(errorMessage);

        this.path = path;
        this.errorMessage = errorMessage;
    }

    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Override
    @NotNull
    public String getMessage() {
        // Appends the path to the base message: errorMessage "failed" and path "/data" give
        // "failed, path = /data", while getErrorMessage still returns only "failed".
        return super.getMessage() + ", path = " + path;
    }
}
