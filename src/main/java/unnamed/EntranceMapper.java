/*
 * Turns entrance API entities into view-model items. mapEntrance sends each module through
 * mapModule, which picks a mapper by the module's type string. Each mapper copies position and
 * label, stores the type string as uri, and converts the module's content into a ListItem2
 * subtype. Most mappers return null when the content they need is absent or empty, while the
 * favorite-mix and daily-mix mappers always build an item. Channels and artists are converted by
 * the injected PlaylistMapper2 and promotion songs by SongBeanMapper. Separate public methods map
 * folder, latest-chart and top-chart responses, substituting empty lists for absent data.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.Notice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.api.entity.entrance.ArticleBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.CurationBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.EntranceEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.LatestChartEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.RunwayBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SpotlightBean;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class EntranceMapper {

    /**
     * Type strings compared with each module's type in mapModule. Several types share one mapper,
     * and the matched string is also copied into the item's uri, so two types mapped alike differ
     * only by uri.
     */
    public static class ModuleType {
        public static final String SPOTLIGHTS = "spotlights";
        public static final String RUNWAYS = "runways";
        public static final String NOTICES = "notices";
        public static final String TOP_CHART = "top-chart";
        public static final String FOLDER = "folder";
        public static final String NEW_RELEASES = "new-releases";
        public static final String DAILY_MIX = "daily-mix";
        public static final String YOU_MAY_ALSO_LIKE = "you-may-also-like";
        public static final String PROMOTION_SONGS = "promotion-songs";
        public static final String FAVORITE_MIX = "favorite-mix";
        public static final String RANKING = "ranking";
        public static final String ARTIST_RANKING = "artist-ranking";
        public static final String ARTIST_MIX = "artist-mix";
        public static final String RECENTLY_PLAYED = "recently-played";
        public static final String ARTICLES = "articles";
        public static final String CURATION = "curation";
    }

    /**
     * Converts channel beans with toPlaylists for chart, folder and standalone responses, and
     * artist beans with toArtists for the artist-ranking module.
     */
    public final PlaylistMapper2 channelMapper;

    /**
     * Used only by mapStreamAudios, to convert the songs of a promotion module.
     */
    public final SongBeanMapper streamAudioMapper;

    public EntranceMapper(PlaylistMapper2 channelMapper, SongBeanMapper streamAudioMapper) {
        this.channelMapper = channelMapper;
        this.streamAudioMapper = streamAudioMapper;
    }

    /**
     * Always returns a new EntranceInfo whose modules is non-null. A null entity, null data, a
     * null module list or an empty module list all give the immutable empty list; otherwise
     * mapModules builds the list.
     */
    @NonNull
    public EntranceInfo mapEntrance(@Nullable EntranceEntity entrance) {
        EntranceInfo entranceInfo = new EntranceInfo();
        if (entrance != null && entrance.data != null && entrance.data.modules != null
                && !entrance.data.modules.isEmpty()) {
            entranceInfo.modules = mapModules(entrance.data.modules);
        } else {
            entranceInfo.modules = Collections.emptyList();
        }

        return entranceInfo;
    }

    /**
     * Keeps server order and is sized for the case where every module maps; for example, five
     * beans with one unknown type yield four items.
     */
    public final List<ListItem2> mapModules(@NonNull List<EntranceEntity.Data.Module> moduleBeans) {
        List<ListItem2> modules = new ArrayList<>(moduleBeans.size());
        for (EntranceEntity.Data.Module moduleBean : moduleBeans) {
            ListItem2 module = mapModule(moduleBean);
            // Skip modules of unknown type or without content.
            if (module != null) {
                modules.add(module);
            }
        }
        return modules;
    }

    /**
     * Each comparison calls equals on the constant, so a null type matches nothing and returns
     * null instead of throwing. The first matching branch wins: a module typed "new-releases" goes
     * to mapTopChartModule and comes back as a RadioEntry whose uri is "new-releases".
     */
    @Nullable
    public final ListItem2 mapModule(@NonNull EntranceEntity.Data.Module moduleBean) {
        if (ModuleType.SPOTLIGHTS.equals(moduleBean.type)) {
            return mapSpotlightModule(moduleBean);
        } else if (ModuleType.RUNWAYS.equals(moduleBean.type)) {
            return mapRunwaysModule(moduleBean);
        } else if (ModuleType.NOTICES.equals(moduleBean.type)) {
            return mapNoticesModule(moduleBean);
        } else if (ModuleType.TOP_CHART.equals(moduleBean.type) || ModuleType.NEW_RELEASES.equals(moduleBean.type)) {
            return mapTopChartModule(moduleBean);
        } else if (ModuleType.FOLDER.equals(moduleBean.type)) {
            return mapFolderModule(moduleBean);
        } else if (ModuleType.DAILY_MIX.equals(moduleBean.type) || ModuleType.YOU_MAY_ALSO_LIKE.equals(moduleBean.type) ||
            ModuleType.RECENTLY_PLAYED.equals(moduleBean.type) || ModuleType.ARTIST_MIX.equals(moduleBean.type)) {
            return mapDailyMixModule(moduleBean);
        } else if (ModuleType.PROMOTION_SONGS.equals(moduleBean.type)) {
            return mapPromotionModule(moduleBean);
        } else if (ModuleType.FAVORITE_MIX.equals(moduleBean.type)) {
            return mapFavoriteMixModule(moduleBean);
        } else if (ModuleType.RANKING.equals(moduleBean.type)) {
            return mapRankingModule(moduleBean);
        } else if (ModuleType.ARTIST_RANKING.equals(moduleBean.type)) {
            return mapArtistRankingModule(moduleBean);
        } else if (ModuleType.ARTICLES.equals(moduleBean.type)) {
            return mapArticleModule(moduleBean);
        } else if (ModuleType.CURATION.equals(moduleBean.type)) {
            return mapCurationModule(moduleBean);
        }
        return null;
    }

    /**
     * Returns null unless content holds at least one runway; otherwise the runways become Runway
     * videos in a VideoEntry.
     */
    @Nullable
    public final ListItem2.VideoEntry mapRunwaysModule(@NonNull EntranceEntity.Data.Module runwayModuleBean) {
        if (runwayModuleBean.content == null || runwayModuleBean.content.runways == null
                || runwayModuleBean.content.runways.isEmpty()) {
            return null;
        }

        ListItem2.VideoEntry runwaysModule = new ListItem2.VideoEntry();
        runwaysModule.position = runwayModuleBean.position;
        runwaysModule.label = runwayModuleBean.label;
        runwaysModule.uri = runwayModuleBean.type;
        runwaysModule.videos = mapRunways(runwayModuleBean.content.runways);
        return runwaysModule;
    }

    /**
     * Produces one Runway per bean in input order, always in a fresh mutable list.
     */
    @NonNull
    public final List<Runway> mapRunways(@NonNull List<RunwayBean> runways) {
        List<Runway> videos = new ArrayList<>();
        for (RunwayBean runway : runways) {
            videos.add(mapRunway(runway));
        }
        return videos;
    }

    @NonNull
    public final Runway mapRunway(@NonNull RunwayBean runway) {
        Runway video = new Runway();
        video.id = runway.id;
        video.link = runway.link;
        video.imageUrl = runway.imageUrl;
        return video;
    }

    /**
     * Returns null unless content holds at least one notice.
     */
    @Nullable
    public final ListItem2.NoticeEntry mapNoticesModule(@NonNull EntranceEntity.Data.Module noticeModuleBean) {
        if (noticeModuleBean.content == null || noticeModuleBean.content.notices == null
                || noticeModuleBean.content.notices.isEmpty()) {
            return null;
        }

        ListItem2.NoticeEntry noticesModule = new ListItem2.NoticeEntry();
        noticesModule.position = noticeModuleBean.position;
        noticesModule.label = noticeModuleBean.label;
        noticesModule.uri = noticeModuleBean.type;
        noticesModule.notices = mapNotices(noticeModuleBean.content.notices);
        return noticesModule;
    }

    /**
     * Empty input returns the immutable empty list, whereas mapRunways and mapSpotlights return a
     * new ArrayList. Code that adds to the result must account for this.
     */
    @NonNull
    public final List<Notice> mapNotices(@NonNull List<NoticeBean> comNoticeBeans) {
        if (comNoticeBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<Notice> notices = new ArrayList<>(comNoticeBeans.size());
        for (NoticeBean comNoticeBean : comNoticeBeans) {
            notices.add(mapNotice(comNoticeBean));
        }

        return notices;
    }

    /**
     * isRead is always set to false here; the bean supplies only id, content, link and title.
     */
    @NonNull
    public final Notice mapNotice(@NonNull NoticeBean comNoticeBean) {
        Notice notice = new Notice();
        notice.id = comNoticeBean.id;
        notice.content = comNoticeBean.content;
        notice.link = comNoticeBean.link;
        notice.title = comNoticeBean.title;
        notice.isRead = false;
        return notice;
    }

    /**
     * Returns null unless content holds at least one spotlight; the spotlights become Podcast
     * episodes of a PodcastListEntry.
     */
    @Nullable
    public final ListItem2.PodcastListEntry mapSpotlightModule(@NonNull EntranceEntity.Data.Module spotlightModuleBean) {
        if (spotlightModuleBean.content == null || spotlightModuleBean.content.spotlights == null
                || spotlightModuleBean.content.spotlights.isEmpty()) {
            return null;
        }

        ListItem2.PodcastListEntry spotlightsModule = new ListItem2.PodcastListEntry();
        spotlightsModule.position = spotlightModuleBean.position;
        spotlightsModule.label = spotlightModuleBean.label;
        spotlightsModule.uri = spotlightModuleBean.type;
        spotlightsModule.episodes = mapSpotlights(spotlightModuleBean.content.spotlights);
        return spotlightsModule;
    }

    @NonNull
    public final List<Podcast> mapSpotlights(@NonNull List<SpotlightBean> spotlights) {
        List<Podcast> episodes = new ArrayList<>();
        for (SpotlightBean podcast : spotlights) {
            episodes.add(mapSpotlight(podcast));
        }
        return episodes;
    }

    @NonNull
    public final Podcast mapSpotlight(@NonNull SpotlightBean spotlight) {
        Podcast episode = new Podcast();
        episode.id = spotlight.id;
        episode.link = spotlight.link;
        episode.imageUrl = spotlight.imageUrl;
        return episode;
    }

    /**
     * Shared by the top-chart and new-releases types. It needs a non-empty channel list, which
     * toPlaylists turns into the entry's stations.
     */
    @Nullable
    public final ListItem2.RadioEntry mapTopChartModule(@NonNull EntranceEntity.Data.Module topChartModuleBean) {
        if (topChartModuleBean.content == null || topChartModuleBean.content.channels == null
                || topChartModuleBean.content.channels.isEmpty()) {
            return null;
        }

        ListItem2.RadioEntry topChartModule = new ListItem2.RadioEntry();
        topChartModule.position = topChartModuleBean.position;
        topChartModule.label = topChartModuleBean.label;
        topChartModule.uri = topChartModuleBean.type;
        topChartModule.stations = channelMapper.toPlaylists(topChartModuleBean.content.channels);
        return topChartModule;
    }

    /**
     * Only a null content or folder bean drops this module. Token, rank, active and the channel
     * list are copied from content without further checks, and the channels go to toPlaylists as
     * they are.
     */
    @Nullable
    public final ListItem2.PodcastEntry mapFolderModule(@NonNull EntranceEntity.Data.Module folderModuleBean) {
        if (folderModuleBean.content == null || folderModuleBean.content.folder == null) {
            return null;
        }

        ListItem2.PodcastEntry folderModule = new ListItem2.PodcastEntry();
        folderModule.position = folderModuleBean.position;
        folderModule.label = folderModuleBean.label;
        folderModule.uri = folderModuleBean.type;
        folderModule.detail = mapFolder(folderModuleBean.content.folder);
        folderModule.token = folderModuleBean.content.token;
        folderModule.rank = folderModuleBean.content.rank;
        folderModule.active = folderModuleBean.content.active;
        folderModule.channels = channelMapper.toPlaylists(folderModuleBean.content.channels);
        return folderModule;
    }

    /**
     * Returns null when articles are null or empty, which makes mapModule drop the module.
     * Otherwise the articles become ArticleInfo values in the entry's albums list.
     */
    public final ListItem2.AlbumEntry mapArticleModule(EntranceEntity.Data.Module articleModuleBean) {
        if (articleModuleBean.content == null || articleModuleBean.content.articles == null
                || articleModuleBean.content.articles.isEmpty()) {
            return null;
        }

        ListItem2.AlbumEntry articlesModule = new ListItem2.AlbumEntry();
        articlesModule.position = articleModuleBean.position;
        articlesModule.label = articleModuleBean.label;
        articlesModule.uri = articleModuleBean.type;
        articlesModule.albums = mapArticles(articleModuleBean.content.articles);
        return articlesModule;
    }

    /**
     * Accepts null and returns a new mutable list in every case, empty for null or empty input.
     */
    public final List<ArticleInfo> mapArticles(List<ArticleBean> articleBeans) {
        List<ArticleInfo> articles = new ArrayList<>();
        if (articleBeans == null || articleBeans.isEmpty()) {
            return articles;
        }

        for (ArticleBean article : articleBeans) {
            articles.add(mapArticle(article));
        }

        return articles;
    }

    /**
     * Arguments are passed in the order id, title, description, imageUrl, link; reordering them
     * here would swap fields without any error.
     */
    public final ArticleInfo mapArticle(ArticleBean articleBean) {
        return new ArticleInfo(articleBean.id, articleBean.title, articleBean.description, articleBean.imageUrl,
                articleBean.link);
    }

    /**
     * Always builds a plain ListItem2 with only position, label and uri. Content is never read, so
     * this module is kept even when it has none.
     */
    public final ListItem2 mapFavoriteMixModule(EntranceEntity.Data.Module favoriteMixModuleBean) {
        ListItem2 favoriteMixModule = new ListItem2();
        favoriteMixModule.position = favoriteMixModuleBean.position;
        favoriteMixModule.label = favoriteMixModuleBean.label;
        favoriteMixModule.uri = favoriteMixModuleBean.type;
        return favoriteMixModule;
    }

    /**
     * Never returns null and reads no content. It is shared by the daily-mix, you-may-also-like,
     * recently-played and artist-mix types, which differ only in the uri copied from the type.
     */
    @Nullable
    public final ListItem2 mapDailyMixModule(@NonNull EntranceEntity.Data.Module dailyMixModuleBean) {
        ListItem2 dailyMixModule = new ListItem2();
        dailyMixModule.position = dailyMixModuleBean.position;
        dailyMixModule.label = dailyMixModuleBean.label;
        dailyMixModule.uri = dailyMixModuleBean.type;
        return dailyMixModule;
    }

    /**
     * Returns null when content is missing.
     */
    public final ListItem2.ShowEntry mapPromotionModule(EntranceEntity.Data.Module promotionModuleBean) {
        if (promotionModuleBean.content == null) {
            return null;
        }

        // Any non-null content is accepted. Title and url are copied as they are, and
        // mapStreamAudios turns a null or empty song list into an empty links list.
        ListItem2.ShowEntry promotionModule = new ListItem2.ShowEntry();
        promotionModule.position = promotionModuleBean.position;
        promotionModule.label = promotionModuleBean.label;
        promotionModule.uri = promotionModuleBean.type;
        promotionModule.title = promotionModuleBean.content.title;
        promotionModule.url = promotionModuleBean.content.url;
        promotionModule.links = mapStreamAudios(promotionModuleBean.content.streamAudios);
        return promotionModule;
    }

    /**
     * Returns null unless content holds at least one ranking.
     */
    @Nullable
    public final ListItem2.GenreEntry mapRankingModule(@NonNull EntranceEntity.Data.Module rankingModuleBean) {
        if (rankingModuleBean.content == null || rankingModuleBean.content.rankings == null
                || rankingModuleBean.content.rankings.isEmpty()) {
            return null;
        }

        ListItem2.GenreEntry rankingModule = new ListItem2.GenreEntry();
        rankingModule.position = rankingModuleBean.position;
        rankingModule.label = rankingModuleBean.label;
        rankingModule.uri = rankingModuleBean.type;
        // Each bean converts itself through toRankingModel, and input order is kept.
        List<RankingInfo> rankingModels = new ArrayList<>();
        for (RankingBean rankingBean : rankingModuleBean.content.rankings) {
            rankingModels.add(rankingBean.toRankingModel());
        }
        rankingModule.genres = rankingModels;
        return rankingModule;
    }

    /**
     * Only a null content drops this module; content.artists goes to channelMapper.toArtists as it
     * is, with no null or empty check here.
     */
    public final ListItem2.ArtistEntry mapArtistRankingModule(EntranceEntity.Data.Module artistRankingModuleBean) {
        if (artistRankingModuleBean.content == null) {
            return null;
        }

        ListItem2.ArtistEntry artistRankingModule = new ListItem2.ArtistEntry();
        artistRankingModule.position = artistRankingModuleBean.position;
        artistRankingModule.label = artistRankingModuleBean.label;
        artistRankingModule.uri = artistRankingModuleBean.type;
        artistRankingModule.artists = channelMapper.toArtists(artistRankingModuleBean.content.artists);
        return artistRankingModule;
    }

    /**
     * Returns null unless content holds at least one curation; the curations become the entry's
     * tracks.
     */
    public final ListItem2.PlaylistEntry mapCurationModule(EntranceEntity.Data.Module curationModuleBean) {
        if (curationModuleBean.content == null || curationModuleBean.content.curations == null
                || curationModuleBean.content.curations.isEmpty()) {
            return null;
        }

        ListItem2.PlaylistEntry curationModule = new ListItem2.PlaylistEntry();
        curationModule.position = curationModuleBean.position;
        curationModule.label = curationModuleBean.label;
        curationModule.uri = curationModuleBean.type;
        curationModule.tracks = mapCurations(curationModuleBean.content.curations);
        return curationModule;
    }

    /**
     * Accepts null and always returns a new mutable list; each bean converts itself through
     * toCurationInfo.
     */
    public final List<CurationInfo> mapCurations(List<CurationBean> curationBeans) {
        List<CurationInfo> curations = new ArrayList<>();
        if (curationBeans == null || curationBeans.isEmpty()) {
            return curations;
        }

        for (CurationBean curation : curationBeans) {
            curations.add(curation.toCurationInfo());
        }

        return curations;
    }

    /**
     * Never returns null, so a promotion entry's links list is always present; null or empty input
     * gives an empty mutable list.
     */
    public final List<StreamAudio> mapStreamAudios(List<StreamAudio2> streamAudioBeans) {
        List<StreamAudio> streamAudios = new ArrayList<>();
        if (streamAudioBeans == null || streamAudioBeans.isEmpty()) {
            return streamAudios;
        }

        for (StreamAudio2 streamAudioBean : streamAudioBeans) {
            streamAudios.add(streamAudioMapper.fromStreamAudio(streamAudioBean));
        }

        return streamAudios;
    }

    /**
     * Returns the immutable empty list when the folder, its data or its channels are null, or the
     * channels are empty. Only otherwise does it call toPlaylists.
     */
    @NonNull
    public List<Channel> mapFolderItems(@Nullable FolderEntity folder) {
        if (folder == null || folder.data == null || folder.data.channels == null || folder.data.channels.isEmpty()) {
            return Collections.emptyList();
        }

        return channelMapper.toPlaylists(folder.data.channels);
    }

    /**
     * channels is never null. title comes from data.header and is null when folder, data or header
     * is missing. name is assigned only when folder and data exist; otherwise it keeps
     * FolderDetail's initial value.
     */
    @NonNull
    public FolderDetail mapFolderDetail(@Nullable FolderEntity folder) {
        FolderDetail folderInfo = new FolderDetail();
        if (folder == null || folder.data == null || folder.data.channels == null || folder.data.channels.isEmpty()) {
            folderInfo.channels = Collections.emptyList();
        } else {
            folderInfo.channels = channelMapper.toPlaylists(folder.data.channels);
        }
        folderInfo.title = folder != null && folder.data != null && folder.data.header != null
                ? folder.data.header.title : null;
        if (folder != null && folder.data != null) {
            folderInfo.name = folder.data.name;
        }

        return folderInfo;
    }

    /**
     * Null tags become the immutable empty list, so FolderInfo.tags is never null.
     */
    @NonNull
    public final FolderInfo mapFolder(@NonNull FolderBean folder) {
        FolderInfo folderModule = new FolderInfo();
        folderModule.id = folder.id;
        folderModule.description = folder.description;
        if (folder.tags != null) {
            folderModule.tags = mapTags(folder.tags);
        } else {
            folderModule.tags = Collections.emptyList();
        }
        folderModule.title = folder.title;
        return folderModule;
    }

    /**
     * Empty input gives the immutable empty list; otherwise one Tag per bean is built in order,
     * copying only id and name.
     */
    @NonNull
    public final List<Tag> mapTags(@NonNull List<FolderBean.TagBean> tagBeans) {
        if (tagBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<Tag> tags = new ArrayList<>(tagBeans.size());
        for (FolderBean.TagBean comTagBean : tagBeans) {
            tags.add(mapTag(comTagBean));
        }

        return tags;
    }

    @NonNull
    public final Tag mapTag(@NonNull FolderBean.TagBean tag) {
        Tag storeTag = new Tag();
        storeTag.id = tag.id;
        storeTag.name = tag.name;
        return storeTag;
    }

    /**
     * Primary and secondary lists are checked independently. Data with primary channels but a null
     * secondary list gives mapped primaries and an empty secondary list, and neither field is ever
     * null.
     */
    @NonNull
    public LatestChartInfo mapLatestChart(@Nullable LatestChartEntity latestChart) {
        LatestChartInfo latestChartInfo = new LatestChartInfo();
        if (latestChart == null || latestChart.data == null || latestChart.data.primaryChannels == null
                || latestChart.data.primaryChannels.isEmpty()) {
            latestChartInfo.primaryChannels = Collections.emptyList();
        } else {
            latestChartInfo.primaryChannels = channelMapper.toPlaylists(latestChart.data.primaryChannels);
        }

        if (latestChart == null || latestChart.data == null || latestChart.data.secondaryChannels == null
                || latestChart.data.secondaryChannels.isEmpty()) {
            latestChartInfo.secondaryChannels = Collections.emptyList();
        } else {
            latestChartInfo.secondaryChannels = channelMapper.toPlaylists(latestChart.data.secondaryChannels);
        }

        return latestChartInfo;
    }

    /**
     * Daily and weekly lists are handled independently in the same way; a null topChart gives an
     * EntranceData with both lists empty.
     */
    @NonNull
    public EntranceData mapTopChart(@Nullable DataWrapper topChart) {
        EntranceData topChartInfo = new EntranceData();
        if (topChart == null || topChart.data == null || topChart.data.daily == null || topChart.data.daily.isEmpty()) {
            topChartInfo.daily = Collections.emptyList();
        } else {
            topChartInfo.daily = channelMapper.toPlaylists(topChart.data.daily);
        }

        if (topChart == null || topChart.data == null || topChart.data.weekly == null || topChart.data.weekly.isEmpty()) {
            topChartInfo.weekly = Collections.emptyList();
        } else {
            topChartInfo.weekly = channelMapper.toPlaylists(topChart.data.weekly);
        }

        return topChartInfo;
    }
}
