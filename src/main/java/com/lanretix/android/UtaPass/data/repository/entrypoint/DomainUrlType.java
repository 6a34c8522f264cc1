/*
 * Collects ten string keys, each naming a kind of domain URL such as analytics, login or podcast
 * metering; the class holds nothing else.
 */
package com.lanretix.android.UtaPass.data.repository.entrypoint;

import org.jetbrains.annotations.NotNull;

public final class DomainUrlType {
    @NotNull
    public static final DomainUrlType INSTANCE = new DomainUrlType();

    @NotNull
    public static final String ANALYTICS = "analytics_url";
    @NotNull
    public static final String MARKETING = "marketing_url";
    @NotNull
    public static final String METERING = "metering_url";
    @NotNull
    public static final String LOGIN = "login_url";
    @NotNull
    public static final String PROFILE = "profile_url";
    @NotNull
    public static final String TICKET = "ticket_url";
    @NotNull
    public static final String EXPLORE = "explore_url";
    @NotNull
    public static final String PODCAST_METERING = "podcast_metering_url";
    @NotNull
    public static final String PODCAST = "podcast_url";
    @NotNull
    public static final String MY_PLAYLIST = "my_playlist_url";

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private DomainUrlType() {
    }
}
