/*
 * Turns a nullable stream ad-song entity into an AdSongInfo and never returns null. A present
 * entity has the eight fields of its data part copied into the constructor. A null entity yields a
 * default-valued AdSongInfo.
 */
package com.lanretix.android.UtaPass.data.mapper;

import unnamed.StreamAdSongInfoEntity;
import com.lanretix.android.UtaPass.data.model.AdSongInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AdSongMapper translate StreamAdSongInfoEntity to AdSongInfo
 */
public final class AdSongMapper {
    @NotNull
    public final AdSongInfo toAdSongInfo(@Nullable StreamAdSongInfoEntity streamAdSongInfoEntity) {
        if (streamAdSongInfoEntity != null) {
            // The arguments must follow the constructor's order (id, image URL, audio URL,
            // duration, title, subtitle, CTA text, CTA URL). Swapping two String fields here would
            // still compile but would mislabel the data.
            return new AdSongInfo(
                    streamAdSongInfoEntity.getData().getId(),
                    streamAdSongInfoEntity.getData().getImageUrl(),
                    streamAdSongInfoEntity.getData().getAudioUrl(),
                    streamAdSongInfoEntity.getData().getDuration(),
                    streamAdSongInfoEntity.getData().getTitle(),
                    streamAdSongInfoEntity.getData().getSubtitle(),
                    streamAdSongInfoEntity.getData().getCtaText(),
                    streamAdSongInfoEntity.getData().getCtaUrl());
        } else {
            // All fields take AdSongInfo's default values
            return new AdSongInfo();
        }
    }
}
