/*
 * Exposes podcast channel data as flows by delegating to the remote data source. Fetch methods
 * return its flows unchanged, follow and unfollow calls turn a NullPointerException into a single
 * Unit, and syncEpisodeCollections merges the outputs of fetchPodcastsCollected into those of
 * fetchPodcastChannelEpisodes.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeCollectionEntity
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastChannelRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PodcastChannelRepositoryImpl @Inject constructor(
    private val podcastChannelRemoteDataSource: PodcastChannelRemoteDataSource
) : PodcastChannelRepository {
    /**
     * Like the other fetch methods, hands back the data source's flow untouched, so its errors,
     * nulls and threading reach the caller as they are.
     */
    override fun fetchPodcastChannelEpisodes(
        id: String,
        offset: String,
        isSubscribed: Boolean
    ): Flow<Pair<String, List<PodcastEpisodeInfo>>> {
        return podcastChannelRemoteDataSource.fetchPodcastChannelEpisodes(id, offset, isSubscribed)
    }

    override fun fetchPodcastChannelFollowings(
        next: String?,
        limit: Int?,
        sort: String?
    ): Flow<PodcastChannelsWithOffset?> {
        return podcastChannelRemoteDataSource.fetchPodcastChannelFollowings(next, limit, sort)

    }

    override fun fetchPodcastChannelInfo(id: String): Flow<PodcastChannelInfo?> {
        return podcastChannelRemoteDataSource.fetchPodcastChannelInfo(id)
    }

    override fun fetchPodcastsCollected(episodes: List<PodcastEpisodeInfo>): Flow<List<PodcastEpisodeCollectionEntity>> {
        return podcastChannelRemoteDataSource.fetchPodcastsCollected(episodes)
    }

    override fun podcastEpisodeFollow(id: String): Flow<Unit> {
        // A NullPointerException from the upstream call counts as success: one Unit is emitted and
        // the flow completes, while any other throwable is rethrown to the collector; the three
        // methods below follow the same rule.
        return podcastChannelRemoteDataSource.podcastEpisodeFollow(id).catch { e ->
            if (e is NullPointerException) {
                emit(Unit)
            } else {
                throw e
            }
        }
    }

    override fun podcastEpisodeUnFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastEpisodeUnFollow(id).catch { e ->
            if (e is NullPointerException) {
                emit(Unit)
            } else {
                throw e
            }
        }
    }

    override fun podcastFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastFollow(id).catch { e ->
            if (e is NullPointerException) {
                emit(Unit)
            } else {
                throw e
            }
        }
    }

    override fun podcastUnFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastUnFollow(id).catch { e ->
            if (e is NullPointerException) {
                emit(Unit)
            } else {
                throw e
            }
        }
    }

    /**
     * Returns a cold flow, so nothing changes until it is collected; on collection the episode
     * objects in pair.second are changed in place, the same pair is emitted, and the work runs on
     * Dispatchers.IO.
     */
    override fun syncEpisodeCollections(
        pair: Pair<String, List<PodcastEpisodeInfo>>,
        collections: List<PodcastEpisodeCollectionEntity>
    ) = flow {
        if (collections.isNotEmpty()) {
            collections.forEach { collection ->
                val episodeCollection =
                    pair.second.firstOrNull { it.id == collection.id }
                // Only the first episode with a matching id is updated, and a null flag becomes
                // false; for example, episodes a and b with collections b=true and c=null mark b
                // collected, ignore c and leave a unchanged.
                episodeCollection?.isCollected = collection.isCollected ?: false
            }
        }

        emit(pair)
    }.flowOn(Dispatchers.IO)

}
