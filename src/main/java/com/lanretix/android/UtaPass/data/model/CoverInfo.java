/*
 * Value type holding three strings keyed small, medium and large, with value equality, a copy
 * helper and Parcel round-tripping. writeToParcel writes the fields in the same order that
 * createFromParcel passes them to the constructor, so the two must change together. Only small can
 * be reassigned after construction, through setSmall.
 */
package com.lanretix.android.UtaPass.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class CoverInfo implements Parcelable {

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final @NotNull Parcelable.Creator<CoverInfo> CREATOR = new ParcelCreator();

    /**
     * Unlike medium and large, this field is not final; setSmall reassigns it. Because it feeds
     * equals and hashCode, changing it on an instance held as a hash key changes that instance's
     * hash.
     */
    public @NotNull String small;
    public final @NotNull String medium;

    public final @NotNull String large;

    public CoverInfo(@NotNull String small, @NotNull String medium, @NotNull String large) {
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(large, "large");
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    public final @NotNull String getSmall() {
        return small;
    }

    public final @NotNull String getMedium() {
        return medium;
    }

    public final @NotNull String getLarge() {
        return large;
    }

    /**
     * Builds a fresh instance from the three arguments and leaves this instance unchanged.
     */
    public final @NotNull CoverInfo copy(@NotNull String small, @NotNull String medium, @NotNull String large) {
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(large, "large");
        return new CoverInfo(small, medium, large);
    }

    /**
     * Each set mask bit keeps this instance's value: 1 keeps small, 2 medium, 4 large. For
     * example, mask 5 keeps small and large and takes the medium argument as the new value.
     */
    public static CoverInfo copy$default(CoverInfo coverInfo, String small, String medium, String large, int mask, Object marker) {
        if ((mask & 1) != 0) {
            small = coverInfo.small;
        }
        if ((mask & 2) != 0) {
            medium = coverInfo.medium;
        }
        if ((mask & 4) != 0) {
            large = coverInfo.large;
        }
        return coverInfo.copy(small, medium, large);
    }

    @Override
    public @NotNull String toString() {
        return "CoverInfo(small=" + small + ", medium=" + medium + ", large=" + large + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in field order with multiplier 31; for field hashes 97, 98 and
        // 99 the result is (97*31+98)*31+99 = 96354.
        int result = small.hashCode();
        return (((result * 31) + medium.hashCode()) * 31) + large.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // CoverInfo is final, so an instanceof match is always exactly a CoverInfo.
        if (!(other instanceof CoverInfo)) {
            return false;
        }
        CoverInfo coverInfo = (CoverInfo) other;
        if (!Intrinsics.areEqual(small, coverInfo.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(medium, coverInfo.medium)) {
            return false;
        }
        return Intrinsics.areEqual(large, coverInfo.large);
    }

    /**
     * Returns the same field as getLarge; getMediumCover and getSmallCover below likewise mirror
     * getMedium and getSmall.
     */
    public final @NotNull String getLargeCover() {
        return large;
    }

    public final @NotNull String getMediumCover() {
        return medium;
    }

    public final @NotNull String getSmallCover() {
        return small;
    }

    public final void setSmall(@NotNull String small) {
        Intrinsics.checkNotNullParameter(small, "<set-?>");
        this.small = small;
    }

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CoverInfo> {
        @Override
        public final CoverInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings back in write order; a null string read from the parcel fails the
            // constructor's null check.
            return new CoverInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CoverInfo[] newArray(int size) {
            return new CoverInfo[size];
        }
    }
}
