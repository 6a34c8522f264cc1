/*
 * Callback contract for download events: per-song progress updates and a final DownloadResult. A
 * static helper fills in a default song id before forwarding to onDownloadFinished.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface DownloadListener {
    void onDownloadFinished(@Nullable String encryptedSongId, @Nullable DownloadResult downloadResult);

    void updateProgress(@NotNull String encryptedSongId, float progress);

     final class DefaultImpls {
         // Default-argument call: bit 0 of the mask replaces the song id with null.
         public static void onDownloadFinished(DownloadListener downloadListener, String encryptedSongId, DownloadResult downloadResult, int mask, Object handler) {
             // A non-null handler is rejected before anything is forwarded. Example: mask 0 passes
             // the id through unchanged, while mask 1 sends null.
             if(handler != null){
                 throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDownloadFinished");
             }
             if((mask & 1) != 0 ){
                 encryptedSongId = null;
             }
             downloadListener.onDownloadFinished(encryptedSongId, downloadResult);
         }
     }
}
