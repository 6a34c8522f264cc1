/*
 * Contract with three play-event methods. The recordPlayEvent and sendPlayEvent calls take a
 * TrackInfo, sendPlayEvent also takes a long stream size, and resetPlayEvent takes no arguments.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import org.jetbrains.annotations.NotNull;

public interface AmplitudePlayAction
{
    void recordPlayEvent(@NotNull TrackInfo track);

    void sendPlayEvent(@NotNull TrackInfo track, long streamSize);

    void resetPlayEvent();
}
