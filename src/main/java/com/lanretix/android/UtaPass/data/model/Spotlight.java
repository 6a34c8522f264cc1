/*
 * Spotlight is a value object made of an id, an image URL and a link. It is built and compared the
 * same way as Runway: all three fields default to empty strings, and equals and hashCode are
 * null-safe over all three.
 */
package com.lanretix.android.UtaPass.data.model;

public class Spotlight {
    public String id = "";
    public String imageUrl = "";
    public String link = "";

    public Spotlight() {
    }

    public Spotlight(String id, String imageUrl, String link) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Spotlight spotlight = (Spotlight) o;

        // Null-safe comparison: two nulls match, and a null never matches a non-null value.
        if (id != null ? !id.equals(spotlight.id) : spotlight.id != null) return false;
        if (link != null ? !link.equals(spotlight.link) : spotlight.link != null) return false;
        return imageUrl != null ? imageUrl.equals(spotlight.imageUrl) : spotlight.imageUrl == null;

    }

    @Override
    public int hashCode() {
        // Hashes id, then link, then imageUrl with the 31 multiplier. It uses the same fields as
        // equals, so equal spotlights produce the same hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Spotlight{" +
                "id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
