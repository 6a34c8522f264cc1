/*
 * Answers questions about encrypted song ids by looking them up in one MyUtaIdInfo, then writes
 * the answers onto a StreamAudio. A null info or a null list counts as containing no ids.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.Nullable;

public class MyUtaStateChecker {
    @Nullable
    private final MyUtaIdInfo myUtaIdInfo;

    public MyUtaStateChecker(@Nullable final MyUtaIdInfo myUtaIdInfo) {
        this.myUtaIdInfo = myUtaIdInfo;
    }

    public boolean isMyUtaRegistered(final String encryptedSongId) {
        if (myUtaIdInfo == null) {
            return false;
        }

        // An id found in either list counts as registered; whether it is authorized is checked
        // separately.
        return (myUtaIdInfo.authEncryptedSongIds != null && myUtaIdInfo.authEncryptedSongIds.contains(encryptedSongId))
                || (myUtaIdInfo.unauthEncryptedSongIds != null && myUtaIdInfo.unauthEncryptedSongIds.contains(encryptedSongId));
    }

    public boolean isUnauthorizedMyUta(final String encryptedSongId) {
        if (myUtaIdInfo == null || myUtaIdInfo.unauthEncryptedSongIds == null) {
            return false;
        }

        return myUtaIdInfo.unauthEncryptedSongIds.contains(encryptedSongId);
    }

    /**
     * Requires a non-null streamAudio and a non-null property, since both are dereferenced without
     * checks.
     */
    public void setMyUtaState(final StreamAudio streamAudio) {
        streamAudio.isMyUtaRegistered = isMyUtaRegistered(streamAudio.property.encryptedSongId);

        // Only a registered song's authStatus can change, and it keeps its value unless the id is
        // in the unauthorized list. An unregistered song's status is left untouched.
        if (streamAudio.isMyUtaRegistered) {
            // -1 marks the song as an unauthorized My Uta song
            streamAudio.authStatus = isUnauthorizedMyUta(streamAudio.property.encryptedSongId) ? -1 : streamAudio.authStatus;
        }
    }
}
