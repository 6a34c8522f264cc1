/*
 * Mutable Gson-mapped tag with a nullable category and name that also supports Java serialization.
 * The no-argument constructor starts both fields as empty strings, while the two-argument
 * constructor keeps nulls as given. copy and copyWithDefaults build new tags, and equals and
 * hashCode cover both fields, treating null as an ordinary value.
 */
package unnamed;

import java.io.Serializable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastCategoryTag implements Serializable {
    @SerializedName(
            value = "category"
    )
    @Nullable
    private String category;
    @SerializedName(
            value = "name"
    )
    @Nullable
    private String name;

    public PodcastCategoryTag() {
        // Mask 3 sets both low bits, so both fields become empty strings rather than null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public PodcastCategoryTag(@Nullable String category, @Nullable String name) {
        super();
        this.category = category;
        this.name = name;
    }

    public PodcastCategoryTag(String category, String name, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces category and bit 2 replaces name with an empty string; the marker
        // argument is not read.
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? "" : name);
    }

    /**
     * A set bit keeps the source tag's value for that field instead of the argument, e.g. mask 2
     * takes category from the argument and name from tag.
     */
    public static PodcastCategoryTag copyWithDefaults(PodcastCategoryTag tag, String category, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            category = tag.category;
        }

        if ((mask & 2) != 0) {
            name = tag.name;
        }

        return tag.copy(category, name);
    }

    @Nullable
    public final String component1() {
        return this.category;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @NonNull
    public final PodcastCategoryTag copy(@Nullable String category, @Nullable String name) {
        return new PodcastCategoryTag(category, name);
    }

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Setters change the inputs to equals and hashCode, so a tag mutated while held in a
     * hash-based collection is no longer found by lookup.
     */
    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    @NonNull
    public String toString() {
        return "PodcastCategoryTag(category=" + this.category + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        int nameHash = 0;
        String result = this.category;
        int categoryHash;
        if (result == null) {
            categoryHash = 0;
        } else {
            categoryHash = result.hashCode();
        }

        result = this.name;
        if (result != null) {
            nameHash = result.hashCode();
        }

        // Null fields count as 0, e.g. category null and name "a" gives 0 * 31 + 97 = 97.
        return categoryHash * 31 + nameHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PodcastCategoryTag) {
            PodcastCategoryTag tag = (PodcastCategoryTag)other;
            // areEqual treats two nulls as equal, so two all-null tags are equal, and so are two
            // built with the no-argument constructor.
            return Intrinsics.areEqual(this.category, tag.category) && Intrinsics.areEqual(this.name, tag.name);
        } else {
            return false;
        }
    }
}
