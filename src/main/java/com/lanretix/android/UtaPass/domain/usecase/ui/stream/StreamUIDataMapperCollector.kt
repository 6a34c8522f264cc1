/*
 * Builds the stream screen's entry list from the modules held in the shared reference, which
 * PlayListMapLoader must fill before any map arrives. For each playlist map, every module appends
 * its section through the use case in module order. Then either the daily mix entries or the
 * favorite mix entries are dropped, and the list is emitted downstream.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.DailyMixPlayListInfo
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StreamUIDataMapperCollector(
    private val downstream: FlowCollector<List<Any>>,
    private val modules: Ref.ObjectRef<List<EntranceModule>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : FlowCollector<Map<String, List<Any>>>
{

    override suspend fun emit(playListMap: Map<String, List<Any>>) {
        // Only a daily-mix module sets this. With several such modules the last result wins, and
        // with none, the daily mix entries are removed below.
        var isEnableDailyMix = false
        val entityLis = mutableListOf<Any>()
        // Module order decides section order. Types not listed in the when are skipped, and a cast
        // throws ClassCastException if a module's class does not match its type string.
        modules.element.forEach { entranceModule: EntranceModule ->

            when (entranceModule.type) {
                "top-chart"         ->
                    useCase.addTopChartSection(entityLis, entranceModule as EntranceModule.ChannelModule)
                "articles"          ->
                    useCase.addArticleSection(entityLis, entranceModule as EntranceModule.ArticleModule)
                "daily-mix"         ->
                    isEnableDailyMix = useCase.addDailyMixSection(entranceModule.title, playListMap, entityLis)
                "promotion-songs"   ->
                    useCase.addPrivilegedSongSection(entityLis, entranceModule as EntranceModule.PrivilegedSongsModule)
                "recently-played"   ->
                    useCase.addRecentPlaySection(entranceModule.title, playListMap, entityLis)
                "you-may-also-like" ->
                    useCase.addYouMayLikeSection(entranceModule.title, playListMap, entityLis)
                "favorite-mix"      ->
                    useCase.addFavoriteMixSection(entityLis, playListMap, entranceModule)
                "curation"          ->
                    useCase.addCurationSection(entityLis, entranceModule as EntranceModule.CurationModule)
                "artist-mix"        ->
                    useCase.addArtistMixSection(entranceModule.title, playListMap, entityLis)
                "ranking"           ->
                    useCase.addSongRankingTop100Section(entityLis, entranceModule as EntranceModule.SongRankingTop100Module)
                "spotlights"        ->
                    useCase.addSpotlightSection(entityLis, entranceModule as EntranceModule.SpotlightModule)
                "runways"           ->
                    useCase.addRunwaySection(entityLis, entranceModule as EntranceModule.RunwayModule)
                "notices"           ->
                    useCase.addNoticeSection(entityLis, entranceModule as EntranceModule.NoticeModule)
            }
        }

        // Keep either the daily mix entries or the favorite mix entries, not both
        val iterator = entityLis.iterator()
        // For modules [daily-mix, favorite-mix] where addDailyMixSection returns true, only
        // FavoriteMixInfo entries are removed; if it returns false, DailyMixPlayListInfo entries
        // are removed instead.
        if (isEnableDailyMix) {
            while (iterator.hasNext())
                if (iterator.next() is FavoriteMixInfo)
                    iterator.remove()

        } else {
            while (iterator.hasNext())
                if (iterator.next() is DailyMixPlayListInfo)
                    iterator.remove()
        }

        // A fresh list is built and emitted for every upstream map.
        downstream.emit(entityLis)
    }
}
