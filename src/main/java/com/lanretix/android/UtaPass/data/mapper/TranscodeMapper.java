/*
 * Pulls the encrypted song id list out of a transcode entity, giving an immutable empty list when
 * the entity, its data or the list is null.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.TranscodeSongEntity;

import java.util.Collections;
import java.util.List;

public class TranscodeMapper {

    public List<String> toEncryptedSongIdList(TranscodeSongEntity entity) {
        if (entity == null || entity.data == null || entity.data.encryptedSongIdList == null) {
            return Collections.emptyList();
        }

        // The entity's own list is returned, so changes through it reach the entity.
        return entity.data.encryptedSongIdList;
    }
}
