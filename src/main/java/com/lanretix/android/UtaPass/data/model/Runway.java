/*
 * Runway is a value object made of an id, an image URL and a link. The no-arg constructor leaves
 * all three as empty strings, and equals and hashCode compare all three fields in a null-safe way.
 */
package com.lanretix.android.UtaPass.data.model;

public class Runway {
    public String id = "";
    public String imageUrl = "";
    public String link = "";

    public Runway() {
    }

    public Runway(String id, String imageUrl, String link) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Runway runway = (Runway) o;

        // Each field is compared with a null check first, so two nulls count as equal while a null
        // and a non-null value do not.
        if (id != null ? !id.equals(runway.id) : runway.id != null) return false;
        if (link != null ? !link.equals(runway.link) : runway.link != null) return false;
        return imageUrl != null ? imageUrl.equals(runway.imageUrl) : runway.imageUrl == null;

    }

    @Override
    public int hashCode() {
        // Combines id, link and imageUrl with the usual 31 multiplier, covering the same three
        // fields as equals so equal runways hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Runway{" +
                "id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
