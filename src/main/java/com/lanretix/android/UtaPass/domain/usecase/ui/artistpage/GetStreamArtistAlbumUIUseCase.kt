/*
 * Builds the album section of a stream artist page. Each execute fetches the albums of the id set
 * by setArtistId using the login session id, and emits a title row, at most limit albums and a
 * view-all row, with the user's tier flags. While the id is null, execute does nothing and calls
 * no listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetStreamArtistAlbumUIUseCase @Inject constructor(
    private val streamArtistAlbumRepository: StreamArtistAlbumRepository,
    private val loginRepository: LoginRepository
) : UseCase() {
    /**
     * This is the cap on album rows, and it also decides whether the view-all row is shown.
     */
    val limit: Int = 5
    private var artistId: String? = null

    override fun execute() {
        artistId?.let {
            try {
                val resultData = mutableListOf<Any>()
                val albums = streamArtistAlbumRepository.getAlbums(loginRepository.sid, it)
                // With no albums, the result stays empty, but success is still notified with the
                // tier flags.
                if (albums.isNotEmpty()) {
                    resultData.add(TitleItemInfo(TitleItemInfo.Type.STREAM_ARTIST_ALBUM, false, false))
                    // Example: 7 albums gives subList(0, 5) and isShowViewAll true; 3 albums are
                    // added whole and it is false.
                    if (albums.size > limit) {
                        albums.subList(0, limit)
                    } else {
                        albums
                    }.let { dataList ->
                        resultData.addAll(dataList)
                    }
                    resultData.add(ViewAllInfo().apply {
                        type = ViewAllInfo.Type.STREAM_ARTIST_ALBUM
                        isShowViewAll = albums.size > limit
                    })
                }
                notifySuccessListener(
                    resultData,
                    loginRepository.isHighTierUser(),
                    loginRepository.isPremiumUser(),
                    loginRepository.isSmartPassUser()
                )
            } catch (e: Exception) {
                // Failures from the album fetch or the tier lookups are reported here instead of
                // being thrown.
                notifyErrorListener(e)
            }
        }
    }

    fun getArtistId() = artistId

    fun setArtistId(artistId: String?) {
        this.artistId = artistId
    }
}
