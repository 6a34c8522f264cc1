/*
 * Declares getting and setting the banner and page show flags for each sid, plus a reset of the
 * page flags.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import org.jetbrains.annotations.NotNull;

public interface TellUsWhatYouLikeRepository {

    public void setShowTUWYLBanner(@NotNull String sid, boolean isShow);

    public void setShowTUWYLPage(@NotNull String sid, boolean isShow);

    public boolean isShowTUWYLBanner(@NotNull String sid);

    public boolean isShowTUWYLPage(@NotNull String sid);

    void resetShowTUWYLPage();
}
