package com.lanretix.android.UtaPass.data.model.live;

/**
 * A preview video of a live event. GetLiveDetailUIDataUseCase replaces url with the YouTube video
 * id before the rows are shown.
 */
public class LiveEventPreviewVideoInfo {
    public String title;

    public String type;

    public String url;

    public LiveEventURLInfo coverInfo;
}
