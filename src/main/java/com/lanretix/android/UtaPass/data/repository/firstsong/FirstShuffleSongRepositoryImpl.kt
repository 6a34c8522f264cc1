/*
 * Saves and looks up first shuffle song records through the local data store, building the msno
 * and playlist_id conditions that the store checks against.
 */
package com.lanretix.android.UtaPass.data.repository.firstsong

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.model.FirstShuffleSongInfo

class FirstShuffleSongRepositoryImpl(private val firstShuffleSongLocalDataStore: FirstShuffleSongLocalDataStore)
    : FirstShuffleSongRepository {

    /**
     * Works as an upsert keyed by msno and playlist_id. If a row already exists for that pair,
     * only its song_id is replaced; otherwise a new row is inserted.
     */
    override fun put(firstShuffleSongInfo: FirstShuffleSongInfo) {
        firstShuffleSongInfo.apply {
            val queryCondition = SQLStringBuilder.Condition.IsEqual("msno", msno)
                    .And(SQLStringBuilder.Condition.IsEqual("playlist_id", playlistId))

            if (firstShuffleSongLocalDataStore.isExist(queryCondition)) {
                firstShuffleSongLocalDataStore.updateSongID(firstShuffleSongInfo)
            } else {
                firstShuffleSongLocalDataStore.insert(firstShuffleSongInfo)
            }
        }
    }

    /**
     * Unlike put, a match here also requires song_id. For example, if song s1 is stored for a
     * playlist, asking with s2 for the same msno and playlist returns false.
     */
    override fun isExist(firstShuffleSongInfo: FirstShuffleSongInfo): Boolean {
        firstShuffleSongInfo.apply {
            val queryCondition = SQLStringBuilder.Condition.IsEqual("msno", msno)
                    .And(SQLStringBuilder.Condition.IsEqual("playlist_id", playlistId))
                    .And(SQLStringBuilder.Condition.IsEqual("song_id", firstShuffleSongId))
            return firstShuffleSongLocalDataStore.isExist(queryCondition)
        }
    }

    override fun clear() {
        firstShuffleSongLocalDataStore.clear()
    }
}
