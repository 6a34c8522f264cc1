/*
 * Resolves a playlist's license type. It falls back to Normal and logs an IllegalStateException
 * when the playlist is null, its license type is null or blank, or parsing yields null.
 */
package com.lanretix.android.UtaPass.data.utils;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LicenseTypeExt {
    @NotNull
    public static final PlaylistLicenseType getPlaylistLicenseType(@Nullable StreamPlaylist playlist) {
        PlaylistLicenseType type = null;

        if (playlist != null) {
            String licenseType = playlist.licenseType;
            // Values made only of whitespace count as absent. For example, "  " becomes null, so
            // the playlist falls back to Normal and the error is logged.
            String originLicenseType = licenseType == null || StringsKt.isBlank(licenseType) ? null : licenseType;
            if (originLicenseType != null) {
                type = PlaylistLicenseType.Companion.parse(originLicenseType);
            }
        }

        if (type == null) {
            type = PlaylistLicenseType.Normal;
            // When the playlist is null, the title in the message is null.
            KKDebug.e("LicenseTypeExt", (Throwable)(new IllegalStateException("Cause license type is not support, playlist title = " + (playlist != null ? playlist.title : null))));
        }

        return type;
    }
}
