/*
 * Parcelable record of six string fields, each mutable, null-checked on every write and compared
 * in equals and hashCode. Each shorter constructor passes nulls and a bit mask to the mask
 * constructor. That constructor swaps the masked positions for defaults and then delegates to the
 * six-argument constructor, which checks and stores the values. copy$default uses the same bit
 * positions but keeps the current field values instead of defaults. writeToParcel and
 * ParcelCreator rely on one shared field order.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class AmplitudeInfoCollection implements Parcelable {

    /**
     * Declaration order here is the order used by every mask bit, by equals, by hashCode and by
     * the parcel.
     */
    public @NotNull String moduleName;
    public @NotNull String externalSource;
    public @NotNull String playlistNo;
    public @NotNull String complexModule;
    public @NotNull String fromSearch;
    public @NotNull String source;

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName, @NotNull String externalSource, @NotNull String playlistNo, @NotNull String complexModule, @NotNull String fromSearch, @NotNull String source) {
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(externalSource, "externalSource");
        Intrinsics.checkNotNullParameter(playlistNo, "playlistNo");
        Intrinsics.checkNotNullParameter(complexModule, "complexModule");
        Intrinsics.checkNotNullParameter(fromSearch, "fromSearch");
        Intrinsics.checkNotNullParameter(source, "source");
        this.moduleName = moduleName;
        this.externalSource = externalSource;
        this.playlistNo = playlistNo;
        this.complexModule = complexModule;
        this.fromSearch = fromSearch;
        this.source = source;
    }

    /**
     * Bit 1 is moduleName, 2 externalSource, 4 playlistNo, 8 complexModule, 16 fromSearch and 32
     * source. A set bit replaces that argument with "na", except fromSearch, which gets
     * AmplitudeCommonKeyFromSearch.NO.getValue(). Nulls passed under set bits never reach the null checks.
     */
    public AmplitudeInfoCollection(String moduleName, String externalSource, String playlistNo, String complexModule, String fromSearch, String source, int mask, DefaultConstructorMarker kotlinDefaultConstructorMarker) {
        // Java evaluates these six arguments before delegating; an unmasked position passes its
        // argument through unchanged, null included, for the next constructor to reject.
        this((mask & 1) != 0 ? "na" : moduleName, (mask & 2) != 0 ? "na" : externalSource, (mask & 4) != 0 ? "na" : playlistNo, (mask & 8) != 0 ? "na" : complexModule, (mask & 16) != 0 ? AmplitudeCommonKeyFromSearch.NO.getValue() : fromSearch, (mask & 32) != 0 ? "na" : source);
    }

    /**
     * Plain getters return the live field, which the setters below can replace between reads.
     */
    public final @NotNull String getModuleName() {
        return moduleName;
    }

    public final @NotNull String getExternalSource() {
        return externalSource;
    }

    public final @NotNull String getPlaylistNo() {
        return playlistNo;
    }

    public final @NotNull String getComplexModule() {
        return complexModule;
    }

    public final @NotNull String getFromSearch() {
        return fromSearch;
    }

    public final @NotNull String getSource() {
        return source;
    }

    /**
     * Builds a new instance from the six arguments and does not modify the receiver.
     */
    public final @NotNull AmplitudeInfoCollection copy(@NotNull String moduleName, @NotNull String externalSource, @NotNull String playlistNo, @NotNull String complexModule, @NotNull String fromSearch, @NotNull String source) {
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(externalSource, "externalSource");
        Intrinsics.checkNotNullParameter(playlistNo, "playlistNo");
        Intrinsics.checkNotNullParameter(complexModule, "complexModule");
        Intrinsics.checkNotNullParameter(fromSearch, "fromSearch");
        Intrinsics.checkNotNullParameter(source, "source");
        return new AmplitudeInfoCollection(moduleName, externalSource, playlistNo, complexModule, fromSearch, source);
    }

    /**
     * Bit positions match the mask constructor, but a set bit keeps this instance's current value
     * instead of a default. Mask 33 = 1 + 32 keeps moduleName and source and takes the other four
     * from the arguments. The marker argument is never read.
     */
    public static AmplitudeInfoCollection copy$default(AmplitudeInfoCollection amplitudeInfoCollection, String moduleName, String externalSource, String playlistNo, String complexModule, String fromSearch, String source, int mask, Object marker) {
        if ((mask & 1) != 0) {
            moduleName = amplitudeInfoCollection.moduleName;
        }
        if ((mask & 2) != 0) {
            externalSource = amplitudeInfoCollection.externalSource;
        }
        if ((mask & 4) != 0) {
            playlistNo = amplitudeInfoCollection.playlistNo;
        }
        if ((mask & 8) != 0) {
            complexModule = amplitudeInfoCollection.complexModule;
        }
        if ((mask & 16) != 0) {
            fromSearch = amplitudeInfoCollection.fromSearch;
        }
        if ((mask & 32) != 0) {
            source = amplitudeInfoCollection.source;
        }
        // Goes through copy, so kept and passed values alike must pass the six null checks.
        return amplitudeInfoCollection.copy(moduleName, externalSource, playlistNo, complexModule, fromSearch, source);
    }

    @Override
    public @NotNull String toString() {
        return "AmplitudeInfoCollection(moduleName=" + moduleName + ", externalSource=" + externalSource + ", playlistNo=" + playlistNo + ", complexModule=" + complexModule + ", fromSearch=" + fromSearch + ", source=" + source + ")";
    }

    @Override
    public int hashCode() {
        int result = moduleName.hashCode();
        // Folds the six hashes with multiplier 31 in declaration order; equals compares the same
        // six fields, so equal instances hash alike.
        return (((((((((result * 31) + externalSource.hashCode()) * 31) + playlistNo.hashCode()) * 31) + complexModule.hashCode()) * 31) + fromSearch.hashCode()) * 31) + source.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so an instanceof match always means an exact
        // AmplitudeInfoCollection.
        if (!(other instanceof AmplitudeInfoCollection)) {
            return false;
        }
        AmplitudeInfoCollection amplitudeInfoCollection = (AmplitudeInfoCollection) other;
        // Compares fields in declaration order and returns false at the first one that differs;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(moduleName, amplitudeInfoCollection.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(externalSource, amplitudeInfoCollection.externalSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistNo, amplitudeInfoCollection.playlistNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(complexModule, amplitudeInfoCollection.complexModule)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromSearch, amplitudeInfoCollection.fromSearch)) {
            return false;
        }
        return Intrinsics.areEqual(source, amplitudeInfoCollection.source);
    }

    /**
     * Returns the same field as getComplexModule; each *Value getter below mirrors one plain
     * getter.
     */
    public final @NotNull String getComplexModuleValue() {
        return complexModule;
    }

    public final @NotNull String getExternalSourceValue() {
        return externalSource;
    }

    public final @NotNull String getFromSearchValue() {
        return fromSearch;
    }

    public final @NotNull String getModuleNameValue() {
        return moduleName;
    }

    public final @NotNull String getPlaylistNoValue() {
        return playlistNo;
    }

    public final @NotNull String getSourceValue() {
        return source;
    }

    /**
     * Each setter null-checks its argument and then reassigns the field; because every field feeds
     * hashCode, calling a setter on an instance held as a hash key changes its hash.
     */
    public final void setComplexModule(@NotNull String complexModule) {
        Intrinsics.checkNotNullParameter(complexModule, "<set-?>");
        this.complexModule = complexModule;
    }

    public final void setExternalSource(@NotNull String externalSource) {
        Intrinsics.checkNotNullParameter(externalSource, "<set-?>");
        this.externalSource = externalSource;
    }

    public final void setFromSearch(@NotNull String fromSearch) {
        Intrinsics.checkNotNullParameter(fromSearch, "<set-?>");
        this.fromSearch = fromSearch;
    }

    public final void setModuleName(@NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(moduleName, "<set-?>");
        this.moduleName = moduleName;
    }

    public final void setPlaylistNo(@NotNull String playlistNo) {
        Intrinsics.checkNotNullParameter(playlistNo, "<set-?>");
        this.playlistNo = playlistNo;
    }

    public final void setSource(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName, @NotNull String externalSource, @NotNull String playlistNo, @NotNull String complexModule, @NotNull String fromSearch) {
        // Mask 32 defaults only source to "na"; fromSearch comes from the argument, so a null
        // passed for it fails the null check.
        this(moduleName, externalSource, playlistNo, complexModule, fromSearch, (String) null, 32, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName, @NotNull String externalSource, @NotNull String playlistNo, @NotNull String complexModule) {
        // Mask 48 = 16 + 32, so fromSearch becomes AmplitudeCommonKeyFromSearch.NO.getValue() and source becomes "na".
        this(moduleName, externalSource, playlistNo, complexModule, (String) null, (String) null, 48, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName, @NotNull String externalSource, @NotNull String playlistNo) {
        // Mask 56 = 8 + 16 + 32, so complexModule and source become "na" and fromSearch becomes
        // AmplitudeCommonKeyFromSearch.NO.getValue().
        this(moduleName, externalSource, playlistNo, (String) null, (String) null, (String) null, 56, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName, @NotNull String externalSource) {
        // Mask 60 = 4 + 8 + 16 + 32, so only moduleName and externalSource come from the
        // arguments.
        this(moduleName, externalSource, (String) null, (String) null, (String) null, (String) null, 60, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public AmplitudeInfoCollection(@NotNull String moduleName) {
        // Mask 62 sets every bit except 1, so only moduleName comes from the caller.
        this(moduleName, (String) null, (String) null, (String) null, (String) null, (String) null, 62, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public AmplitudeInfoCollection() {
        // Mask 63 sets all six bits: five fields become "na" and fromSearch becomes
        // AmplitudeCommonKeyFromSearch.NO.getValue().
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AmplitudeInfoCollection> {
        @Override
        public final AmplitudeInfoCollection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads six strings in the order writeToParcel wrote them; a null string read back
            // fails the primary constructor's null check.
            return new AmplitudeInfoCollection(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AmplitudeInfoCollection[] newArray(int size) {
            // Only allocates an array of nulls of the given size.
            return new AmplitudeInfoCollection[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final @NotNull Parcelable.Creator<AmplitudeInfoCollection> CREATOR = new ParcelCreator();

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes in declaration order, which ParcelCreator reads back by position, so reordering
        // either side would put values into the wrong fields.
        dest.writeString(moduleName);
        dest.writeString(externalSource);
        dest.writeString(playlistNo);
        dest.writeString(complexModule);
        dest.writeString(fromSearch);
        dest.writeString(source);
    }
}
