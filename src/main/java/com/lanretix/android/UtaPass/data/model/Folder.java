/*
 * Plain data holder for an id, a title, an image URL and a tag list, with value-based equals,
 * hashCode and toString that all cover the same four fields.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.List;

import unnamed.Tag;

public class Folder {
    public String id;
    public String title;
    public String imageURL;
    public List<Tag> tags;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Folder.
        if (o == null || getClass() != o.getClass()) return false;
        Folder folder = (Folder) o;
        // Each field check treats two nulls as equal and null against non-null as unequal.
        if (id != null ? !id.equals(folder.id) : folder.id != null) return false;
        if (title != null ? !title.equals(folder.title) : folder.title != null) return false;
        if (imageURL != null ? !imageURL.equals(folder.imageURL) : folder.imageURL != null)
            return false;
        // List equality is element by element in order, so the same tags in a different order make
        // two folders unequal.
        return tags != null ? tags.equals(folder.tags) : folder.tags == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash, with each null field contributing 0. It covers the
        // same fields equals does, so equal folders hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageURL != null ? imageURL.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Folder{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", imageURL='" + imageURL + '\'' +
                ", tags=" + tags +
                '}';
    }
}
