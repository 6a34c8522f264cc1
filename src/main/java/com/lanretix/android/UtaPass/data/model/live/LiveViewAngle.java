/*
 * Adds program and angle details to a TrackInfo and layers value equality on the parent's.
 * Equality needs the same runtime class and the parent's equals to pass, then compares title, type
 * and imageInfo. Hashing folds those three into the parent's hash. programTitle and programId take
 * no part in equality, hashing or the string form.
 */
package com.lanretix.android.UtaPass.data.model.live;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class LiveViewAngle extends TrackInfo {
    public String programTitle;

    public String programId;

    public String title;

    public String type;

    public LiveEventURLInfo imageInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Delegates to TrackInfo's equals before this class compares its own fields, so both
        // levels must match.
        if (!super.equals(o)) return false;

        LiveViewAngle that = (LiveViewAngle) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        // imageInfo is compared through LiveEventURLInfo's equals, which checks both its url and
        // its urlTemplate.
        return imageInfo != null ? imageInfo.equals(that.imageInfo) : that.imageInfo == null;
    }

    @Override
    public int hashCode() {
        // Starting from the parent hash keeps this consistent with the super.equals check in
        // equals.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only this class's three compared fields, not the parent's or the program ones.
        return "LiveViewAngle{" +
                "title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", imageInfo=" + imageInfo +
                '}';
    }
}
