/*
 * Holds a Gson-mapped article with an id, title, image and list of actions; the nested
 * PodcastImage holds url and url_template fields. toModel converts the entity into a
 * PodcastArticleItemInfo. Missing fields stay null, with only id replaced by an empty string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;

public class PodcastArticleEntity {
    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("title")
    private String title;

    @Nullable
    @SerializedName("image")
    private PodcastImage image;

    @Nullable
    @SerializedName("actions")
    private List<PodcastAction> actions;

    @Nullable
    public final List<PodcastAction> getActions() {
        return this.actions;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final PodcastImage getImage() {
        return this.image;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setActions(@Nullable List<PodcastAction> list) {
        this.actions = list;
    }

    public final void setId(@Nullable String str) {
        this.id = str;
    }

    public final void setImage(@Nullable PodcastImage podcastImage) {
        this.image = podcastImage;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    @NonNull
    public final PodcastArticleItemInfo toModel() {
        // A null id becomes "", while title passes through as null.
        Object id2 = this.id;
        if (id2 == null) {
            id2 = "";
        }
        Object title2 = this.title;
        String url;
        PodcastImage image2 = this.image;
        // A missing image and an image with no url both yield a null url.
        if (image2 != null) {
            url = image2.getUrl();
        } else {
            url = null;
        }

        // A null action list stays null in the model rather than becoming an empty list.
        List actions2 = this.actions;
        List articleActionList = null;
        if (actions2 != null) {
            int collectionSizeOrDefault = IterableUtils.collectionSizeOrDefault(actions2, 10);
            Collection articleActionList2 = new ArrayList(collectionSizeOrDefault);
            for (Object item : actions2) {
                // Each element is converted with PodcastAction.toModel, keeping the order of the
                // source list.
                articleActionList2.add(((PodcastAction) item).toModel());
            }
            // Kotlin's toList copies the working list, so the model does not share it with this
            // method.
            articleActionList = CollectionsKt.toList(articleActionList2);
        }
        return new PodcastArticleItemInfo((String) id2, (String) title2, url, articleActionList);
    }


    /**
     * Nested image mapping. toModel reads only url; urlTemplate is carried by the entity but not
     * passed to the model.
     */
    public static final class PodcastImage {
        @Nullable
        @SerializedName("url")
        private String url;

        @Nullable
        @SerializedName("url_template")
        private String urlTemplate;

        @Nullable
        public final String getUrl() {
            return this.url;
        }

        @Nullable
        public final String getUrlTemplate() {
            return this.urlTemplate;
        }

        public final void setUrl(@Nullable String str) {
            this.url = str;
        }

        public final void setUrlTemplate(@Nullable String str) {
            this.urlTemplate = str;
        }
    }
}
