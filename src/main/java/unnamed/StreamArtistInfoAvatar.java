/*
 * Holds an artist avatar as a URL and a URL template, both non-null strings that can be reassigned
 * through the public fields or the checked setters. copy and copyDefaults$default make new
 * instances, and equals and hashCode compare both strings. Companion.createEmpty returns an
 * instance with both fields set to empty strings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamArtistInfoAvatar {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public String url;
    @NotNull
    public String urlTemplate;

    public StreamArtistInfoAvatar(@NotNull String url, @NotNull String urlTemplate) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlTemplate, "urlTemplate");
        this.url = url;
        this.urlTemplate = urlTemplate;
    }

    // Each set bit of mask makes the matching argument fall back to this instance's value.
    public static StreamArtistInfoAvatar copyDefaults$default(StreamArtistInfoAvatar avatar, String url, String urlTemplate, int mask, Object unused) {
        // Example: mask 1 keeps avatar's url and takes the new urlTemplate, while mask 3 gives an
        // equal copy.
        if ((mask & 1) != 0) {
            url = avatar.url;
        }
        if ((mask & 2) != 0) {
            urlTemplate = avatar.urlTemplate;
        }
        // copy runs the null checks, so a null argument whose bit is clear still fails there.
        return avatar.copy(url, urlTemplate);
    }

    @NotNull
    public final String getUrlValue() {
        return this.url;
    }

    @NotNull
    public final String getUrlTemplateValue() {
        return this.urlTemplate;
    }

    @NotNull
    public final StreamArtistInfoAvatar copy(@NotNull String url, @NotNull String urlTemplate) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlTemplate, "urlTemplate");
        return new StreamArtistInfoAvatar(url, urlTemplate);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamArtistInfoAvatar)) {
            return false;
        }
        // Two avatars are equal only when both url and urlTemplate are equal.
        StreamArtistInfoAvatar other = (StreamArtistInfoAvatar) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlTemplate, other.urlTemplate)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getUrlTemplate() {
        return this.urlTemplate;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setUrlTemplate(@NotNull String urlTemplate) {
        Intrinsics.checkNotNullParameter(urlTemplate, "<set-?>");
        this.urlTemplate = urlTemplate;
    }

    @Override
    public int hashCode() {
        // Matches equals: the url hash times 31 plus the urlTemplate hash, so equal avatars share
        // a hash. The fields are public and mutable, so changing one after the avatar is stored in
        // a hash-based collection changes its hash.
        return (this.url.hashCode() * 31) + this.urlTemplate.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "StreamArtistInfoAvatar(url=" + this.url + ", urlTemplate=" + this.urlTemplate + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the no-argument constructor; the marker is unused.
            this();
        }

        @NotNull
        public final StreamArtistInfoAvatar createEmpty() {
            // Builds a new instance on every call, so callers may change it freely.
            return new StreamArtistInfoAvatar("", "");
        }

        public Companion() {
        }
    }
}
