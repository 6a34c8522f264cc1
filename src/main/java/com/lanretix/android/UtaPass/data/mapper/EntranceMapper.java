/*
 * Converts the entrance, folder, latest-chart and top-chart response entities into the app's model
 * objects. toEntranceInfo walks the module list, and toEntranceModule picks a builder for each
 * module by comparing its type string with the ModuleType constants. Most builders return null
 * when their content is missing or empty, and toEntranceModules drops those nulls, so such modules
 * never reach the result. Playlist beans go through the shared ChannelMapper and privileged-song
 * audio through StreamAudioMapper, both supplied at construction. The public methods accept null
 * input and put empty lists in place of missing or empty input lists.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.ArticleBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.CurationBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.EntranceEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.LatestChartEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.NoticeBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.RankingBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.RunwayBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SpotlightBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.TopChartEntity;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.data.model.Folder;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.RankingInfo;
import com.lanretix.android.UtaPass.data.model.Runway;
import com.lanretix.android.UtaPass.data.model.Spotlight;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.model.stream.ArticleInfo;
import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule;
import com.lanretix.android.UtaPass.data.model.stream.FolderDetail;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntranceMapper {
    /**
     * Shared converter for playlist and artist beans, used by the channel, folder, artist-ranking
     * and chart paths as well as toChannels and toFolderDetail.
     */
    private final ChannelMapper         channelMapper;
    /**
     * Used only by toStreamAudios, to turn privileged-song beans into StreamAudio objects.
     */
    private final StreamAudioMapper     streamAudioMapper;

    public EntranceMapper(ChannelMapper channelMapper, StreamAudioMapper streamAudioMapper) {
        this.channelMapper = channelMapper;
        this.streamAudioMapper = streamAudioMapper;
    }

    /**
     * Copies id, title, cover URL, link and published date straight across with no checks of its
     * own; it is only called for elements of a list in toArticles.
     */
    private ArticleInfo          toArticle(ArticleBean articleBean) {
        return new ArticleInfo(articleBean.id,
                articleBean.title,
                articleBean.coverURL,
                articleBean.link,
                articleBean.publishedDate);
    }

    /**
     * Returns null unless content holds at least one article, so an articles module with an empty
     * list is discarded by toEntranceModules instead of being shown empty.
     */
    private EntranceModule.ArticleModule toArticleModule(EntranceEntity.DataBean.ModuleBean bean) {
        if (bean.content != null && bean.content.articles != null && !bean.content.articles.isEmpty()) {
            EntranceModule.ArticleModule articleModule = new EntranceModule.ArticleModule();
            articleModule.id = bean.id;
            articleModule.title = bean.title;
            articleModule.type = bean.type;
            articleModule.articles = toArticles(bean.content.articles);

            return articleModule;
        }
        return null;
    }

    /**
     * Always returns a new mutable list, which is empty when the input is null or empty; the null
     * check lets it accept input that toArticleModule has not already checked.
     */
    private List<ArticleInfo>    toArticles(List<ArticleBean> articleBeans) {
        List<ArticleInfo> articles = new ArrayList<>();
        if (articleBeans != null && !articleBeans.isEmpty()) {
            for (ArticleBean bean : articleBeans) {
                articles.add(toArticle(bean));
            }
        }
        return articles;
    }

    /**
     * Unlike the other list-backed builders, this only requires content to exist: the artist list
     * is handed to ChannelMapper as it is, even when null or empty, and the module is returned
     * regardless.
     */
    private EntranceModule.ArtistRankingModule toArtistRankingModule(EntranceEntity.DataBean.ModuleBean bean) {
        if (bean.content == null) {
            return null;
        }

        EntranceModule.ArtistRankingModule artistRankingSongModule = new EntranceModule.ArtistRankingModule();
        artistRankingSongModule.id = bean.id;
        artistRankingSongModule.title = bean.title;
        artistRankingSongModule.type = bean.type;
        artistRankingSongModule.streamArtists = channelMapper.toStreamArtistsFromBeans(bean.content.streamArtistBeans);

        return artistRankingSongModule;
    }

    @Nullable
    private EntranceModule.ChannelModule toChannelModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Serves both the top-chart and new-releases types; the module keeps whichever type string
        // came in, so the two can still be told apart after mapping.
        if (moduleBean.content != null && moduleBean.content.playlists != null && !moduleBean.content.playlists.isEmpty()) {
            EntranceModule.ChannelModule channelModule = new EntranceModule.ChannelModule();
            channelModule.id = moduleBean.id;
            channelModule.title = moduleBean.title;
            channelModule.type = moduleBean.type;
            channelModule.channels = channelMapper.toChannelsFromBeans(moduleBean.content.playlists);

            return channelModule;
        }
        return null;
    }

    /**
     * Same guard as the article module: null when there are no curations, which removes the module
     * from the entrance.
     */
    private EntranceModule.CurationModule toCurationModule(EntranceEntity.DataBean.ModuleBean bean) {
        if (bean.content != null && bean.content.curations != null && !bean.content.curations.isEmpty()) {
            EntranceModule.CurationModule curationModule = new EntranceModule.CurationModule();
            curationModule.id = bean.id;
            curationModule.title = bean.title;
            curationModule.type = bean.type;
            curationModule.curationInfos = toCurations(bean.content.curations);

            return curationModule;
        }
        return null;
    }

    private List<CurationInfo>   toCurations(List<CurationBean> curationBeans) {
        List<CurationInfo> curationInfos = new ArrayList<>();
        if (curationBeans != null && !curationBeans.isEmpty()) {
            for (CurationBean curationBean : curationBeans) {
                // Each bean converts itself through its own toCurationInfo, not through a method
                // of this mapper.
                curationInfos.add(curationBean.toCurationInfo());
            }
        }
        return curationInfos;
    }

    @Nullable
    private EntranceModule.SongRankingTop100Module toDailyRankingTop100Module(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Needs at least one ranking bean; each bean is converted by its own toRankingInfo and the
        // list keeps the input order.
        if (moduleBean.content != null && moduleBean.content.rankingBeans != null && !moduleBean.content.rankingBeans.isEmpty()) {
            EntranceModule.SongRankingTop100Module songRankingTop100Module = new EntranceModule.SongRankingTop100Module();
            songRankingTop100Module.id = moduleBean.id;
            songRankingTop100Module.title = moduleBean.title;
            songRankingTop100Module.type = moduleBean.type;

            List<RankingInfo> rankingInfos = new ArrayList<>();
            for (RankingBean bean : moduleBean.content.rankingBeans) {
                rankingInfos.add(bean.toRankingInfo());
            }
            songRankingTop100Module.rankingInfos = rankingInfos;
            return songRankingTop100Module;
        }
        return null;
    }

    @Nullable
    private EntranceModule toEmptyContentModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Builds a header-only module with id, title and type; content is never read, so these
        // module types are kept even when content is null.
        EntranceModule entranceModule = new EntranceModule();
        entranceModule.id = moduleBean.id;
        entranceModule.title = moduleBean.title;
        entranceModule.type = moduleBean.type;

        return entranceModule;
    }

    @Nullable
    private EntranceModule  toEntranceModule(@NonNull EntranceEntity.DataBean.ModuleBean bean) {
        // equals is called on the constant, so a null type matches no branch, throws nothing and
        // yields null. Example: type "new-releases" takes the TOP_CHART/NEW_RELEASES branch to
        // toChannelModule, while an unrecognised type such as "video" reaches the final return
        // null and is discarded by toEntranceModules.
        if (ModuleType.SPOTLIGHTS.equals(bean.type)) {
            return toSpotlightModule(bean);
        } else if (ModuleType.RUNWAYS.equals(bean.type)) {
            return toRunwayModule(bean);
        } else if (ModuleType.NOTICES.equals(bean.type)) {
            return toNoticeModule(bean);
        } else if (ModuleType.TOP_CHART.equals(bean.type) || ModuleType.NEW_RELEASES.equals(bean.type)) {
            return toChannelModule(bean);
        } else if (ModuleType.FOLDER.equals(bean.type)) {
            return toFolderModule(bean);
        } else if (ModuleType.DAILY_MIX.equals(bean.type) ||
                ModuleType.YOU_MAY_LIKE.equals(bean.type) ||
                ModuleType.RECENTLY_PLAYED.equals(bean.type) ||
                ModuleType.ARTIST_MIX.equals(bean.type)) {
            // These four types share the header-only module built by toEmptyContentModule.
            return toEmptyContentModule(bean);
        } else if (ModuleType.PRIVILEGED_SONGS.equals(bean.type)) {
            return toPrivilegedSongsModule(bean);
        } else if (ModuleType.FAVORITE_MIX.equals(bean.type)) {
            return toFavoriteMixModule(bean);
        } else if(ModuleType.SONG_RANKING_TOP_100.equals(bean.type)) {
            return toDailyRankingTop100Module(bean);
        } else if (ModuleType.ARTIST_RANKING.equals(bean.type)) {
            return toArtistRankingModule(bean);
        } else if (ModuleType.ARTICLES.equals(bean.type)) {
            return toArticleModule(bean);
        } else if (ModuleType.CURATION.equals(bean.type)) {
            return toCurationModule(bean);
        }
        return null;
    }

    private List<EntranceModule> toEntranceModules(@NonNull List<EntranceEntity.DataBean.ModuleBean> entranceModuleBeans) {
        // The capacity is the input size, which is an upper bound because null modules are
        // skipped. The output keeps the input order: five beans, one of them with an unknown type,
        // give four modules in their original order.
        List<EntranceModule> entranceModules = new ArrayList<>(entranceModuleBeans.size());
        for (EntranceEntity.DataBean.ModuleBean entranceModuleBean : entranceModuleBeans) {
            EntranceModule entranceModule = toEntranceModule(entranceModuleBean);

            // Dropping nulls here is what removes empty or unrecognised modules from the entrance.
            if (entranceModule != null) {
                entranceModules.add(entranceModule);
            }
        }
        return entranceModules;
    }

    /**
     * Builds the same header-only module as toEmptyContentModule; favorite-mix has its own branch
     * in toEntranceModule but sets no extra fields.
     */
    private EntranceModule toFavoriteMixModule(EntranceEntity.DataBean.ModuleBean bean) {
        EntranceModule entranceModule = new EntranceModule();
        entranceModule.id = bean.id;
        entranceModule.title = bean.title;
        entranceModule.type = bean.type;

        return entranceModule;
    }

    @NonNull
    private Folder   toFolder(@NonNull FolderBean folderBean) {
        Folder folder = new Folder();
        folder.id = folderBean.id;
        folder.imageURL = folderBean.imageURL;

        // Missing tags become an immutable empty list, so Folder.tags is never null after mapping.
        if (folderBean.tags != null) {
            folder.tags = toTags(folderBean.tags);
        } else {
            folder.tags = Collections.emptyList();
        }
        folder.title = folderBean.title;

        return folder;
    }

    @Nullable
    private EntranceModule.FolderModule toFolderModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Only the folder object is required. The playlists are passed to ChannelMapper even when
        // null or empty, and the algorithm, display mode and ranking flag are copied as given.
        if (moduleBean.content != null && moduleBean.content.folder != null) {
            EntranceModule.FolderModule folderModule = new EntranceModule.FolderModule();
            folderModule.id = moduleBean.id;
            folderModule.title = moduleBean.title;
            folderModule.type = moduleBean.type;
            folderModule.folder = toFolder(moduleBean.content.folder);
            folderModule.algorithm = moduleBean.content.algorithm;
            folderModule.displayMode = moduleBean.content.displayMode;
            folderModule.isShowRanking = moduleBean.content.isShowRanking;
            folderModule.channels = channelMapper.toChannelsFromBeans(moduleBean.content.playlists);
            return folderModule;
        }
        return null;
    }

    @NonNull
    private  Notice toNotice(@NonNull NoticeBean noticeBean) {
        Notice notice = new Notice();
        notice.id = noticeBean.id;
        notice.content = noticeBean.content;
        notice.link = noticeBean.link;
        notice.title = noticeBean.title;
        // Every freshly mapped notice starts unread; no field of the bean is consulted for this
        // flag.
        notice.isRead = false;
        return notice;
    }

    @Nullable
    private EntranceModule.NoticeModule toNoticeModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        if (moduleBean.content != null && moduleBean.content.notices != null && !moduleBean.content.notices.isEmpty()) {
            EntranceModule.NoticeModule noticeModule = new EntranceModule.NoticeModule();
            noticeModule.id = moduleBean.id;
            noticeModule.title = moduleBean.title;
            noticeModule.type = moduleBean.type;

            noticeModule.notices = toNotices(moduleBean.content.notices);

            return noticeModule;
        }
        return null;
    }

    @NonNull
    private List<Notice> toNotices(@NonNull List<NoticeBean> noticeBeans) {
        // Empty input returns the shared immutable empty list. toNoticeModule only calls this with
        // a non-empty list, so from there the mutable branch is the one taken.
        if (!noticeBeans.isEmpty()) {
            List<Notice> notices = new ArrayList<>(noticeBeans.size());
            for (NoticeBean beans : noticeBeans) {
                notices.add(toNotice(beans));
            }
            return notices;
        }
        return Collections.emptyList();
    }

    private EntranceModule.PrivilegedSongsModule toPrivilegedSongsModule(EntranceEntity.DataBean.ModuleBean bean) {
        // Only null content drops the module. A null or empty audio list still yields a module
        // whose streamAudios is an empty list, produced by toStreamAudios.
        if (bean.content == null) {
            return null;
        }

        EntranceModule.PrivilegedSongsModule privilegedSongsModule = new EntranceModule.PrivilegedSongsModule();
        privilegedSongsModule.id = bean.id;
        privilegedSongsModule.title = bean.title;
        privilegedSongsModule.type = bean.type;
        privilegedSongsModule.subTitle = bean.content.subTitle;
        privilegedSongsModule.playlistId = bean.content.playlistId;
        privilegedSongsModule.streamAudios = toStreamAudios(bean.content.streamAudioBeans);

        return privilegedSongsModule;
    }

    @NonNull
    private Runway    toRunway(@NonNull RunwayBean runwayBean) {
        Runway runway = new Runway();
        runway.id = runwayBean.id;
        runway.link = runwayBean.link;
        // The bean's coverURL is stored in the model's imageUrl field, the same mapping that
        // toSpotlight uses.
        runway.imageUrl = runwayBean.coverURL;

        return runway;
    }

    @Nullable
    private EntranceModule.RunwayModule toRunwayModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Null unless there is at least one runway, so an empty carousel module is discarded.
        if (moduleBean.content != null && moduleBean.content.runways != null && !moduleBean.content.runways.isEmpty()) {
            EntranceModule.RunwayModule runwayModule = new EntranceModule.RunwayModule();
            runwayModule.id = moduleBean.id;
            runwayModule.title = moduleBean.title;
            runwayModule.type = moduleBean.type;

            runwayModule.runways = toRunways(moduleBean.content.runways);

            return runwayModule;
        }
        return null;
    }

    @NonNull
    private List<Runway>  toRunways(@NonNull List<RunwayBean> runwayBeans) {
        // The list is not null-checked, so callers must pass a non-null list; toRunwayModule
        // ensures this before calling.
        List<Runway> runways = new ArrayList<>();
        for (RunwayBean bean : runwayBeans) {
            runways.add(toRunway(bean));
        }
        return runways;
    }

    @NonNull
    private Spotlight toSpotlight(@NonNull SpotlightBean spotlightBean) {
        Spotlight spotlight = new Spotlight();

        spotlight.id = spotlightBean.id;
        spotlight.link = spotlightBean.link;
        // As in toRunway, coverURL becomes imageUrl.
        spotlight.imageUrl = spotlightBean.coverURL;

        return spotlight;
    }

    @Nullable
    private EntranceModule.SpotlightModule    toSpotlightModule(@NonNull EntranceEntity.DataBean.ModuleBean moduleBean) {
        // Same guard as the runway module: no spotlights means null, and the module is dropped.
        if (moduleBean.content != null && moduleBean.content.spotlights != null && !moduleBean.content.spotlights.isEmpty()) {
            EntranceModule.SpotlightModule spotlightModule = new EntranceModule.SpotlightModule();
            spotlightModule.id = moduleBean.id;
            spotlightModule.title = moduleBean.title;
            spotlightModule.type = moduleBean.type;
            spotlightModule.spotlights = toSpotlights(moduleBean.content.spotlights);

            return spotlightModule;
        }
        return null;
    }

    @NonNull
    private List<Spotlight>   toSpotlights(@NonNull List<SpotlightBean> spotlightBeans) {
        // Same precondition as toRunways: a non-null list, which toSpotlightModule guarantees.
        List<Spotlight> spotlights = new ArrayList<>();
        for (SpotlightBean bean : spotlightBeans) {
            spotlights.add(toSpotlight(bean));
        }
        return spotlights;
    }

    /**
     * Accepts a null list, unlike toRunways and toSpotlights, because toPrivilegedSongsModule
     * passes the audio list without checking it first.
     */
    private List<StreamAudio>   toStreamAudios(List<StreamAudioBean> streamAudioBeans) {
        List<StreamAudio> streamAudios = new ArrayList<>();
        if (streamAudioBeans != null && !streamAudioBeans.isEmpty()) {
            for (StreamAudioBean bean : streamAudioBeans) {
                streamAudios.add(streamAudioMapper.toStreamAudio(bean));
            }
        }
        return streamAudios;
    }

    @NonNull
    private Tag   toTag(@NonNull FolderBean.TagBean tagBean) {
        Tag tag = new Tag();
        tag.id = tagBean.id;
        tag.name = tagBean.name;
        return tag;
    }

    @NonNull
    private List<Tag>   toTags(@NonNull  List<FolderBean.TagBean> tagBeans) {
        // Same empty-list handling as toNotices; toFolder only calls this with a non-null list.
        if (!tagBeans.isEmpty()) {
            List<Tag> tags = new ArrayList<>(tagBeans.size());
            for (FolderBean.TagBean tag : tagBeans) {
                tags.add(toTag(tag));
            }

            return tags;
        }
        return Collections.emptyList();
    }

    @NonNull
    public List<Channel> toChannels(@Nullable FolderEntity folderEntity) {
        // Returns an immutable empty list when any level of the folder response is missing or the
        // playlists are empty, and otherwise the ChannelMapper result for the playlists.
        if (folderEntity == null || folderEntity.data == null || folderEntity.data.playlists == null ||
        folderEntity.data.playlists.isEmpty()) {
            return Collections.emptyList();
        }
        return channelMapper.toChannelsFromBeans(folderEntity.data.playlists);
    }

    @NonNull
    public EntranceInfo toEntranceInfo(@Nullable EntranceEntity entranceEntity) {
        EntranceInfo entranceInfo = new EntranceInfo();
        if (entranceEntity == null || entranceEntity.data == null || entranceEntity.data.modules == null ||
        entranceEntity.data.modules.isEmpty()) {
            entranceInfo.modules = Collections.emptyList();
            return entranceInfo;
        }

        entranceInfo.modules = toEntranceModules(entranceEntity.data.modules);
        return entranceInfo;
    }

    @NonNull
    public FolderDetail toFolderDetail(@Nullable FolderEntity folderEntity) {
        FolderDetail folderDetail = new FolderDetail();
        // Channels and the cursor are decided separately, so a response with data but no playlists
        // still yields an empty channel list together with its nextCursor and background image.
        if (folderEntity == null || folderEntity.data == null ||
                folderEntity.data.playlists == null || folderEntity.data.playlists.isEmpty()) {
            folderDetail.channels = Collections.emptyList();
        } else {
            folderDetail.channels = channelMapper.toChannelsFromBeans(folderEntity.data.playlists);
        }
        if (folderEntity == null || folderEntity.data == null) {
            // backgroundImageURL is not assigned on this path, so it keeps whatever default
            // FolderDetail gives it.
            folderDetail.nextCursor = null;
        } else {
            // A null page yields a null cursor.
            folderDetail.nextCursor = folderEntity.data.page != null ? folderEntity.data.page.nextCursor : null;
            folderDetail.backgroundImageURL = folderEntity.data.backgroundImageURL;
        }
        return folderDetail;
    }

    @NonNull
    public LatestChartInfo toLatestChartInfo(@Nullable LatestChartEntity latestChartEntity) {
        LatestChartInfo latestChartInfo = new LatestChartInfo();
        // Without data both week lists are empty. Otherwise each week is mapped on its own, so one
        // week can be empty while the other has channels.
        if (latestChartEntity == null || latestChartEntity.data == null) {
            latestChartInfo.latestThisWeekChannels = Collections.emptyList();
            latestChartInfo.latestLastWeekChannels = Collections.emptyList();
            return latestChartInfo;
        }

        if (latestChartEntity.data.latestThisWeekChart == null || latestChartEntity.data.latestThisWeekChart.isEmpty()) {
            latestChartInfo.latestThisWeekChannels = Collections.emptyList();
        } else {
            latestChartInfo.latestThisWeekChannels = channelMapper.toChannelsFromBeans(latestChartEntity.data.latestThisWeekChart);
        }

        if (latestChartEntity.data.latestLastWeekChart == null || latestChartEntity.data.latestLastWeekChart.isEmpty()) {
            latestChartInfo.latestLastWeekChannels = Collections.emptyList();
        } else {
            latestChartInfo.latestLastWeekChannels = channelMapper.toChannelsFromBeans(latestChartEntity.data.latestLastWeekChart);
        }

        return latestChartInfo;
    }

    @NonNull
    public TopChartInfo toTopChartInfo(@Nullable TopChartEntity topChartEntity) {
        TopChartInfo topChartInfo = new TopChartInfo();

        // Same pattern as the latest chart: missing data empties both lists, and each chart is
        // then mapped independently.
        if (topChartEntity == null || topChartEntity.data == null) {
            topChartInfo.topDailyChart = Collections.emptyList();
            topChartInfo.topWeeklyChart = Collections.emptyList();
            return topChartInfo;
        }

        if (topChartEntity.data.topDailyChart == null || topChartEntity.data.topDailyChart.isEmpty()) {
            topChartInfo.topDailyChart = Collections.emptyList();
        } else {
            topChartInfo.topDailyChart = channelMapper.toChannelsFromBeans(topChartEntity.data.topDailyChart);
        }

        if (topChartEntity.data.topWeeklyChart == null || topChartEntity.data.topWeeklyChart.isEmpty()) {
            topChartInfo.topWeeklyChart = Collections.emptyList();
        } else {
            topChartInfo.topWeeklyChart = channelMapper.toChannelsFromBeans(topChartEntity.data.topWeeklyChart);
        }
        return topChartInfo;
    }

    /**
     * Type strings that toEntranceModule matches against each module bean's type. equals is
     * case-sensitive, so the values must match exactly. Several names differ from their values:
     * PRIVILEGED_SONGS is "promotion-songs" and SONG_RANKING_TOP_100 is "ranking".
     */
    public static class ModuleType {
        public static final String SPOTLIGHTS = "spotlights";
        public static final String RUNWAYS = "runways";
        public static final String NOTICES = "notices";
        public static final String TOP_CHART = "top-chart";
        public static final String NEW_RELEASES = "new-releases";
        public static final String FOLDER = "folder";
        public static final String DAILY_MIX = "daily-mix";
        public static final String YOU_MAY_LIKE = "you-may-also-like";
        public static final String RECENTLY_PLAYED = "recently-played";
        public static final String ARTIST_MIX = "artist-mix";
        public static final String PRIVILEGED_SONGS = "promotion-songs";
        public static final String FAVORITE_MIX = "favorite-mix";
        public static final String SONG_RANKING_TOP_100 = "ranking";
        public static final String ARTIST_RANKING = "artist-ranking";
        public static final String ARTICLES = "articles";
        public static final String CURATION = "curation";
    }
}
