package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only impressionType is guaranteed non-null. The ID, the name, every impression source field and
 * the search content may all be null.
 */
public interface StreamPlaylistCallback {
    void onClickEditorMadeDetail(@Nullable String playlistId,
                                 @Nullable String playlistName,
                                 int position,
                                 @NotNull String impressionType,
                                 @Nullable String impressionSourceScreenName,
                                 @Nullable String impressionSourceItemType,
                                 @Nullable String impressionSourceItemName,
                                 @Nullable AmplitudeSearchCategoryContent amplitudeSearchCategoryContent);
}
