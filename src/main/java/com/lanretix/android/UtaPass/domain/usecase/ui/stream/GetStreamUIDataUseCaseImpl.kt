/*
 * Builds the ordered list of section items for the stream screen from the server's entrance
 * modules. getStreamUIData checks login, fetches the module list and gathers its distinct module
 * types; getPlayListMap then fetches per-user playlists only for the types that need them and
 * merges the results into one shared map. A final stage walks the modules in their original order
 * and turns each into a section object through the add*Section helpers, which read playlist-backed
 * sections from that map. An APIException from a playlist fetch becomes an empty list, while one
 * from the module fetch fails the whole flow after handleAPIException may start a forced login.
 * setForceUpdateModules changes the platform type sent on the next module fetch.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.google.gson.Gson
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.DailyMixPlaylist
import com.lanretix.android.UtaPass.data.model.Notice
import com.lanretix.android.UtaPass.data.model.NoticeList
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PrivilegedSongsInfo
import com.lanretix.android.UtaPass.data.model.RankChannel
import com.lanretix.android.UtaPass.data.model.RunwayListInfo
import com.lanretix.android.UtaPass.data.model.SongRankingTop100Info
import com.lanretix.android.UtaPass.data.model.SpotlightListInfo
import com.lanretix.android.UtaPass.data.model.TopChartListInfo
import com.lanretix.android.UtaPass.data.model.stream.ArticleListInfo
import com.lanretix.android.UtaPass.data.model.stream.ArtistMixPlayListInfo
import com.lanretix.android.UtaPass.data.model.stream.CurationListInfo
import com.lanretix.android.UtaPass.data.model.stream.DailyMixPlayListInfo
import com.lanretix.android.UtaPass.data.model.stream.ArtistRankingInfo
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixInfo
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.data.model.stream.RecentPlayedInfoList
import com.lanretix.android.UtaPass.data.model.stream.YouMayLikeListInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase
import dagger.Lazy
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Each fetch helper reads the session id when its flow is built. The Lazy wrappers delay getting
 * the login use case and executor until an HTTP 401 or 503 response calls for them.
 */
