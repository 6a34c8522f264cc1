/*
 * Gson maps one podcast transcript segment: its text content and its start and end times in
 * milliseconds. Each value is a nullable field with a getter and setter.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class PodcastTranscriptEntity {

    @Nullable
    @SerializedName("content")
    private String content;

    /**
     * Times are boxed Longs, so a missing "end_at_ms" or "start_at_ms" key leaves null rather than
     * 0.
     */
    @Nullable
    @SerializedName("end_at_ms")
    private Long endAtMs;

    @Nullable
    @SerializedName("start_at_ms")
    private Long startAtMs;

    @Nullable
    public final String getContent() {
        return content;
    }

    @Nullable
    public final Long getEndAtMs() {
        return endAtMs;
    }

    @Nullable
    public final Long getStartAtMs() {
        return startAtMs;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setEndAtMs(@Nullable Long endAtMs) {
        this.endAtMs = endAtMs;
    }

    public final void setStartAtMs(@Nullable Long startAtMs) {
        this.startAtMs = startAtMs;
    }
}
