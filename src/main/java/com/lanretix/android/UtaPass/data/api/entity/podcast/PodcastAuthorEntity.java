/*
 * Gson maps a podcast author's "name" key into a nullable field with a plain getter and setter.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class PodcastAuthorEntity {
    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
