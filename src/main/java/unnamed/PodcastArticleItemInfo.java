/*
 * Serializable data holder for a podcast article item, mapped from JSON by Gson through the keys
 * id, title, image and action. Only id must be non-null: the constructor, setId and copy check it,
 * while the other three fields accept null. Each field has two getters that return the same value,
 * and equals, hashCode and toString all cover the four fields in the same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PodcastArticleItemInfo implements Serializable {

    /**
     * Declared non-null, but Gson sets fields reflectively, so the constructor check does not run
     * on parsed objects.
     */
    @SerializedName("id")
    @NotNull private String id;

    @SerializedName("title")
    @Nullable private String title;

    @SerializedName("image")
    @Nullable private String image;

    /**
     * Stored as the caller's list reference, so later changes to that list show through the
     * getters, equals and hashCode.
     */
    @SerializedName("action")
    @Nullable private List<DeepLink> action;


    public PodcastArticleItemInfo(
            @NotNull String id,
            @Nullable String title,
            @Nullable String image,
            @Nullable List<DeepLink> action) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.image = image;
        this.action = action;
    }


    @Nullable
    public final List<DeepLink> getAction() {
        return this.action;
    }

    @Nullable
    public final List<DeepLink> getActionItems() {
        return this.action;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getIdValue() {
        return this.id;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    @Nullable
    public final String getImageValue() {
        return this.image;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    public final void setAction(@Nullable List<DeepLink> action) {
        this.action = action;
    }

    public final void setId(@NotNull String id) {
        // "<set-?>" is the parameter name reported in the NullPointerException when a null id is
        // set.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @NotNull
    public final PodcastArticleItemInfo copy(
            @NotNull String id,
            @Nullable String title,
            @Nullable String image,
            @Nullable List<DeepLink> action) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Built only from the arguments; nothing is read from this instance, and the action list
        // is passed on, not copied.
        return new PodcastArticleItemInfo(id, title, image, action);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof PodcastArticleItemInfo)) {
            return false;
        }
        PodcastArticleItemInfo other = (PodcastArticleItemInfo) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two items whose titles are both null still match.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 and adds 0 for null fields: with title, image and action all
        // null the result is id.hashCode() * 29791, matching equals, where nulls compare equal.
        int result = this.id.hashCode() * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        return result + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PodcastArticleItemInfo(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", action=" + this.action + ")";
    }
}
