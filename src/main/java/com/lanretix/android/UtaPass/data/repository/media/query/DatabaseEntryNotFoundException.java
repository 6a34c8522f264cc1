/*
 * Checked exception that only passes its message up to Exception and holds no other state.
 */
package com.lanretix.android.UtaPass.data.repository.media.query;

public class DatabaseEntryNotFoundException extends Exception {

    public DatabaseEntryNotFoundException(String message) {
        super(message);
    }
}
