package com.lanretix.android.UtaPass.data.model.live;

/**
 * The header row of the live detail page: title, subtitle (may hold several lines), description,
 * whether a program is on air, and the cover.
 */
public class LiveDetailDescriptionInfo {
    private final String title;

    private final String subTitle;

    private final String description;

    private final boolean hasOnAirPrograms;

    private final LiveEventURLInfo coverInfo;

    public LiveDetailDescriptionInfo(String title, String subTitle, String description, boolean hasOnAirPrograms,
                                     LiveEventURLInfo coverInfo) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.hasOnAirPrograms = hasOnAirPrograms;
        this.coverInfo = coverInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasOnAirPrograms() {
        return hasOnAirPrograms;
    }

    public LiveEventURLInfo getCoverInfo() {
        return coverInfo;
    }
}
