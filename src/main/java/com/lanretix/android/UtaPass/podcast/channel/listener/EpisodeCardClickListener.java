/*
 * Callbacks for taps on an episode card: play and card taps carry the item's position, while
 * collect and more-options taps take a Boolean callback instead.
 */
package com.lanretix.android.UtaPass.podcast.channel.listener;

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EpisodeCardClickListener {

    void onEpisodePlayClick(@NotNull PodcastEpisodeInfo episode, int position);

    void onEpisodeCardClick(@NotNull PodcastEpisodeInfo episode, int position);

    /**
     * The super Boolean wildcard lets a Kotlin (Boolean) -> Unit lambda be passed.
     */
    void onEpisodeCollectedClick(
            @NotNull PodcastEpisodeInfo episode,
            @NotNull Function1<? super Boolean, Unit> callback
    );

    void onEpisodeMoreClick(
            @NotNull PodcastEpisodeInfo episode,
            @NotNull Function1<? super Boolean, Unit> callback
    );
}
