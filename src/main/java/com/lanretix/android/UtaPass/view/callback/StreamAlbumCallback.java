/*
 * Opens a stream album's detail from its ID and image URL.
 */
package com.lanretix.android.UtaPass.view.callback;

import org.jetbrains.annotations.NotNull;

public interface StreamAlbumCallback {
    void onClickStreamAlbumDetail(@NotNull String albumId, @NotNull String imageUrl);
}
