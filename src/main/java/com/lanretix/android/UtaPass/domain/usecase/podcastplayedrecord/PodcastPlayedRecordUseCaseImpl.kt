/*
 * Turns podcast playback state into stored played records and back into a resume point, leaving
 * storage and change broadcasting to the repository. A position is kept two ways: as a playlist
 * index plus an offset inside that item, and as one playedPosition across the whole episode.
 * createPodcastPlayRecordInfo builds the episode-wide value through the two extension helpers.
 * getPodcastResumePlayInfo maps a stored value back to an item and an offset. Saving is one
 * chained flow: look up the record, write it, read it again, then broadcast the change.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord

import androidx.annotation.VisibleForTesting

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastResumePlayInfo
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PodcastPlayedRecordUseCaseImpl @Inject constructor(
  private val podcastPlayedRecordRepository: PodcastPlayedRecordRepository
) : PodcastPlayedRecordUseCase {

  override fun getNowPlayingPodcastPlayedRecord(): StateFlow<PodcastPlayedRecordInfo> =
    podcastPlayedRecordRepository.getNowPlayingPodcastPlayedRecord()

  override fun getPodcastPlayedRecord(
    channelId: String,
    episodeId: String
  ): Flow<PodcastPlayedRecordInfo?> {
    // Emits null whenever the repository list for this channel and episode is empty; otherwise it
    // emits only the first match.
    return podcastPlayedRecordRepository.getPodcastPlayedRecordsWithInfo(channelId, episodeId)
      .map { records ->
        records.firstOrNull()
      }
  }

  override fun getPodcastPlayedRecordChangedFlow(): SharedFlow<PodcastPlayedRecordInfo?> =
    podcastPlayedRecordRepository.getPodcastPlayedRecordChangedFlow()

  override fun getPodcastPlayedRecords(channelId: String): Flow<List<PodcastPlayedRecordInfo>> =
    podcastPlayedRecordRepository.getPodcastPlayedRecordsWithChannelId(channelId)


  /**
   * Emits null when no record exists, and a fresh result each time the record flow emits.
   */
  override fun getPodcastResumePlayInfo(podcastEpisodeInfo: PodcastEpisodeInfo): Flow<PodcastResumePlayInfo?> {
    return getPodcastPlayedRecord(
      channelId = podcastEpisodeInfo.channelId,
      episodeId = podcastEpisodeInfo.id
    ).flatMapMerge { playedRecordInfo ->
      flow {
        val result = playedRecordInfo?.let {
          var resultItemIndex = 0
          var resultItemPosition = 0L
          podcastEpisodeInfo.run {
            // Playlists are handled only when hasPlaylist is set, and a null list then counts as
            // empty. Only a false hasPlaylist reaches the run branch below. The inner lambda
            // yields a non-null Unit even when it exits early.
            if (hasPlaylist) podcastPlayList ?: emptyList() else null
          }?.let { podcastPlayList ->
            if (playedRecordInfo.playedPosition < playedRecordInfo.totalDuration) {
              // Walk the non-song items to find the one that contains the played position
              var leftPlayedPosition = playedRecordInfo.playedPosition
              // Song items are skipped. Example: the list is [audio 100, song 50, audio 200] and
              // the played position is 150. Item 0 leaves 50, item 2 goes to -150, so the result
              // is index 2 at offset 50. If the position never goes negative, the index stays on
              // the last non-song item with offset 0.
              podcastPlayList.forEachIndexed { index, item ->
                val itemSize = item.duration ?: 0L
                if (item.type != "song") {
                  leftPlayedPosition -= itemSize
                  resultItemIndex = index
                  if (leftPlayedPosition < 0L) {
                    resultItemPosition = leftPlayedPosition + itemSize
                    return@let
                  }
                }
              }
            }
          } ?: run {
            // A finished episode, where the position reaches the total duration, resumes at index
            // 0, offset 0.
            if (playedRecordInfo.playedPosition < playedRecordInfo.totalDuration) {
              resultItemIndex = 0
              resultItemPosition = playedRecordInfo.playedPosition
            }
          }
          PodcastResumePlayInfo(podcastEpisodeInfo, resultItemIndex, resultItemPosition)
        }
        emit(result)
      }
    }
  }

  /**
   * The lock covers only building this chain. The steps below run later, when the flow is
   * collected.
   */
  @Synchronized
  override fun updatePodcastPlayedRecord(
    podcastEpisodeInfo: PodcastEpisodeInfo,
    playedIndex: Int,
    playedPosition: Long
  ): Flow<PodcastPlayedRecordInfo?> {
    return podcastPlayedRecordRepository.getPodcastPlayedRecordsWithInfo(
      podcastEpisodeInfo.channelId,
      podcastEpisodeInfo.id
    ).flatMapMerge { records ->
      flow {
        // Reuses the first existing record's _id, or 0 when none exists, and stamps the current
        // time.
        emit(
          value = createPodcastPlayRecordInfo(
            podcastEpisodeInfo = podcastEpisodeInfo,
            playListIndex = playedIndex,
            itemPosition = playedPosition
          ).copy(
            _id = records.firstOrNull()?._id ?: 0L,
            lastPlayTime = createCurrentTimeMillis()
          )
        )
      }
    }.flatMapMerge { podcastPlayedRecord ->
      podcastPlayedRecordRepository.insertOrUpdatePodcastPlayedRecord(podcastPlayedRecord)
    }.flatMapMerge {
      // Reads the stored record back after the write. first() throws NoSuchElementException if the
      // list is still empty.
      podcastPlayedRecordRepository.getPodcastPlayedRecordsWithInfo(
        podcastEpisodeInfo.channelId,
        podcastEpisodeInfo.id
      ).map { it.first() }
    }.flatMapMerge { podcastPlayedRecord ->
      podcastPlayedRecordRepository.emitPodcastPlayedRecordChangedFlow(
        podcastPlayedRecord
      ).map {
        // Passes the reread record on, whatever the broadcast flow emits.
        podcastPlayedRecord
      }
    }
  }

  override fun updateNowPlayingPodcastPlayedRecord(
    podcastEpisodeInfo: PodcastEpisodeInfo,
    playListIndex: Int,
    itemPosition: Long
  ): Flow<Unit> {
    // No _id or lastPlayTime is set here, unlike updatePodcastPlayedRecord.
    return flowOf(
      value = createPodcastPlayRecordInfo(
        podcastEpisodeInfo = podcastEpisodeInfo,
        playListIndex = playListIndex,
        itemPosition = itemPosition
      )
    ).flatMapMerge { podcastPlayedRecord ->
      podcastPlayedRecordRepository.updateNowPlayingPodcastPlayedRecord(podcastPlayedRecord)
    }
  }

  private fun createPodcastPlayRecordInfo(
    podcastEpisodeInfo: PodcastEpisodeInfo,
    playListIndex: Int,
    itemPosition: Long
  ): PodcastPlayedRecordInfo {
    return PodcastPlayedRecordInfo(
      channelId = podcastEpisodeInfo.channelId,
      episodeId = podcastEpisodeInfo.id,
      totalDuration = podcastEpisodeInfo.getTotalDuration(),
      playedPosition = podcastEpisodeInfo.getPlayedPosition(
        playlistIndex = playListIndex,
        itemPosition = itemPosition
      ),
      playedIndex = playListIndex,
      playedIndexPosition = itemPosition
    )
  }

  /**
   * With a playlist, only items of type audio are summed. For [audio 100, song 50, audio 200] the
   * total is 300.
   */
  private fun PodcastEpisodeInfo.getTotalDuration(): Long {
    return if (hasPlaylist) {
      podcastPlayList
        ?.filter { it.type == "audio" }
        ?.sumOf { it.duration ?: 0L }
        ?: 0L
    } else {
      duration
    }
  }

  /**
   * Adds the durations of the audio items before playlistIndex. If the current item is audio, it
   * also adds itemPosition, capped at that item's duration. For the list above, index 2 with
   * offset 300 gives 100 + 200 = 300, and index 1 gives 100. An index out of range, or a nonzero
   * index without a playlist, gives 0.
   */
  private fun PodcastEpisodeInfo.getPlayedPosition(
    playlistIndex: Int,
    itemPosition: Long
  ): Long {
    return if (hasPlaylist) {
      val podcastPlayList = podcastPlayList ?: emptyList()
      if (playlistIndex in podcastPlayList.indices) {
        var playedPosition = podcastPlayList
          ?.filterIndexed { index, playListInfo ->
            index < playlistIndex && playListInfo.type == "audio"
          }
          ?.sumOf { it.duration ?: 0L }
          ?: 0L

        val currentPlayListItems = podcastPlayList.getOrNull(playlistIndex)
        if (currentPlayListItems?.type == "audio") {
          playedPosition += itemPosition.coerceAtMost(currentPlayListItems.duration ?: 0L)
        }
        playedPosition
      } else {
        0L
      }
    } else {
      if (playlistIndex != 0) {
        0L
      } else {
        itemPosition.coerceAtMost(duration)
      }
    }
  }

  /**
   * Supplies the lastPlayTime written by updatePodcastPlayedRecord.
   */
  @VisibleForTesting
  fun createCurrentTimeMillis() = System.currentTimeMillis()
}
