/*
 * Holds two nullable lists of encrypted song ids, one authorized and one unauthorized, filled
 * directly or through the two-argument constructor.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.Nullable;

import java.util.List;

public class MyUtaIdInfo {
    @Nullable
    public List<String> authEncryptedSongIds;

    @Nullable
    public List<String> unauthEncryptedSongIds;

    /**
     * Constructs a default MyUtaIdInfo object
     */
    public MyUtaIdInfo() {}

    /**
     * Stores the given list references as they are, so later changes to those lists show through
     * here.
     */
    public MyUtaIdInfo(List<String> authEncryptedSongIds, List<String> unauthEncryptedSongIds) {
        this.authEncryptedSongIds = authEncryptedSongIds;
        this.unauthEncryptedSongIds = unauthEncryptedSongIds;
    }
}
