/*
 * Holds two process-wide maps from a string key to a Boolean flag, one for the banner and one for
 * the page, kept only in memory. Callers receive the maps themselves through the static accessors,
 * so they read and write the shared state directly rather than through copies. LinkedHashMap keeps
 * keys in insertion order.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class TellUsWhatYouLikeLocalDataStore {

    /**
     * Static and created once, so every user of this class shares the same entries until the
     * process ends.
     */
    @NotNull
    private static final Map<String, Boolean> isShowTUWYLBannerMap = new LinkedHashMap<>();
    @NotNull
    private static final Map<String, Boolean> isShowTUWYLPageMap = new LinkedHashMap<>();

    @NotNull
    public static final TellUsWhatYouLikeLocalDataStore INSTANCE = new TellUsWhatYouLikeLocalDataStore();

    private TellUsWhatYouLikeLocalDataStore() {
    }

    @NotNull
    public static final Map<String, Boolean> isShowTUWYLBannerMap() {
        return isShowTUWYLBannerMap;
    }

    @JvmStatic
    public static void isShowTUWYLBannerMap$annotations() {

    }

    @NotNull
    public static final Map<String, Boolean> isShowTUWYLPageMap() {
        return isShowTUWYLPageMap;
    }

    @JvmStatic
    public static void isShowTUWYLPageMap$annotations() {

    }

}
