/*
 * Declares a lookup of on-board artists for a sid that returns a non-null list.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnBoardArtistRepository {

    @NotNull
    List<OnBoardArtistInfo> getOnBoardArtists(@NotNull String sid);

}
