/*
 * Holds a URL and a URL template as a value type. Equality, hashing and the string form all use
 * both fields, and each treats a null field as matching only another null.
 */
package com.lanretix.android.UtaPass.data.model.live;

public class LiveEventURLInfo {
    public String url;

    public String urlTemplate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveEventURLInfo that = (LiveEventURLInfo) o;

        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return urlTemplate != null ? urlTemplate.equals(that.urlTemplate) : that.urlTemplate == null;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, so any two instances that equals accepts, including both-null
        // ones, give the same hash.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (urlTemplate != null ? urlTemplate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LiveEventURLInfo{" +
                "url='" + url + '\'' +
                ", urlTemplate='" + urlTemplate + '\'' +
                '}';
    }
}
