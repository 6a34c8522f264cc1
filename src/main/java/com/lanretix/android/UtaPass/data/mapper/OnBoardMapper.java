/*
 * Maps onboarding API entities into lists of FavoriteMixPlaylist and OnBoardArtistInfo models.
 * Both methods follow the same pattern: if the entity, its data section or its bean list is null,
 * they return Kotlin's empty list; otherwise they build one model per bean in the list's order.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.FavoriteMixEntity;
import com.lanretix.android.UtaPass.data.api.entity.OnBoardArtistEntity;
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist;
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnBoardMapper {
    @NotNull
    public final List<FavoriteMixPlaylist> toFavoriteMix(@Nullable FavoriteMixEntity data) {
        if (data != null) {
            FavoriteMixEntity.DataBean dataBean = data.getData();
            if (dataBean != null) {
                // The raw Iterable is cast to the bean type in the loop below.
                // CollectionsKt.collectionSizeOrDefault uses the real size when the list is a
                // Collection and 10 otherwise, only as the initial capacity.
                Iterable playlistBeans = dataBean.getPlaylistBeans();
                if (playlistBeans != null) {
                    ArrayList<FavoriteMixPlaylist> playlists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlistBeans, 10));

                    for (FavoriteMixEntity.DataBean.FavoriteMixBean bean : (Iterable<FavoriteMixEntity.DataBean.FavoriteMixBean>) playlistBeans) {
                        FavoriteMixPlaylist playlist = new FavoriteMixPlaylist();
                        playlist.id = bean.getId();
                        // Every playlist is marked EDITORIAL with the OnDemand license type
                        // whatever the bean says; only the id, text, cover, like state and artist
                        // tags come from the server.
                        playlist.playlistType = PlaylistType.EDITORIAL;
                        playlist.title = bean.getTitle();
                        playlist.description = bean.getContent();
                        playlist.cover = bean.getCoverUrl();
                        playlist.isLike = bean.isLike();
                        playlist.likeCount = bean.getLikeCount();
                        playlist.licenseType = PlaylistLicenseType.OnDemand.getLicenseType();
                        playlist.artistTags = bean.getArtistTags();

                        playlists.add(playlist);
                    }

                    return playlists;
                }
            }
        }

        return CollectionsKt.emptyList();
    }

    @NotNull
    public final List<OnBoardArtistInfo> toOnBoardingArtist(@Nullable OnBoardArtistEntity data) {
        if (data != null) {
            OnBoardArtistEntity.DataBean dataBean = data.getData();
            if (dataBean != null) {
                Iterable artistBeans = dataBean.getOnBoardArtistBeans();
                if (artistBeans != null) {
                    ArrayList<OnBoardArtistInfo> artists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(artistBeans, 10));

                    for (OnBoardArtistEntity.DataBean.OnBoardArtistBean bean : (Iterable<OnBoardArtistEntity.DataBean.OnBoardArtistBean>) artistBeans) {
                        // Each artist starts with SelectStatus.None, and the avatar is reduced to
                        // its URL, so every bean must carry an avatar object.
                        OnBoardArtistInfo artist = new OnBoardArtistInfo(bean.getId(),
                                bean.getName(),
                                bean.getAvatar().getUrl(),
                                OnBoardArtistInfo.SelectStatus.None);
                        artists.add(artist);
                    }

                    return artists;
                }
            }
        }

        return CollectionsKt.emptyList();
    }
}
