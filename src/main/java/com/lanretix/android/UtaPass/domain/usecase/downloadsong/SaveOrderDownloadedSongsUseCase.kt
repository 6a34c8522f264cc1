package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * ダウンロードのリストの順番を保存する: the downloaded songs' order, as the tracks' index ids in list order.
 */
class SaveOrderDownloadedSongsUseCase @Inject constructor(private val getListInDatabase: OrderDownloadedSongsDataStore) :
    UseCase() {

    private lateinit var currentTrackList: List<CandidateTrackInfo>

    override fun execute() {
        // List order is preserved; ids are narrowed from long to int as the table stores them.
        getListInDatabase.put(currentTrackList.map { it.playlistLazyTrack.trackProperty.id.toInt() })
        // Success is reported only after put returns.
        notifySuccessListener()
    }

    fun setCurrentTrackList(currentTrackList: List<CandidateTrackInfo>) {
        this.currentTrackList = currentTrackList
    }
}
