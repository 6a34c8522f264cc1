/*
 * Declares lookups that exchange a token and numeric song ids for encrypted song id strings, one
 * id or a list at a time, and that may fail with APIException.
 */
package com.lanretix.android.UtaPass.data.repository.transcode;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

public interface TranscodeSongRepository {
    String getEncryptedSongId(String token, long songId) throws APIException;

    List<String> getEncryptedSongIds(String token, List<Long> songIds) throws APIException;
}
