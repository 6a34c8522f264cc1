package unnamed;

public final class SearchPodcastEpisodeResultInfo {
    @Gm2
    public String id;
    @Gm2
    public String image;
    @Gm2
    public String subtitle;
    @Gm2
    public String title;

    public SearchPodcastEpisodeResultInfo() {
        this(null, null, null, null, 15, null);
    }

    public static SearchPodcastEpisodeResultInfo copy$default(SearchPodcastEpisodeResultInfo info, String id, String title, String subtitle, String image, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = info.id;
        }
        if ((mask & 2) != 0) {
            title = info.title;
        }
        if ((mask & 4) != 0) {
            subtitle = info.subtitle;
        }
        if ((mask & 8) != 0) {
            image = info.image;
        }
        return info.copy(id, title, subtitle, image);
    }

    @Gm2
    public final String component1() {
        return this.id;
    }

    @Gm2
    public final String component2() {
        return this.title;
    }

    @Gm2
    public final String component3() {
        return this.subtitle;
    }

    @Gm2
    public final String component4() {
        return this.image;
    }

    @Gm2
    public final SearchPodcastEpisodeResultInfo copy(@Gm2 String id, @Gm2 String title, @Gm2 String subtitle, @Gm2 String image) {
        Eg1.p(id, "");
        Eg1.p(title, "title");
        Eg1.p(subtitle, "subtitle");
        Eg1.p(image, "image");
        return new SearchPodcastEpisodeResultInfo(id, title, subtitle, image);
    }

    @Override
    public boolean equals(@jp2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPodcastEpisodeResultInfo)) {
            return false;
        }
        SearchPodcastEpisodeResultInfo other = (SearchPodcastEpisodeResultInfo) obj;
        if (!Eg1.g(this.id, other.id)) {
            return false;
        }
        if (!Eg1.g(this.title, other.title)) {
            return false;
        }
        if (!Eg1.g(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Eg1.g(this.image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.image.hashCode();
    }

    @Override
    @Gm2
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchStreamPodcastEpisodeResultInfo(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public SearchPodcastEpisodeResultInfo(@Gm2 String id, @Gm2 String title, @Gm2 String subtitle, @Gm2 String image) {
        Eg1.p(id, "");
        Eg1.p(title, "title");
        Eg1.p(subtitle, "subtitle");
        Eg1.p(image, "image");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    // Each bit of mask marks an argument that falls back to the empty string.
    public SearchPodcastEpisodeResultInfo(String id, String title, String subtitle, String image, int mask, Qb0 marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle, (mask & 8) != 0 ? "" : image);
    }

    @Gm2
    public final String getId() {
        return this.id;
    }

    @Gm2
    public final String getImage() {
        return this.image;
    }

    @Gm2
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Gm2
    public final String getTitle() {
        return this.title;
    }

    public final void setId(@Gm2 String id) {
        Eg1.p(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(@Gm2 String image) {
        Eg1.p(image, "<set-?>");
        this.image = image;
    }

    public final void setSubtitle(@Gm2 String subtitle) {
        Eg1.p(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final void setTitle(@Gm2 String title) {
        Eg1.p(title, "<set-?>");
        this.title = title;
    }
}
