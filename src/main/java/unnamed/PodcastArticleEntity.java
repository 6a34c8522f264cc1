package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JSON-mapped article; every field may be absent and stay null.
 */
public class PodcastArticleEntity {
    @Nullable4
    @JsonKey("id")
    private String id;

    @Nullable4
    @JsonKey("title")
    private String title;

    @Nullable4
    @JsonKey("image")
    private PodcastImage image;

    @Nullable4
    @JsonKey("actions")
    private List<PodcastAction> actions;

    @Nullable4
    public final List<PodcastAction> getActions() {
        return this.actions;
    }

    @Nullable4
    public final String getId() {
        return this.id;
    }

    @Nullable4
    public final PodcastImage getImage() {
        return this.image;
    }

    @Nullable4
    public final String getTitle() {
        return this.title;
    }

    public final void setActions(@Nullable4 List<PodcastAction> list) {
        this.actions = list;
    }

    public final void setId(@Nullable4 String str) {
        this.id = str;
    }

    public final void setImage(@Nullable4 PodcastImage podcastImage) {
        this.image = podcastImage;
    }

    public final void setTitle(@Nullable4 String str) {
        this.title = str;
    }

    @NonNull
    public final PodcastArticleItemInfo toModel() {
        // A missing id becomes an empty string, but a missing title stays null.
        Object id2 = this.id;
        if (id2 == null) {
            id2 = "";
        }
        Object title2 = this.title;
        String url;
        // Only the plain url is carried over; urlTemplate is not used by toModel.
        PodcastImage image2 = this.image;
        if (image2 != null) {
            url = image2.getUrl();
        } else {
            url = null;
        }

        List actions2 = this.actions;
        List articleActionList = null;
        // Absent actions give a null list, not an empty one. Present actions are converted in
        // order.
        if (actions2 != null) {
            int collectionSizeOrDefault = IterableUtils.collectionSizeOrDefault(actions2, 10);
            Collection articleActionList2 = new ArrayList(collectionSizeOrDefault);
            for (Object item : actions2) {
                // Every element must be a PodcastAction, or this cast throws ClassCastException.
                articleActionList2.add(((PodcastAction) item).toModel());
            }
            articleActionList = CollectionUtils.toList(articleActionList2);
        }
        return new PodcastArticleItemInfo((String) id2, (String) title2, url, articleActionList);
    }


    public static final class PodcastImage {
        @Nullable4
        @JsonKey("url")
        private String url;

        @Nullable4
        @JsonKey("url_template")
        private String urlTemplate;

        @Nullable4
        public final String getUrl() {
            return this.url;
        }

        @Nullable4
        public final String getUrlTemplate() {
            return this.urlTemplate;
        }

        public final void setUrl(@Nullable4 String str) {
            this.url = str;
        }

        public final void setUrlTemplate(@Nullable4 String str) {
            this.urlTemplate = str;
        }
    }
}
