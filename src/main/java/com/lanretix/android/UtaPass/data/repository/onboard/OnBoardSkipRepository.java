/*
 * Declares recording that the on-board artist step was skipped for a sid.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import org.jetbrains.annotations.NotNull;

public interface OnBoardSkipRepository {

    void skipOnBoardArtist(@NotNull String sid);

}
