package com.lanretix.android.UtaPass.util.growth.blackList.amplitude;

import com.lanretix.android.UtaPass.util.growth.blackList.PackageTypeBlackList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Excluded trigger events for Base Plan users.
 */
public final class BasePlanUser implements PackageTypeBlackList {
    @NotNull
    public static final BasePlanUser INSTANCE = new BasePlanUser();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private BasePlanUser() {}

    @Override
    @NotNull
    public ArrayList<String> getBlackEventList() {
        // Builds a new ArrayList on every call, so a caller that edits the returned list does not
        // change what later calls return.
        return CollectionsKt.arrayListOf(new String[]{
            /* Hit Screen Visited event */
            "screen visited",

            /* Hit Play Music event */
            "Play Music",

            /* Hit Search event */
            "search-result",

            /* Hit MyUta event */
            "my uta",

            /* Hit Song Info event */
            "song info",

            /* Hit user preference event */
            "preference",
            "Song preference",
            "Playlist preference",
            "Artist preference",

            /* Hit Login event */
            "login",

            /* Hit Favorite Mix event */
            "refresh on favorite mix playlist",

            /* Hit Onboarding event */
            "onboarding",

            /* Hit Play Podcast Episode event */
            "Play Podcast",
            "Play Podcast with music",
            "Podcast channel preference",
            "Podcast episode preference",
            "Podcast with music preference",

            /* Hit Search events */
            "search-result",
            "search-click"
        });
    }

    @Override
    public boolean isInList(@NotNull String s) {
        // Delegates to the interface's default implementation, so the membership rule is defined
        // there and not here.
        return PackageTypeBlackList.DefaultImpls.isInList(this, s);
    }
}
