/*
 * Passes the current count of the ordered downloaded-songs data store to the success listener,
 * reading it again on each execution.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetOrderDownloadedSongsCountUseCase @Inject constructor(private val orderDownloadedSongsDataStore: OrderDownloadedSongsDataStore) :
    UseCase() {
    override fun execute() {
        notifySuccessListener(orderDownloadedSongsDataStore.count())
    }
}
