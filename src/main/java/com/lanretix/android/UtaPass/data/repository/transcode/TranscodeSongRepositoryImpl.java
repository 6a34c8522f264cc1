/*
 * Gets encrypted song ids from TranscodeSongServerDataStore, building the single-id lookup on top
 * of the list lookup.
 */
package com.lanretix.android.UtaPass.data.repository.transcode;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Collections;
import java.util.List;

public class TranscodeSongRepositoryImpl implements TranscodeSongRepository {

    private TranscodeSongServerDataStore transcodeSongServerDataStore;

    public TranscodeSongRepositoryImpl(TranscodeSongServerDataStore transcodeSongServerDataStore) {
        this.transcodeSongServerDataStore = transcodeSongServerDataStore;
    }

    @Override
    public String getEncryptedSongId(String token, long songId) throws APIException {
        // Wraps the one id in a singleton list and returns the first result. It returns null when
        // the store gives back null or an empty list, and any further entries are ignored.
        List<String> encryptedSongIds = transcodeSongServerDataStore.getData(token, Collections.singletonList(songId));
        return encryptedSongIds != null && !encryptedSongIds.isEmpty() ? encryptedSongIds.get(0) : null;
    }

    @Override
    public List<String> getEncryptedSongIds(String token, List<Long> songIds) throws APIException {
        // Returns the store's list unchanged, including a null result.
        return transcodeSongServerDataStore.getData(token, songIds);
    }
}
