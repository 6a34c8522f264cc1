/*
 * Receives taps on editor-made stream playlist cards: opening the detail along with impression
 * tracking data, and an optional play tap.
 */
package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamPlaylistCallback {
    /**
     * Only impressionType is marked non-null here; the ID, name, position-independent source
     * fields and search category may all arrive null, so an implementation has to cope with each
     * being absent.
     */
    void onClickEditorMadeDetail(@Nullable String playlistId,
                                 @Nullable String playlistName,
                                 int position,
                                 @NotNull String impressionType,
                                 @Nullable String impressionSourceScreenName,
                                 @Nullable String impressionSourceItemType,
                                 @Nullable String impressionSourceItemName,
                                 @Nullable AmplitudeSearchCategoryContent amplitudeSearchCategoryContent);

    /**
     * Play tap on the card's PlaylistPlayButton. Screens that only open the detail from a card do
     * not override it, and the tap then starts nothing.
     */
    default void onPlayStreamPlaylist(@Nullable String playlistId, @Nullable String folderLabel, int folderId,
                                      @NotNull AmplitudeInfoCollection amplitudeInfoCollection, int playlistType,
                                      @NotNull String playInfoModule, @NotNull String playInfoModuleInfo) {
    }
}