class GetStreamUIDataUseCaseImpl
@Inject constructor(
    private val loginRepository: LoginRepository,
    private val entranceRepository: EntranceRepository,
    private val dailyMixRepository: DailyMixRepository,
    private val youMayLikeRepository: YouMayLikeRepository,
    private val favoriteMixRepository: FavoriteMixRepository,
    private val artistMixRepository: ArtistMixRepository,
    private val getRecentlyPlayInfoUseCase: GetRecentlyPlayInfoUseCase,
    private val getFavoriteSongMixPlaylistUseCase: GetFavoriteSongMixPlaylistUseCase,
    private val loginUseCaseLazy: Lazy<LoginUseCase>,
    private val deviceManager: DeviceManager,
    private val systemPreference: SystemPreference,
    private val executorLazy: Lazy<UseCaseExecutor>
): GetStreamUIDataUseCase {

    companion object {
        private const val TAG = "StreamUI"
    }


    // Chooses the platform type passed to the module fetch: true sends 2, false sends 1.
    private var isForceUpdateModules = false

    // Only affects flows collected afterwards, because getModules reads the flag when the first
    // flatMapMerge runs.
    override fun setForceUpdateModules(isForceUpdateModules: Boolean) {
        this.isForceUpdateModules = isForceUpdateModules
    }

    override fun getStreamUIData(): Flow<List<Any>> {
        // Modules of the latest emission, read again when the playlist map arrives
        var moduleList: List<EntranceModule> = emptyList()
        // isLogin is read when getStreamUIData is called, not when the flow is collected. Because
        // of flowOn(Dispatchers.IO), the repository calls, preference writes and section building
        // upstream all run on the IO dispatcher.
        return flowOf(loginRepository.isLogin())
            .flatMapMerge { isLogin ->
                if (isLogin) {
                    getModules()
                } else {
                    // This exception passes through the catch below, which rethrows anything that
                    // is not an APIException.
                    throw LoginRequiredException(-101)
                }
            }
            .catch { throwable ->
                when (throwable) {
                    is APIException -> handleAPIException(throwable)
                    else -> throw throwable
                }
            }
            .flatMapMerge { modules ->
                moduleList = modules
                // Collects each module type once, in first-seen order, so each playlist source is
                // fetched at most once per emission. For example, module types daily-mix, runway,
                // daily-mix give the list daily-mix, runway.
                val playListTypeList: MutableList<String> = mutableListOf()
                moduleList.forEach {
                    val type = it.type
                    if (type !in playListTypeList) {
                        playListTypeList.add(type)
                    }
                }
                getPlayListMap(playListTypeList)
            }
            .map { playListMap ->
                val streamUIItemList = mutableListOf<Any>()
                // Iterating moduleList rather than the map keeps the sections in the server's
                // module order; a module whose data is missing or empty adds no item, except the
                // daily mix section.
                moduleList.forEach { entranceModule: EntranceModule ->
                    when (entranceModule) {
                        is EntranceModule.RunwayModule -> {
                            addRunwaySection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.SpotlightModule -> {
                            addSpotlightSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.SongRankingTop100Module -> {
                            addSongRankingTop100Section(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.PrivilegedSongsModule -> {
                            addPrivilegedSongSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.NoticeModule -> {
                            addNoticeSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.ChannelModule -> {
                            addTopChartSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.ArticleModule -> {
                            addArticleSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.CurationModule -> {
                            addCurationSection(streamUIItemList, entranceModule)
                        }

                        is EntranceModule.ArtistRankingModule -> if (!entranceModule.streamArtists.isNullOrEmpty()) {
                            // Artist ranking is added only when streamArtists is neither null nor
                            // empty.
                            streamUIItemList.add(ArtistRankingInfo(entranceModule.title, entranceModule.streamArtists))
                        }

                        else -> {
                            // These module types have no dedicated subclass branch, so they are
                            // matched by their type string and filled from playListMap. A type
                            // matching none of the five strings adds nothing.
                            if (entranceModule.type == "recently-played") {
                                addRecentPlaySection(entranceModule.title, playListMap, streamUIItemList)
                            }
                            if (entranceModule.type == "daily-mix") {
                                addDailyMixSection(entranceModule.title, playListMap, streamUIItemList)
                            }
                            if (entranceModule.type == "you-may-also-like") {
                                addYouMayLikeSection(entranceModule.title, playListMap, streamUIItemList)
                            }
                            if (entranceModule.type == "favorite-mix") {
                                addFavoriteMixSection(streamUIItemList, playListMap, entranceModule)
                            }
                            if (entranceModule.type == "artist-mix") {
                                addArtistMixSection(entranceModule.title, playListMap, streamUIItemList)
                            }
                        }
                    }
                }
                streamUIItemList
            }.flowOn(Dispatchers.IO)
    }

    private fun getModules(): Flow<List<EntranceModule>> {
        // The number is decided when getModules is called, which happens during collection, so a
        // flag set before collecting takes effect.
        return flowOf(if (isForceUpdateModules) 2 else 1)
            .map { platformType ->
                entranceRepository.getModules(platformType, loginRepository.sid)
            }
    }

    // Returns a flow that emits the map only after every requested source has emitted at least
    // once. Types without a fetcher, such as runway, leave the chain unchanged.
    private fun getPlayListMap(playListTypeList: List<String>): Flow<Map<String, List<Any>>> {
        val playListMap = mutableMapOf<String, List<Any>>()
        // Every combine below writes into this single map instance and passes it on, so all
        // sources fill the same object that the final map stage reads.
        val mainFlow = flow {
            emit(playListMap)
        }
        // Each known type wraps the flow built so far in another combine. For daily-mix and
        // artist-mix the result is mainFlow combined with the daily mix flow, then combined with
        // the artist mix flow. With an empty type list, mainFlow emits the empty map unchanged.
        return playListTypeList.fold(mainFlow) { source, type ->
            when (type) {
                "recently-played" -> {
                    source.combine(getRecentlyPlayLists()) { accumulator, it ->
                        accumulator.also { map -> map[type] = it }
                    }
                }
                "favorite-mix" -> {
                    source.combine(getFavoriteMixPlaylists()) { accumulator, it ->
                        accumulator.also { map -> map[type] = it }
                    }
                }
                "daily-mix" -> {
                    source.combine(getDailyMixPlaylists()) { accumulator, it ->
                        accumulator.also { map -> map[type] = it }
                    }
                }
                "you-may-also-like" -> {
                    source.combine(getYouMayAlsoLikePlaylists()) { accumulator, it ->
                        accumulator.also { map -> map[type] = it }
                    }
                }
                "artist-mix" -> {
                    source.combine(getArtistMixPlaylists()) { accumulator, it ->
                        accumulator.also { map -> map[type] = it }
                    }
                }
                else -> source
            }
        }.run {
            // Daily mix and favorite mix also wait for the favorite song mix playlist
            if (playListTypeList.contains("daily-mix") || playListTypeList.contains("favorite-mix")) {
                // The favorite song mix value is discarded; this stage only delays the map until
                // that flow emits, and re-emits the same map for each of its emissions.
                flatMapMerge {
                    getFavoriteSongMixPlaylist()
                }.map {
                    playListMap
                }
            } else {
                this
            }
        }
    }

    // An APIException becomes an empty list so the stream still renders; any other error is
    // rethrown and fails the whole flow.
    private fun getDailyMixPlaylists(): Flow<List<Channel>> {
        return flowOf(loginRepository.sid)
            .map { sid ->
                dailyMixRepository.getDailyMixPlaylists(sid)
            }.catch { throwable ->
                when (throwable) {
                    is APIException -> emit(listOf())
                    else -> throw throwable
                }
            }
    }

    // The onEach runs after the catch, so it numbers the fetched playlists from 1 (first playlist
    // gets 1, second gets 2); after an API failure there are none to number.
    private fun getFavoriteMixPlaylists(): Flow<List<FavoriteMixPlaylist>> {
        return flowOf(loginRepository.sid)
            .map { sid ->
                favoriteMixRepository.getFavoriteMixPlaylists(sid)
            }
            .catch { throwable ->
                when (throwable) {
                    is APIException -> emit(listOf())
                    else -> throw throwable
                }
            }.onEach { favoriteMixList ->
                favoriteMixList.forEachIndexed { index, favoriteMixPlaylist ->
                    favoriteMixPlaylist.setMixIndex(index + 1)
                }
            }
    }

    private fun getArtistMixPlaylists(): Flow<List<Channel>> {
        return flowOf(loginRepository.sid)
            .map { sid ->
                artistMixRepository.getArtistMixPlaylists(sid)
            }
            .catch { throwable ->
                when (throwable) {
                    is APIException -> emit(listOf())
                    else -> throw throwable
                }
            }
    }

    private fun getFavoriteSongMixPlaylist(): Flow<Any?> {
        // Unlike the other fetchers, this catch turns any error into a null emission, so a failure
        // here never blocks the playlist map.
        return FavoriteSongMixPlaylistFlow(flowOf(getFavoriteSongMixPlaylistUseCase))
            .catch<Any?> {
                emit(null)
            }
    }

    // API failures become an empty list, so the recently played section is still added but with no
    // entries.
    private fun getRecentlyPlayLists(): Flow<List<Any>> {
        return RecentlyPlayListsFlow(flowOf(getRecentlyPlayInfoUseCase))
            .catch { throwable ->
                when (throwable) {
                    is APIException -> emit(listOf())
                    else -> throw throwable
                }
            }
    }

    private fun getYouMayAlsoLikePlaylists(): Flow<List<Channel>> {
        return flowOf(loginRepository.sid)
            .map { sid ->
                youMayLikeRepository.getYouMayLikePlaylists(sid)
            }
            .catch { throwable ->
                when (throwable) {
                    is APIException -> emit(listOf())
                    else -> throw throwable
                }
            }
    }

    // The section is skipped when runways is null or empty; the tablet flag is captured at build
    // time.
    private fun addRunwaySection(streamUIItemList: MutableList<Any>, module: EntranceModule.RunwayModule){
        module.runways?.let { runways ->
            if(runways.isNotEmpty()) {
                streamUIItemList.add(RunwayListInfo(runways, deviceManager.isTablet()))
                KKDebug.i(TAG, "Runway section is ready")
                KKDebug.d(TAG, "[${module.type}] = $runways")
            }
        }
    }

    // Added even when rankingInfos is empty; each playlist id is logged separately at debug level.
    private fun addSongRankingTop100Section(streamUIItemList: MutableList<Any>, module: EntranceModule.SongRankingTop100Module) {
        streamUIItemList.add(SongRankingTop100Info(
            module.id,
            module.title,
            module.rankingInfos,
            AmplitudeModuleType.RANKING.value
        ))
        KKDebug.i(TAG, "Song ranking section is ready")
        module.rankingInfos.forEach { rankingInfo ->
            KKDebug.d(TAG, "[${module.type}] = ${rankingInfo.playlistId}")
        }
    }

    private fun addSpotlightSection(streamUIItemList: MutableList<Any>, module: EntranceModule.SpotlightModule) {
        module.spotlights?.let { spotlights ->
            if(spotlights.isNotEmpty()) {
                streamUIItemList.add(SpotlightListInfo(spotlights, deviceManager.isTablet(), AmplitudeModuleType.SPOTLIGHT.value))
                KKDebug.i(TAG, "Spotlight section is ready")
                KKDebug.d(TAG, "[${module.type}] = $spotlights")
            }
        }
    }

    private fun addNoticeSection(streamUIItemList: MutableList<Any>, module: EntranceModule.NoticeModule) {
        // A null notice list adds nothing, but a non-null list whose notices have all been read
        // still adds an empty NoticeList.
        module.notices?.let { notices ->
            val noticeSection = mutableListOf<Notice>()
            if(!notices.isNullOrEmpty()) {
                for (notice in notices){
                    // Read state comes from preferences by notice id and is written onto the
                    // notice itself, so the saved JSON below includes it.
                    notice.isRead = systemPreference.isReadNotice(notice.id)
                    noticeSection.add(notice)
                }
                // The stored list is replaced with every notice from the server, read ones
                // included.
                systemPreference.clearNoticeList()
                systemPreference.saveNoticeList(Gson().toJson(notices))
                // Read notices are removed only from the displayed section. For example, if A is
                // read and B is not, both are saved but the section shows only B.
                for (index in notices.indices) {
                    val item = notices[index]
                    if (item.isRead) {
                        noticeSection.remove(item)
                    }
                }
                val noticeList = NoticeList(noticeSection)

                streamUIItemList.add(noticeList)
                KKDebug.i(TAG, "Notice section is ready")
                KKDebug.d(TAG, "[${module.type}] = $noticeList")
            }
        }
    }

    // Always added; the grace period state is read from loginRepository each time the stream is
    // built.
    private fun addPrivilegedSongSection(streamUIItemList: MutableList<Any>, module: EntranceModule.PrivilegedSongsModule){
        streamUIItemList.add(PrivilegedSongsInfo(
            module.id,
            module.title,
            module.subTitle,
            module.playlistId,
            loginRepository.isInGracePeriod(),
            module.streamAudios,
            AmplitudeModuleType.PROMOTION_SONGS.value
        ))
    }

    private fun addRecentPlaySection(title: String, playListMap: Map<String, List<Any>>, streamUIItemList: MutableList<Any>){
        // The section is added whenever the key exists, even if the fetch turned an API failure
        // into an empty list.
        var hasPageRecentlyPlayInfoList = playListMap["recently-played"]
        if (hasPageRecentlyPlayInfoList != null) {
            val recentlyPlayedInfoList = RecentPlayedInfoList(title, hasPageRecentlyPlayInfoList as List<RecentlyPlayInfo>)
            streamUIItemList.add(recentlyPlayedInfoList)
        }
    }

    private fun addTopChartSection(streamUIItemList: MutableList<Any>, module: EntranceModule.ChannelModule){
        val list = module.channels
        if (!list.isNullOrEmpty()) {
            val rankChannels: MutableList<RankChannel> =
                ArrayList<RankChannel>(list.size)
            // Rank is the 1-based position found by indexOf, so the third channel gets rank 3.
            list.forEach { channel -> rankChannels.add(RankChannel(channel, list.indexOf(channel) + 1)) }
            // The folder is passed only when the module is also a FolderModule; otherwise it is
            // null.
            streamUIItemList.add(TopChartListInfo(module.id, module.title, module.type, rankChannels, AmplitudeModuleType.TOP_CHART.value,
                (module as? EntranceModule.FolderModule)?.folder))
            KKDebug.i(TAG, "Top chart section is ready")
            KKDebug.d(TAG, "[${module.type}] = $list")
        }
    }

    private fun addFavoriteMixSection(streamUIItemList: MutableList<Any>, playListMap: Map<String, List<Any>>, module: EntranceModule){
        // Only FavoriteSongMixPlaylist entries get amplitude properties, but the whole list, other
        // entries included, goes into the section.
        playListMap["favorite-mix"]?.let { favoriteMixList ->
            favoriteMixList
                .filterIsInstance<FavoriteSongMixPlaylist>()
                .forEach { favoriteSongMixPlaylist ->
                    favoriteSongMixPlaylist.setAmplitudeModuleData(AmplitudeModuleType.FAVORITE_SONG_MIX.value)
                    favoriteSongMixPlaylist.setAmplitudeComplexModuleProperty(AmplitudeModuleType.FAVORITE_MIX.value)
                }

            streamUIItemList.add(FavoriteMixInfo(module.id, module.title, module.type, favoriteMixList))
        }
    }

    private fun addArticleSection(streamUIItemList: MutableList<Any>, module: EntranceModule.ArticleModule){
        streamUIItemList.add(ArticleListInfo(module.title, module.articles
        ))
        KKDebug.i(TAG, "Article section is ready")
        KKDebug.d(TAG, "[${module.type}] = ${module.articles}")
    }

    private fun addCurationSection(streamUIItemList: MutableList<Any>, module: EntranceModule.CurationModule){
        streamUIItemList.add(CurationListInfo(
            module.id,
            module.title,
            module.curationInfos
        ))
        KKDebug.i(TAG, "Curation section is ready")
        KKDebug.d(TAG, "[${module.type}] = ${module.curationInfos}")
    }

    // Returns true when at least one entry is a DailyMixPlaylist.
    private fun addDailyMixSection(title: String, playListMap: Map<String, List<Any>>, streamUIItemList: MutableList<Any>): Boolean {
        val uiDataList: List<Channel>
        var isAmplitudeModuleData = false
        val dailyMixList = playListMap["daily-mix"]
        // A missing or empty entry still adds the section, with an empty list, unlike the
        // you-may-like and artist mix sections, which are skipped when their key is missing.
        if (!dailyMixList.isNullOrEmpty()) {
            uiDataList = dailyMixList as List<Channel>
            uiDataList.forEach {
                if (it is DailyMixPlaylist) {
                    isAmplitudeModuleData = true
                    it.setAmplitudeModuleData(AmplitudeModuleType.DAILY_MIX.value)
                }
                // The complex module property is set on every channel, while module data is set
                // only on DailyMixPlaylist entries.
                it.setAmplitudeComplexModuleProperty(AmplitudeModuleType.DAILY_MIX.value)
            }
        } else {
            uiDataList = listOf()
        }

        val dailyMixPlayListInfo = DailyMixPlayListInfo(title, uiDataList)
        streamUIItemList.add(dailyMixPlayListInfo)
        KKDebug.i(TAG, "Daily mix section is ready")
        return isAmplitudeModuleData
    }

    private fun addYouMayLikeSection(title: String, playListMap: Map<String, List<Any>>, streamUIItemList: MutableList<Any>){
        var uiDataList: List<Channel>
         // Skipped only when the key is missing; an empty list after an API failure still adds an
         // empty section.
         playListMap["you-may-also-like"]?.let { playlists ->
            uiDataList = playlists as List<Channel>
            uiDataList.forEach {
                it.setAmplitudeModuleData(AmplitudeModuleType.YOU_MAY_ALSO_LIKE.value)
            }
            val youMayLikeListInfo = YouMayLikeListInfo(title, uiDataList)
            streamUIItemList.add(youMayLikeListInfo)
            KKDebug.i(TAG, "You may also like section is ready")
        }
    }

    private fun addArtistMixSection(title: String, playListMap: Map<String, List<Any>>, streamUIItemList: MutableList<Any>) {
        var uiDataList: List<Channel>
        // Same rule as you-may-like: present key adds the section, even if its list is empty.
        playListMap["artist-mix"]?.let { playlists ->
            uiDataList = playlists as List<Channel>
            uiDataList.forEach { it.setAmplitudeModuleData(AmplitudeModuleType.ARTIST_MIX.value) }
            val artistMixPlayListInfo = ArtistMixPlayListInfo(title, uiDataList)
            streamUIItemList.add(artistMixPlayListInfo)
            KKDebug.i(TAG, "Artist mix section is ready")
        }
    }

    // Always rethrows, so the stream fails either way; the only side effect is the login retry.
    private fun handleAPIException(e: APIException) {
        when (e.errorCode) {
            APIException.ErrorCodes.API_ERROR -> {
                // The status arrives in a form that needs toInt before it can be compared with the
                // HttpURLConnection codes.
                val status = e.apiError.status.toInt()
                if(status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_UNAVAILABLE) {
                    // The login use case is marked to force an update before it is handed to the
                    // executor.
                    loginUseCaseLazy.get().apply {
                        isForceUpdate = true
                    }.also {
                        // Runs asynchronously, so the rethrow below happens without waiting for
                        // the login to finish.
                        executorLazy.get().asyncExecute(it)
                    }
                }
                throw e
            }
            else -> throw e
        }
    }
}
