/*
 * Implements the podcast channel repository by handing each call to the injected remote data
 * source and returning its Flow. The four follow and unfollow calls wrap the remote flow with
 * catch, so a NullPointerException becomes a single Unit emission while any other error is
 * rethrown. syncEpisodeCollections is the only method doing its own work: it copies collected
 * flags from a collection list onto a page's episodes before emitting the page.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepository
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo

class PodcastChannelRepositoryImpl @Inject constructor(
    private val podcastChannelRemoteDataSource: RemoteChannelDataSource,
) : PodcastChannelRepository {
    override fun searchPlaylists(
        keywords: String?,
        limit: Int?,
        publishTime: String?,
    ): Flow<SearchStreamPodcastChannelResultInfo?> {
        return podcastChannelRemoteDataSource.searchPlaylists(keywords, limit, publishTime)
    }

    override fun podcastFollow(id: String): Flow<Unit> {
        // catch sees only errors raised upstream; if the source emitted a Unit and then threw
        // NullPointerException, collectors get a second Unit.
        return podcastChannelRemoteDataSource.podcastFollow(id).catch {
            if (it is NullPointerException)
                emit(Unit)
            else
                throw it
        }
    }

    override fun podcastUnFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastUnFollow(id).catch {
            if (it is NullPointerException)
                emit(Unit)
            else
                throw it
        }
    }

    override fun getPlaylistDetail(id: String): Flow<ChannelDetail?> {
        return podcastChannelRemoteDataSource.getPlaylistDetail(id)
    }

    override fun getPlaylistPage(
        id: String,
        offset: String,
        playHarken: Boolean,
    ): Flow<Pair<String, List<Episode>>> {
        return podcastChannelRemoteDataSource.getPlaylistPage(id, offset, playHarken)
    }

    override fun podcastEpisodeFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastEpisodeFollow(id).catch {
            if (it is NullPointerException)
                emit(Unit)
            else
                throw it
        }
    }

    override fun podcastEpisodeUnFollow(id: String): Flow<Unit> {
        return podcastChannelRemoteDataSource.podcastEpisodeUnFollow(id).catch {
            if (it is NullPointerException)
                emit(Unit)
            else
                throw it
        }
    }

    override fun addTracks(episodes: List<Episode>): Flow<List<EpisodeCollection?>?> {
        return podcastChannelRemoteDataSource.addTracks(episodes)
    }

    override fun syncEpisodeCollections(
        pair: Pair<String, List<Episode>>,
        collections: List<EpisodeCollection>,
    ): Flow<Pair<String, List<Episode>>> {
        // The flow is cold, so no episode is changed until it is collected, and flowOn runs that
        // mutation on the IO dispatcher.
        return flow {
            // An empty list skips matching, and the pair is emitted unchanged.
            collections.takeIf { it.isNotEmpty() }?.forEach { collection ->
                val episode = pair.second.firstOrNull {
                    it.episodeId == collection.episodeId
                }
                // Mutates the episode object in place, so the emitted pair carries the change. A
                // collected value of null counts as false, so a collection with collected null
                // clears isCollected on episode "a". Episodes with no matching collection keep
                // their flag.
                episode?.isCollected = collection.collected ?: false
            }
            emit(pair)
        }.flowOn(Dispatchers.IO)
    }
}
