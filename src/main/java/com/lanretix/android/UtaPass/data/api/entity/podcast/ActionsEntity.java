/*
 * Gson maps a podcast API action into a type string and an optional nested uri-info object. The
 * nested object holds the JSON keys "uri", "uri_target" and "uri_type". toUriInfo turns that
 * nested object into a DeepLink for the rest of the app.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import unnamed.DeepLink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionsEntity {

    /**
     * Nested JSON object read from "uri_info"; its three strings all stay null when absent.
     */
    public static final class UriInfoEntity {
        @Nullable
        @SerializedName("uri")
        private String uri;

        @Nullable
        @SerializedName("uri_target")
        private String uriTarget;

        @Nullable
        @SerializedName("uri_type")
        private String uriType;

        @Nullable
        public final String getUri() {
            return uri;
        }

        @Nullable
        public final String getUriTarget() {
            return uriTarget;
        }

        @Nullable
        public final String getUriType() {
            return uriType;
        }

        public final void setUri(@Nullable String uri) {
            this.uri = uri;
        }

        public final void setUriTarget(@Nullable String uriTarget) {
            this.uriTarget = uriTarget;
        }

        public final void setUriType(@Nullable String uriType) {
            this.uriType = uriType;
        }
    }

    @Nullable
    @SerializedName("type")
    private String type;

    @Nullable
    @SerializedName("uri_info")
    private UriInfoEntity uriInfo;

    @Nullable
    public final String getType() {
        return type;
    }

    @Nullable
    public final UriInfoEntity getUriInfo() {
        return uriInfo;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    public final void setUriInfo(@Nullable UriInfoEntity uriInfo) {
        this.uriInfo = uriInfo;
    }

    /**
     * Builds a DeepLink even when uriInfo is missing, so callers always get a non-null object.
     */
    @NotNull
    public final DeepLink toUriInfo() {
        UriInfoEntity info = uriInfo;
        // The constructor takes uri, then type, then target, which is not the field order; a null
        // uriInfo gives all three as null.
        return new DeepLink(info != null ? info.getUri() : null, uriInfo != null ? uriInfo.getUriType() : null, uriInfo != null ? uriInfo.getUriTarget() : null);
    }
}
