package unnamed;

/**
 * Mutable holder: equals and hashCode both read url and urlTemplate. If a setter changes either
 * field while the object is a hash key or a set member, it can no longer be found there.
 */
public final class StreamArtistInfoAvatar {
    @Gm2
    public static final Companion Companion = new Companion(null);
    @Gm2
    public String url;
    @Gm2
    public String urlTemplate;

    public StreamArtistInfoAvatar(@Gm2 String url, @Gm2 String urlTemplate) {
        Eg1.p(url, "url");
        Eg1.p(urlTemplate, "urlTemplate");
        this.url = url;
        this.urlTemplate = urlTemplate;
    }

    // Each set bit of mask makes the matching argument fall back to this instance's value.
    public static StreamArtistInfoAvatar copyDefaults$default(StreamArtistInfoAvatar avatar, String url, String urlTemplate, int mask, Object unused) {
        // Bit 1 selects url and bit 2 selects urlTemplate. For example, mask 2 keeps the url
        // passed in and takes urlTemplate from avatar. Mask 3 yields a copy equal to avatar.
        if ((mask & 1) != 0) {
            url = avatar.url;
        }
        if ((mask & 2) != 0) {
            urlTemplate = avatar.urlTemplate;
        }
        return avatar.copy(url, urlTemplate);
    }

    @Gm2
    public final String getUrlValue() {
        return this.url;
    }

    @Gm2
    public final String getUrlTemplateValue() {
        return this.urlTemplate;
    }

    @Gm2
    public final StreamArtistInfoAvatar copy(@Gm2 String url, @Gm2 String urlTemplate) {
        Eg1.p(url, "url");
        Eg1.p(urlTemplate, "urlTemplate");
        return new StreamArtistInfoAvatar(url, urlTemplate);
    }

    @Gm2
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@jp2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamArtistInfoAvatar)) {
            return false;
        }
        StreamArtistInfoAvatar other = (StreamArtistInfoAvatar) obj;
        if (!Eg1.g(this.url, other.url)) {
            return false;
        }
        if (!Eg1.g(this.urlTemplate, other.urlTemplate)) {
            return false;
        }
        return true;
    }

    @Gm2
    public final String getUrlTemplate() {
        return this.urlTemplate;
    }

    public final void setUrl(@Gm2 String url) {
        Eg1.p(url, "<set-?>");
        this.url = url;
    }

    public final void setUrlTemplate(@Gm2 String urlTemplate) {
        Eg1.p(urlTemplate, "<set-?>");
        this.urlTemplate = urlTemplate;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, so equal objects always hash alike.
        return (this.url.hashCode() * 31) + this.urlTemplate.hashCode();
    }

    @Override
    @Gm2
    public String toString() {
        return "StreamArtistInfoAvatar(url=" + this.url + ", urlTemplate=" + this.urlTemplate + ")";
    }

    public static final class Companion {
        public Companion(Qb0 marker) {
            this();
        }

        @Gm2
        public final StreamArtistInfoAvatar createEmpty() {
            // Builds a new instance on every call, so setters on one empty avatar never touch
            // another.
            return new StreamArtistInfoAvatar("", "");
        }

        public Companion() {
        }
    }
}
