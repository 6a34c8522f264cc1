package unnamed;

import java.io.Serializable;
import java.util.List;

public final class PodcastArticleItemInfo implements Serializable {

    @Lk3("id")
    @Gm2 private String id;

    @Lk3("title")
    @jp2 private String title;

    @Lk3("image")
    @jp2 private String image;

    @Lk3("action")
    @jp2 private List<DeepLink> action;


    /**
     * Only id is checked on entry. title, image and action may be null.
     */
    public PodcastArticleItemInfo(
            @Gm2 String id,
            @jp2 String title,
            @jp2 String image,
            @jp2 List<DeepLink> action) {
        Eg1.p(id, "id");
        this.id = id;
        this.title = title;
        this.image = image;
        this.action = action;
    }


    @jp2
    public final List<DeepLink> getAction() {
        return this.action;
    }

    /**
     * This returns the same field as getAction(). The other paired getters below work the same
     * way.
     */
    @jp2
    public final List<DeepLink> getActionItems() {
        return this.action;
    }

    @Gm2
    public final String getId() {
        return this.id;
    }

    @Gm2
    public final String getIdValue() {
        return this.id;
    }

    @jp2
    public final String getImage() {
        return this.image;
    }

    @jp2
    public final String getImageValue() {
        return this.image;
    }

    @jp2
    public final String getTitle() {
        return this.title;
    }

    @jp2
    public final String getTitleValue() {
        return this.title;
    }

    /**
     * The list is stored as the reference given, so later changes by the caller show through here.
     */
    public final void setAction(@jp2 List<DeepLink> action) {
        this.action = action;
    }

    public final void setId(@Gm2 String id) {
        Eg1.p(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(@jp2 String image) {
        this.image = image;
    }

    public final void setTitle(@jp2 String title) {
        this.title = title;
    }

    @Gm2
    public final PodcastArticleItemInfo copy(
            @Gm2 String id,
            @jp2 String title,
            @jp2 String image,
            @jp2 List<DeepLink> action) {
        Eg1.p(id, "id");
        // The new object takes only the arguments given. Nothing is carried over from this
        // instance.
        return new PodcastArticleItemInfo(id, title, image, action);
    }

    @Override
    public boolean equals(@jp2 Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PodcastArticleItemInfo)) {
            return false;
        }
        PodcastArticleItemInfo other = (PodcastArticleItemInfo) o;
        // All four fields take part, the same fields hashCode uses, so equal objects get equal
        // hashes.
        if (!Eg1.g(this.id, other.id)) {
            return false;
        }
        if (!Eg1.g(this.title, other.title)) {
            return false;
        }
        if (!Eg1.g(this.image, other.image)) {
            return false;
        }
        if (!Eg1.g(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is used without a null check. title, image and action may be null, and each then adds
        // 0.
        int result = this.id.hashCode() * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        return result + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    @Gm2
    public String toString() {
        return "PodcastArticleItemInfo(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", action=" + this.action + ")";
    }
}
