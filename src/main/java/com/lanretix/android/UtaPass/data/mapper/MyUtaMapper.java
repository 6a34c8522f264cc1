/*
 * Maps My Uta API responses to three domain objects: a page of stream audios with its next cursor,
 * the authorised and unauthorised encrypted song ID lists, and the used and available quota
 * counts. Each method returns a new object and fills in defaults when the response or its data is
 * null.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.MyUtaEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyUtaIdEntity;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;

import java.util.Collections;

/**
 * Convert {@link MyUtaEntity} to {@link MyUtaDetail}
 */
public class MyUtaMapper {

    /**
     * Only toMyUtaDetail uses this, and only for a non-empty song list, so that path needs the
     * one-argument constructor; the no-argument one leaves it null.
     */
    private StreamAudioMapper streamAudioMapper;

    public MyUtaMapper() {
    }

    public MyUtaMapper(StreamAudioMapper streamAudioMapper) {
        this.streamAudioMapper = streamAudioMapper;
    }

    @NonNull
    public MyUtaDetail toMyUtaDetail(@Nullable MyUtaEntity response) {
        MyUtaDetail myUtaDetail = new MyUtaDetail();

        if (response == null || response.data == null) {
            myUtaDetail.streamAudios = Collections.emptyList();
            myUtaDetail.nextCursor = null;

            return myUtaDetail;
        }

        if (response.data.songs != null && !response.data.songs.isEmpty()) {
            myUtaDetail.streamAudios = streamAudioMapper.toStreamAudios(response.data.songs);
        } else {
            myUtaDetail.streamAudios = Collections.emptyList();
        }

        // A missing page section yields a null next cursor, just as a null response does.
        myUtaDetail.nextCursor = response.data.page != null ? response.data.page.nextCursor : null;

        return myUtaDetail;
    }

    @NonNull
    public MyUtaIdInfo toMyUtaIdInfo(@Nullable MyUtaIdEntity response) {
        MyUtaIdInfo myUtaIdInfo = new MyUtaIdInfo();

        if (response == null || response.data == null) {
            // Unlike the song list in toMyUtaDetail, missing ID lists stay null rather than
            // becoming empty lists.
            myUtaIdInfo.authEncryptedSongIds = null;
            myUtaIdInfo.unauthEncryptedSongIds = null;

            return myUtaIdInfo;
        }

        myUtaIdInfo.authEncryptedSongIds = response.data.authSongIds;
        myUtaIdInfo.unauthEncryptedSongIds = response.data.unauthSongIds;

        return myUtaIdInfo;
    }

    @NonNull
    public MyUtaQuotasInfo toMyUtaQuotasInfo(@Nullable MyUtaEntity response) {
        MyUtaQuotasInfo myUtaQuotasInfo = new MyUtaQuotasInfo();

        if (response == null || response.data == null) {
            // Missing data reads as zero quota used and zero available.
            myUtaQuotasInfo.availableCount = 0;
            myUtaQuotasInfo.usedCount = 0;

            return myUtaQuotasInfo;
        }

        myUtaQuotasInfo.usedCount = response.data.usedCount;
        myUtaQuotasInfo.availableCount = response.data.availableCount;

        return myUtaQuotasInfo;
    }

}
