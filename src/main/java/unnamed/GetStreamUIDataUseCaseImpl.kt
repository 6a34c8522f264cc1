/*
 * Builds the ordered list of section objects for the stream UI as a flow that emits once. getSongs
 * checks the login state and fetches the section descriptors from entranceRepository. For the
 * section types that need personal playlist data, it fetches that data concurrently through
 * fetchPlayListMap, keyed by type string. A final stage walks the descriptors in order and turns
 * each one into a section object, built from the descriptor itself or from the keyed data. The
 * refresh flag from setLoading is read when the flow is collected, and API failures go through
 * handleApiException, which always rethrows.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Notice
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * The login use case and the event reporter are injected lazily and are only resolved in
 * handleApiException, when the status is 401 or 503.
 */
class GetStreamUIDataUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val entranceRepository: EntranceRepository,
    private val dailyMixRepository: RemoteDataFetcher,
    private val youMayLikeRepository: YouMayLikeRepository,
    private val favoriteMixRepository: FavoriteMixRepository,
    private val artistMixRepository: ArtistMixRepository,
    private val getRecentlyPlayInfoUseCase: GetRecentlyPlayInfoUseCase,
    private val getFavoriteSongMixPlaylistUseCase: FavoriteSongMixPlaylistUseCase,
    private val loginUseCaseLazy: dagger.Lazy<LoginUseCase>,
    private val deviceManager: DeviceManager,
    private val systemPreference: SystemPreference,
    private val executorLazy: dagger.Lazy<EventReporter>
) : ViewModelCallback {
    /**
     * Written by setLoading and read by fetchStreamSections when the flow from getSongs is
     * collected, so it has to be set before collection starts.
     */
    private var isRefreshing = false

    override fun setLoading(isLoading: Boolean) {
        isRefreshing = isLoading
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getSongs(): Flow<List<Any>> {
        // Carries the descriptors from the first flatMapMerge to the final map stage. It is
        // assigned before fetchPlayListMap emits, so the map stage always sees the list that the
        // playlist data was fetched for.
        var sections: List<ListItem> = emptyList()
        // isLogin() runs when getSongs is called, not when the flow is collected, so the check
        // uses the login state at call time.
        return flowOf(loginRepository.isLogin())
            .flatMapMerge {
                if (!it) {
                    // The exception reaches the catch below, which rethrows it unless it is an
                    // APIException.
                    throw LoginRequiredException(-101)
                }
                fetchStreamSections()
            }
            .catch {
                // Only upstream failures reach this block. handleApiException throws on every
                // path, so this stage never emits and the flow fails either way, sometimes after
                // flagging the login use case.
                if (it !is APIException) {
                    throw it
                }
                handleApiException(it)
            }
            .flatMapMerge { streamSections ->
                sections = streamSections
                // The list holds every section type, including non-playlist ones such as notices;
                // fetchPlayListMap skips any type it does not know.
                fetchPlayListMap(streamSections.map { it.type })
            }
            .map { playListMap ->
                val result: MutableList<Any> = mutableListOf()
                // The output keeps the descriptor order. A descriptor that is neither a known
                // subtype nor a known type string adds nothing. Notice, top chart, spotlight and
                // runway sections are skipped when their content is empty, while the others are
                // added regardless.
                sections.forEach { item ->
                    when (item) {
                        is ListItem.NoticeEntry -> addNoticeSection(result, item)
                        is ListItem.RadioEntry -> addTopChartSection(result, item)
                        is ListItem.AlbumEntry -> addArticleSection(result, item)
                        is ListItem.PlaylistEntry -> addCurationSection(result, item)
                        is ListItem.ShowEntry -> addPromotionSection(result, item)
                        is ListItem.PodcastListEntry -> addSpotlightSection(result, item)
                        is ListItem.GenreEntry -> addRankingSection(result, item)
                        is ListItem.VideoEntry -> {
                            addRunwaySection(result, item)
                        }
                        else -> when (item.type) {
                            "daily-mix" -> addDailyMixSection(item.title, playListMap, result)
                            "favorite-mix" -> addFavoriteMixSection(result, playListMap, item)
                            "recently-played" -> addRecentlyPlayedSection(item.title, playListMap, result)
                            "you-may-also-like" -> addYouMayAlsoLikeSection(item.title, playListMap, result)
                            "artist-mix" -> addArtistMixSection(item.title, playListMap, result)
                        }
                    }
                }
                result
            }
            .flowOn(Dispatchers.Default)
    }

    private fun addNoticeSection(
        result: MutableList<Any>,
        item: ListItem.NoticeEntry
    ) {
        // notices may be null; a null or empty list adds no section and leaves the stored notice
        // list untouched.
        val noticeList = item.notices
        if (!noticeList.isNullOrEmpty()) {
            val list = mutableListOf<Notice>()
            for (notice in noticeList) {
                // The read flag is written onto the shared Notice objects, so both the stored copy
                // and the filter below see it.
                notice.isRead = systemPreference.isNoticeRead(notice.id)
                list.add(notice)
            }
            // The stored list is replaced with the full fetched list, read notices included,
            // before the read ones are filtered out of the section.
            systemPreference.clearNoticeList()
            val json = l21().D(noticeList)
            systemPreference.setNoticeList(json)
            var i = 0
            val cnt = noticeList.size
            // The loop removes read notices from the copy, not from noticeList. For example, three
            // notices with the second one read leave three stored and two shown.
            while(i < cnt) {
                val notice = noticeList[i]
                if (notice.isRead) {
                    list.remove(notice)
                }
                i++
            }
            // The section is added even when every notice was read and the list is empty.
            val section = NoticeSection(list)
            result.add(section)
            KKDebug.i("StreamUI", "Notice section is ready")
            KKDebug.d("StreamUI", "[${item.type}] = $section")
        }
    }

    private fun addTopChartSection(
        result: MutableList<Any>,
        entry: ListItem.RadioEntry
    ) {
        entry.stations?.takeIf { it.isNotEmpty() }?.also { stations ->
            val rankedPlaylists = stations.map {
                // The rank is the first index of an equal station plus one, so stations [a, b, c]
                // get ranks 1, 2 and 3, and equal stations share the rank of the first one.
                RankedStreamPlaylist(it, stations.indexOf(it) + 1)
            }
            val section = TopChartListInfo(entry.position, entry.title, entry.type, rankedPlaylists, AmplitudeModuleType.TOP_CHART.value)
            result.add(section)
            KKDebug.i("StreamUI", "Top chart section is ready")
            KKDebug.d("StreamUI", "[${entry.type}] = $stations")
        }
    }

    private fun addCurationSection(result: MutableList<Any>, item: ListItem.PlaylistEntry) {
        val playlistSection = CurationSection(item.position, item.title, item.curationInfos)
        result.add(playlistSection)
        KKDebug.i("StreamUI", "Curation section is ready")
        KKDebug.d("StreamUI", "[${item.type}] = ${item.curationInfos}")
    }

    private fun addPromotionSection(result: MutableList<Any>, item: ListItem.ShowEntry) {
        // Authorization is read while the section is built, so the section reflects the state at
        // collection time.
        val isAuthorized = loginRepository.isAuthorized()
        result.add(
            PromotionSection(
                item.position,
                item.title,
                item.subTitle,
                item.playlistId,
                isAuthorized,
                item.streamAudios,
                AmplitudeModuleType.PROMOTION_SONGS.value
            )
        )
    }

    private fun addSpotlightSection(
        result: MutableList<Any>,
        item: ListItem.PodcastListEntry
    ) {
        val episodes = item.episodes
        // Only a non-empty episode list produces a section; the tablet flag is taken at build
        // time.
        if (!episodes.isNullOrEmpty()) {
            result.add(
                SpotlightSection(
                    episodes,
                    deviceManager.isTablet(),
                    AmplitudeModuleType.SPOTLIGHT.value
                )
            )
            KKDebug.i("StreamUI", "Spotlight section is ready")
            KKDebug.d("StreamUI", "[${item.type}] = $episodes")
        }
    }

    private fun addRankingSection(
        result: MutableList<Any>,
        item: ListItem.GenreEntry
    ) {
        // The section is added even when rankingInfos is empty.
        result.add(
            RankingSection(
                item.position,
                item.title,
                item.rankingInfos,
                AmplitudeModuleType.RANKING.value
            )
        )
        KKDebug.i("StreamUI", "Song ranking section is ready")
        for (rankingInfo in item.rankingInfos) {
            KKDebug.d("StreamUI", "[${item.type}] = ${rankingInfo.title}")
        }
    }

    private fun addFavoriteMixSection(
        result: MutableList<Any>,
        data: Map<String, List<Any>>,
        item: ListItem
    ) {
        // The key is missing when the descriptors had no favorite-mix type, and then no section is
        // added.
        val channels = data["favorite-mix"]
        channels?.let { list ->
            val favoriteSongMixPlaylistList = list.filterIsInstance<FavoriteSongMixPlaylist>()
            favoriteSongMixPlaylistList.forEach {
                it.setContentSelection(AmplitudeModuleType.FAVORITE_SONG_MIX.value)
                it.setModuleType(AmplitudeModuleType.FAVORITE_MIX.value)
            }
            val section = FavoriteMixInfo(
                item.position, item.title, item.type,
                channels
            )
            result.add(section)
        }
    }

    private fun addRunwaySection(result: MutableList<Any>, item: ListItem.VideoEntry) {
        val videos = item.videos
        if (!videos.isNullOrEmpty()) {
            result.add(
                RunwaySection(
                    videos,
                    deviceManager.isTablet()
                )
            )
            KKDebug.i("StreamUI", "Runway section is ready")
            KKDebug.d("StreamUI", "[${item.type}] = $videos")
        }
    }

    private fun addArtistMixSection(
        title: String,
        data: Map<String, List<Any>>,
        result: MutableList<Any>
    ) {
        val list = data["artist-mix"]
        list?.let {
            // This is an unchecked cast, so every element in the artist-mix list has to be a
            // Channel at iteration time.
            for (channel in list as List<Channel>) {
                channel.setContentSelection(AmplitudeModuleType.ARTIST_MIX.value)
            }
            val section = ArtistMixSection(title, list)
            result.add(section)
            KKDebug.i("StreamUI", "Artist mix section is ready")
        }
    }

    private fun addYouMayAlsoLikeSection(title: String, data: Map<String, List<Any>>, result: MutableList<Any>) {
        val list = data["you-may-also-like"]
        list?.let {
            // As in addArtistMixSection, the elements have to be Channel instances for this loop.
            for (channel in list as List<Channel>) {
                channel.setContentSelection(AmplitudeModuleType.YOU_MAY_ALSO_LIKE.value)
            }
            val section = YouMayLikeSection(title, list)
            result.add(section)
            KKDebug.i("StreamUI", "You may also like section is ready")
        }
    }

    private fun addRecentlyPlayedSection(title: String, data: Map<String, List<Any>>, result: MutableList<Any>) {
        // No section is added when the key is absent. A failed fetch stores an empty list, which
        // still produces a section.
        val list = data["recently-played"]
        list?.let {
            val section = RecentPlayedInfoList(title, list)
            result.add(section)
        }
    }

    private fun addDailyMixSection(title: String, data: Map<String, List<Any>>, result: MutableList<Any>): Boolean {
        var hasRecommendedContent = false
        // A missing or empty entry still produces a DailyMixPlaylistInfo with an empty list.
        val dailyMixPlaylist = if (data["daily-mix"].isNullOrEmpty()) {
            emptyList()
        } else {
            val list = data["daily-mix"] as List<Channel>
            for (channel in list) {
                // Only DailyMixItem entries get the content selection and set the return flag, but
                // every entry gets the module type. When both daily-mix and favorite-mix are
                // present, the appended favorite song mix object sits in both lists, so it keeps
                // the values from whichever section is processed later.
                if (channel is DailyMixItem) {
                    channel.setContentSelection(AmplitudeModuleType.DAILY_MIX.value)
                    hasRecommendedContent = true
                }
                channel.setModuleType(AmplitudeModuleType.DAILY_MIX.value)
            }
            list
        }
        val playlists = DailyMixPlaylistInfo(title, dailyMixPlaylist)
        result.add(playlists)
        KKDebug.i("StreamUI", "Daily mix section is ready")
        // The result is true when at least one entry is a DailyMixItem.
        return hasRecommendedContent
    }

    private fun addArticleSection(result: MutableList<Any>, item: ListItem.AlbumEntry) {
        val articleInfoList = ArticleListInfo(item.title, item.articles)
        result.add(articleInfoList)
        KKDebug.i("StreamUI", "Article section is ready")
        KKDebug.d("StreamUI", "[${item.type}] = ${item.articles}")
    }

    /**
     * isRefreshing is read when this is called inside getSongs' flatMapMerge, which happens during
     * collection.
     */
    private fun fetchStreamSections(): Flow<List<ListItem>> {
        // 2 requests a refreshed entrance, 1 the regular one
        return flowOf(if (isRefreshing) 2 else 1)
            .map { type -> entranceRepository.getStreamSections(type) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun fetchPlayListMap(playlistErrorIDs: List<String>): Flow<Map<String, List<Any>>> {
        // One mutable map is shared by every combine transform and by the final map stage. Each
        // stage writes into it and returns the same object.
        val result = mutableMapOf<String, MutableList<Any>>()
        var fullFlow: Flow<MutableMap<String, MutableList<Any>>> = flow { emit(result) }
        // Each known type adds one combine with its own fetch flow, and other types are ignored.
        // For example, ["notice", "daily-mix", "artist-mix"] adds two combines, while a list with
        // no known type emits an empty map once. Each fetch emits once, so the chain emits once.
        for (id in playlistErrorIDs) {
            when (id) {
                "daily-mix" -> fullFlow = fullFlow.combine(fetchDailyMixFlow()) { data, dailyMixPlaylist -> data["daily-mix"] = dailyMixPlaylist.toMutableList<Any>(); data }
                "recently-played" -> fullFlow = fullFlow.combine(fetchRecentlyPlayedFlow()) { data, recentlyPlaylist -> data["recently-played"] = recentlyPlaylist.toMutableList(); data }
                "you-may-also-like" -> fullFlow = fullFlow.combine(fetchYouMayAlsoLikeFlow()) { data, youMayLikePlaylist -> data["you-may-also-like"] = youMayLikePlaylist.toMutableList<Any>(); data }
                "favorite-mix" -> fullFlow = fullFlow.combine(fetchFavoriteMixFlow()) { data, favoriteMixPlaylist -> data["favorite-mix"] = favoriteMixPlaylist.toMutableList<Any>(); data }
                "artist-mix" -> fullFlow = fullFlow.combine(fetchArtistMixFlow()) { data, artistMixPlaylist -> data["artist-mix"] = artistMixPlaylist.toMutableList<Any>(); data }
            }
        }
        // The favorite song mix playlist is appended only to lists that already exist in the map.
        // A null result, from a failed fetch, appends nothing.
        if (playlistErrorIDs.contains("daily-mix") || playlistErrorIDs.contains("favorite-mix")) {
            fullFlow = fullFlow
                .flatMapMerge { fetchFavoriteSongMixPlaylist() }
                .map { favoriteSongMixPlaylist ->
                    favoriteSongMixPlaylist?.let {
                        result["daily-mix"]?.add(it)
                        result["favorite-mix"]?.add(it)
                    }
                    result
                }
        }
        return fullFlow
    }

    private fun fetchFavoriteSongMixPlaylist(): Flow<Any?> {
        // Any failure from getPlaylist becomes a single null emission, so the playlist fetch never
        // fails the stream.
        return flowOf(getFavoriteSongMixPlaylistUseCase)
            .map { useCase -> useCase.getPlaylist() }
            .catch { emit(null) }
    }

    private fun fetchArtistMixFlow(): Flow<List<Channel>> {
        // getLoginParam() runs when this function is called, outside the catch, so only errors
        // from the repository call fall back to an empty list. The same holds for the other fetch
        // helpers that take a login parameter.
        return flowOf(loginRepository.getLoginParam())
            .map { loginParam -> artistMixRepository.getArtistMix(loginParam) }
            .catch { emit(emptyList()) }
    }

    private fun fetchDailyMixFlow(): Flow<List<Channel>> {
        return flowOf(loginRepository.getLoginParam())
            .map { loginParam -> dailyMixRepository.getDailyMix(loginParam) }
            .catch { emit(emptyList()) }
    }

    private fun fetchFavoriteMixFlow(): Flow<List<FavoriteMixPlaylist>> {
        return flowOf(loginRepository.getLoginParam())
            .map { loginParam -> favoriteMixRepository.getFavoriteMix(loginParam) }
            .catch { }
            // A failed request falls back to an empty list
            .onEmpty { emit(emptyList()) }
    }

    private fun fetchYouMayAlsoLikeFlow(): Flow<List<Channel>> {
        return flowOf(loginRepository.getLoginParam())
            .map { loginParam -> youMayLikeRepository.getYouMayAlsoLike(loginParam) }
            .catch { emit(emptyList()) }
    }

    private fun fetchRecentlyPlayedFlow(): Flow<List<Any>> {
        // A failure from getRecentlyPlayInfo yields an empty list, so the recently-played section
        // is still built, just empty.
        return flowOf(getRecentlyPlayInfoUseCase)
            .map { useCase -> useCase.getRecentlyPlayInfo() }
            .catch { emit(emptyList()) }
    }

    /**
     * Only error code -102 is inspected. For statuses 401 and 503 the login use case is flagged as
     * login-required and passed to reportLog. Every path ends by rethrowing, so the caller's flow
     * always fails.
     */
    private fun handleApiException(exception: APIException) {
        if (exception.errorCode != -102) {
            throw exception
        }
        when (exception.apiError.status.toInt()) {
            401, 503 -> {
                loginUseCaseLazy.get().isLoginRequired = true
                executorLazy.get().reportLog(loginUseCaseLazy.get())
            }
        }
        throw exception
    }
}
