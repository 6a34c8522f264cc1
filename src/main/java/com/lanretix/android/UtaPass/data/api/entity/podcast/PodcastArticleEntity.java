/*
 * Gson maps a podcast article into an id, a title, an image and a list of actions.
 * toPodcastArticleItemInfo flattens it into a PodcastArticleItemInfo. The image is reduced to its
 * plain url, and each action is turned into a DeepLink through ActionsEntity.toUriInfo.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import unnamed.PodcastArticleItemInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastArticleEntity {

    /**
     * Image nested under "image"; only its url, not urlTemplate, is used when converting the
     * article.
     */
    public static final class ImageEntity {

        @Nullable
        @SerializedName("url")
        private String url;

        @Nullable
        @SerializedName("url_template")
        private String urlTemplate;

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }

        public final void setUrlTemplate(@Nullable String urlTemplate) {
            this.urlTemplate = urlTemplate;
        }

        @Nullable
        public final String getUrl() {
            return url;
        }

        @Nullable
        public final String getUrlTemplate() {
            return urlTemplate;
        }
    }

    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("title")
    private String title;

    @Nullable
    @SerializedName("image")
    private ImageEntity image;

    @Nullable
    @SerializedName("actions")
    private List<ActionsEntity> actions;

    @Nullable
    public final List<ActionsEntity> getActions() {
        return actions;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final ImageEntity getImage() {
        return image;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setActions(@Nullable List<ActionsEntity> actions) {
        this.actions = actions;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setImage(@Nullable ImageEntity image) {
        this.image = image;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * Null fields are handled one by one: a missing id becomes empty, while title, image url and
     * action list may stay null.
     */
    @NotNull
    public final PodcastArticleItemInfo toPodcastArticleItemInfo() {
        String itemId = id;
        // A missing id becomes "" so the item info always gets a non-null id.
        if (itemId == null) {
            itemId = "";
        }
        String itemTitle = title;
        ImageEntity imageEntity = image;
        // Stays null when there is no image object or when the image has no url.
        String url = null;
        if (imageEntity != null) {
            url = imageEntity.getUrl();
        }
        List<ActionsEntity> actionList = actions;
        // Stays null when actions is absent, so no action list is passed on; an empty actions list
        // gives an empty list instead.
        List mutableList = null;
        if (actionList != null) {
            // For a List, collectionSizeOrDefault returns its size, so two actions presize the
            // list to 2; a null entry would throw NullPointerException in the loop.
            ArrayList uriInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionList, 10));
            for (ActionsEntity action : actionList) {
                uriInfos.add(action.toUriInfo());
            }
            // The mapped links are copied into a new mutable list in their original order.
            mutableList = CollectionsKt.toMutableList(uriInfos);
        }
        return new PodcastArticleItemInfo(itemId, itemTitle, url, mutableList);
    }
}
