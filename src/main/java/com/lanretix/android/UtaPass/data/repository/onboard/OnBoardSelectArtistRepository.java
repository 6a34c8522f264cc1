/*
 * Declares storing a list of selected artist ids for a sid.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnBoardSelectArtistRepository {

    void setOnBoardSelectArtists(@NotNull String sid, @NotNull List<String> artistId);

}
