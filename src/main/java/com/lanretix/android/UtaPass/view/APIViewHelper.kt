/*
 * Manages a set of optional state screens (loading, no network, maintenance, login, permission and
 * various empty-list layouts) placed inside one host view, so that at most one of them is visible
 * at a time. The constructor looks up each known layout by id, binds it, and records its root view
 * in a sparse array keyed by the ordinal of its APIViewType. Every show method goes through
 * changeErrorView, which makes the view for the requested type visible and hides every other
 * registered view. Some show methods also rewrite icons, texts or layout params on the chosen
 * view. After unbind clears the registry, every show and hide method does nothing.
 */
package com.lanretix.android.UtaPass.view

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.databinding.ViewLoadingBinding
import com.lanretix.android.UtaPass.databinding.ViewLoginBinding
import com.lanretix.android.UtaPass.databinding.ViewMyUtaGpSellingTriggerBinding
import com.lanretix.android.UtaPass.databinding.ViewMyUtaSellingTriggerBinding
import com.lanretix.android.UtaPass.databinding.ViewNoAuthorizedBinding
import com.lanretix.android.UtaPass.databinding.ViewNoDownloadSongBinding
import com.lanretix.android.UtaPass.databinding.ViewNoHistoryBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLikeSongsBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLikedAlbumBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLikedArtistBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLikedPlaylistBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLikedPodcastBinding
import com.lanretix.android.UtaPass.databinding.ViewNoLoginPermissionBinding
import com.lanretix.android.UtaPass.databinding.ViewNoMusicBinding
import com.lanretix.android.UtaPass.databinding.ViewNoMusicDownloadedBinding
import com.lanretix.android.UtaPass.databinding.ViewNoMusicPurchasedBinding
import com.lanretix.android.UtaPass.databinding.ViewNoMyPlaylistBinding
import com.lanretix.android.UtaPass.databinding.ViewNoMyutaBinding
import com.lanretix.android.UtaPass.databinding.ViewNoNetworkBinding
import com.lanretix.android.UtaPass.databinding.ViewNoReadPermissionBinding
import com.lanretix.android.UtaPass.databinding.ViewNoSearchResultBinding
import com.lanretix.android.UtaPass.databinding.ViewServiceUnavailableBinding
import com.lanretix.android.UtaPass.databinding.ViewSystemMaintenanceBinding

/**
 * The context may be null; it is only used for the login toast and for dp-to-pixel conversion. The
 * host view is only searched during construction and is not kept.
 */
class APIViewHelper(private val context: Context?, view: View) {
    /**
     * Maps an APIViewType ordinal to the root view of its state layout. Only types whose layout
     * exists in the host view get an entry, so lookups for other types return null and the show
     * methods skip their customisation.
     */
    private val viewMap: SparseArray<View> = SparseArray()
    /**
     * Keeps the bindings made during construction until unbind clears them; the show methods
     * create fresh bindings rather than reading from this list.
     */
    private val bindingList: MutableList<ViewBinding> = mutableListOf()

    init {
        // All lookups share one try block, so if any bind throws, the lookups after it are skipped
        // while entries registered before it remain. The failure is only logged and construction
        // still succeeds.
        try {
            // findViewById returns null when the host layout lacks this state view, and the safe
            // call then skips registration. The same pattern repeats for every state layout below.
            view.findViewById<View>(R.id.view_no_login_permission_layout)?.let {
                val viewLoginPermissionBinding = ViewNoLoginPermissionBinding.bind(it)
                viewMap.put(APIViewType.DENIED_LOGIN_PERMISSION.ordinal, viewLoginPermissionBinding.viewNoLoginPermissionLayout)
                bindingList.add(viewLoginPermissionBinding)
            }

            view.findViewById<View>(R.id.view_no_network_layout)?.let {
                val viewNoNetworkBinding = ViewNoNetworkBinding.bind(it)
                viewMap.put(APIViewType.NO_NETWORK.ordinal, viewNoNetworkBinding.viewNoNetworkLayout)
                bindingList.add(viewNoNetworkBinding)
            }

            view.findViewById<View>(R.id.view_system_maintenance_layout)?.let {
                val viewSystemMaintenanceBinding = ViewSystemMaintenanceBinding.bind(it)
                viewMap.put(APIViewType.SYSTEM_MAINTENANCE.ordinal, viewSystemMaintenanceBinding.viewSystemMaintenanceLayout)
                bindingList.add(viewSystemMaintenanceBinding)
            }

            view.findViewById<View>(R.id.view_login_layout)?.let {
                val viewLoginBinding = ViewLoginBinding.bind(it)
                viewMap.put(APIViewType.NO_LOGIN.ordinal, viewLoginBinding.viewLoginLayout)
                bindingList.add(viewLoginBinding)
            }

            view.findViewById<View>(R.id.loading_layout)?.let {
                val viewLoadingLayout = ViewLoadingBinding.bind(it)
                viewMap.put(APIViewType.LOADING.ordinal, viewLoadingLayout.loadingLayout)
                bindingList.add(viewLoadingLayout)
            }

            view.findViewById<View>(R.id.view_no_read_permission_layout)?.let {
                val viewReadPermissionLayout = ViewNoReadPermissionBinding.bind(it)
                viewMap.put(APIViewType.DENIED_READ_PERMISSION.ordinal, viewReadPermissionLayout.viewNoReadPermissionLayout)
                bindingList.add(viewReadPermissionLayout)
            }

            view.findViewById<View>(R.id.view_no_music_layout)?.let {
                val viewReadPermissionLayout = ViewNoMusicBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_MUSIC.ordinal, viewReadPermissionLayout.viewNoMusicLayout)
                bindingList.add(viewReadPermissionLayout)
            }

            view.findViewById<View>(R.id.view_empty_myuta_layout)?.let {
                val viewReadPermissionLayout = ViewNoMyutaBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_MY_UTA.ordinal, viewReadPermissionLayout.viewEmptyMyutaLayout)
                bindingList.add(viewReadPermissionLayout)
            }

            view.findViewById<View>(R.id.view_my_uta_selling_trigger_layout)?.let {
                val viewMySellingTriggerLayout = ViewMyUtaSellingTriggerBinding.bind(it)
                viewMap.put(APIViewType.MY_UTA_SELLING_TRIGGER.ordinal, viewMySellingTriggerLayout.viewMyUtaSellingTriggerLayout)
                bindingList.add(viewMySellingTriggerLayout)
            }

            view.findViewById<View>(R.id.view_my_uta_gp_selling_trigger_layout)?.let {
                val viewMyUtaGpSellingTriggerLayout = ViewMyUtaGpSellingTriggerBinding.bind(it)
                viewMap.put(APIViewType.MY_UTA_GP_SELLING_TRIGGER.ordinal, viewMyUtaGpSellingTriggerLayout.viewMyUtaGpSellingTriggerLayout)
                bindingList.add(viewMyUtaGpSellingTriggerLayout)
            }

            view.findViewById<View>(R.id.view_no_music_purchased_layout)?.let {
                val viewNoMusicPurchasedLayout = ViewNoMusicPurchasedBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_PURCHASED_MUSIC.ordinal, viewNoMusicPurchasedLayout.viewNoMusicPurchasedLayout)
                bindingList.add(viewNoMusicPurchasedLayout)
            }

            view.findViewById<View>(R.id.view_no_music_downloaded_layout)?.let {
                val viewNoMusicDownloadedLayout = ViewNoMusicDownloadedBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_DOWNLOAD_PURCHASED_MUSIC.ordinal, viewNoMusicDownloadedLayout.viewNoMusicDownloadedLayout)
                bindingList.add(viewNoMusicDownloadedLayout)
            }

            view.findViewById<View>(R.id.view_no_liked_playlist_layout)?.let {
                val viewNoLikedPlaylist = ViewNoLikedPlaylistBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_LIKED_PLAYLIST.ordinal, viewNoLikedPlaylist.viewNoLikedPlaylistLayout)
                bindingList.add(viewNoLikedPlaylist)
            }

            view.findViewById<View>(R.id.view_no_like_songs_layout)?.let {
                val viewNoLikeSongs = ViewNoLikeSongsBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_LIKED_SONG.ordinal, viewNoLikeSongs.viewNoLikeSongsLayout)
                bindingList.add(viewNoLikeSongs)
            }

            view.findViewById<View>(R.id.view_no_liked_album_layout)?.let {
                val viewNoLikedAlbum = ViewNoLikedAlbumBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_LIKED_ALBUM.ordinal, viewNoLikedAlbum.viewNoLikedAlbumLayout)
                bindingList.add(viewNoLikedAlbum)
            }

            view.findViewById<View>(R.id.view_no_liked_podcast_layout)?.let {
                val viewNoLikedPodcastLayout = ViewNoLikedPodcastBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_LIKED_PODCAST.ordinal, viewNoLikedPodcastLayout.viewNoLikedPodcastLayout)
                bindingList.add(viewNoLikedPodcastLayout)
            }

            view.findViewById<View>(R.id.view_no_liked_artist_layout)?.let {
                val viewNoLikedArtistLayout = ViewNoLikedArtistBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_LIKED_ARTIST.ordinal, viewNoLikedArtistLayout.viewNoLikedArtistLayout)
                bindingList.add(viewNoLikedArtistLayout)
            }

            view.findViewById<View>(R.id.view_no_history_layout)?.let {
                val viewNoHistoryLayout = ViewNoHistoryBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_HISTORY.ordinal, viewNoHistoryLayout.viewNoHistoryLayout)
                bindingList.add(viewNoHistoryLayout)
            }

            view.findViewById<View>(R.id.view_service_unavailable_layout)?.let {
                val viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(it)
                viewMap.put(APIViewType.SERVICE_UNAVAILABLE.ordinal, viewServiceUnavailableLayout.viewServiceUnavailableLayout)
                bindingList.add(viewServiceUnavailableLayout)
            }

            view.findViewById<View>(R.id.noAuthorizedViewLayout)?.let {
                val viewNoAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(it)
                viewMap.put(APIViewType.NO_AUTHORIZED.ordinal, viewNoAuthorizedViewLayout.noAuthorizedViewLayout)
                bindingList.add(viewNoAuthorizedViewLayout)
            }

            view.findViewById<View>(R.id.view_no_my_playlist_layout)?.let {
                val viewNoMyPlaylistLayout = ViewNoMyPlaylistBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_MY_PLAYLIST.ordinal, viewNoMyPlaylistLayout.viewNoMyPlaylistLayout)
                bindingList.add(viewNoMyPlaylistLayout)
            }

            view.findViewById<View>(R.id.view_empty_download_song_layout)?.let {
                val viewEmptyDownloadSongLayout = ViewNoDownloadSongBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_DOWNLOAD_SONG.ordinal, viewEmptyDownloadSongLayout.viewEmptyDownloadSongLayout)
                bindingList.add(viewEmptyDownloadSongLayout)
            }

            view.findViewById<View>(R.id.view_no_search_result_layout)?.let {
                val viewNoSearchResultLayout = ViewNoSearchResultBinding.bind(it)
                viewMap.put(APIViewType.EMPTY_SEARCH_RESULT.ordinal, viewNoSearchResultLayout.viewNoSearchResultLayout)
                bindingList.add(viewNoSearchResultLayout)
            }

        } catch (ex: Exception) {
            KKDebug.w(ex.message)
        }
    }

    /**
     * Walks every registered entry and compares its key with the requested ordinal. For example,
     * with NO_NETWORK and LOADING registered, passing LOADING sets NO_NETWORK to GONE and LOADING
     * to VISIBLE. A type that has no entry matches no key, so every registered view ends up GONE.
     */
    private fun changeErrorView(type: APIViewType) {
        val size = viewMap.size()
        for (i in 0 until size) {
            val key = viewMap.keyAt(i)
            viewMap[key]?.run {
                if (type.ordinal == key) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Unlike changeErrorView, this leaves no view visible. It reads values by index, so it only
     * touches views that are registered, and after unbind it does nothing.
     */
    fun hideAllApiView() {
        val size = viewMap.size()
        for (i in 0 until size) {
            viewMap.keyAt(i)
            viewMap.valueAt(i).visibility = View.GONE
        }
    }

    fun showDeniedReadPermissionView() {
        changeErrorView(APIViewType.DENIED_READ_PERMISSION)
    }

    fun showEmptyDownloadPurchasedMusicView() {
        changeErrorView(APIViewType.EMPTY_DOWNLOAD_PURCHASED_MUSIC)
    }

    fun showEmptyDownloadSongView() {
        changeErrorView(APIViewType.EMPTY_DOWNLOAD_SONG)
    }

    fun showEmptyHistoryView() {
        changeErrorView(APIViewType.EMPTY_HISTORY)
    }

    /**
     * Switches the visible view first and then restyles it. Each call builds a new binding over
     * the stored root view, and the icon, text and width changes stay on that view for later
     * calls.
     */
    fun showEmptyLikedAlbumView() {
        changeErrorView(APIViewType.EMPTY_LIKED_ALBUM)
        viewMap.get(APIViewType.EMPTY_LIKED_ALBUM.ordinal)?.let {
            val viewNoLikedAlbum = ViewNoLikedAlbumBinding.bind(it)
            viewNoLikedAlbum.viewNoLikeAlbumIcon.setImageResource(R.drawable.ic_no_fave_playlist)
            viewNoLikedAlbum.viewNoLikeAlbumContent.setText(R.string.no_liked_album_content)
            viewNoLikedAlbum.viewNoLikeAlbumContent.layoutParams?.run {
                // Sets the content width to 250 dp converted to pixels with the possibly null
                // context. The layout params object is changed in place and no new params are
                // assigned.
                width = LayoutUtil.convertDpToPixel(context, 250F).toInt()
            }
        }
    }

    fun showEmptyLikedArtistView() {
        changeErrorView(APIViewType.EMPTY_LIKED_ARTIST)
        viewMap.get(APIViewType.EMPTY_LIKED_ARTIST.ordinal)?.let {
            val viewNoLikedArtist = ViewNoLikedArtistBinding.bind(it)
            viewNoLikedArtist.viewNoLikeArtistIcon.setImageResource(R.drawable.ic_no_fave_artist)
            viewNoLikedArtist.viewNoLikeArtistContent.setText(R.string.no_liked_artist_content)
            viewNoLikedArtist.viewNoLikeArtistContent.layoutParams?.run {
                width = LayoutUtil.convertDpToPixel(context, 250F).toInt()
            }
        }
    }

    fun showEmptyLikedPlaylistView() {
        changeErrorView(APIViewType.EMPTY_LIKED_PLAYLIST)
    }

    /**
     * The channel and episode variants share the EMPTY_LIKED_PODCAST view. Each one rewrites the
     * icon, title and content, so switching between them never leaves the other variant's icon or
     * title behind.
     */
    fun showEmptyLikedPodcastChannelView() {
        changeErrorView(APIViewType.EMPTY_LIKED_PODCAST)
        viewMap.get(APIViewType.EMPTY_LIKED_PODCAST.ordinal)?.let {
            val viewNoLikedPodcast = ViewNoLikedPodcastBinding.bind(it)
            viewNoLikedPodcast.viewNoLikePodcastIcon.setImageResource(R.drawable.ic_no_fave_podcast_channel)
            viewNoLikedPodcast.viewNoLikedPodcastTitle.setText(R.string.no_liked_podcast_channels_title)
            viewNoLikedPodcast.viewNoLikePodcastContent.setText(R.string.no_liked_podcast_content)
            viewNoLikedPodcast.viewNoLikePodcastContent.layoutParams?.run {
                width = LayoutUtil.convertDpToPixel(context, 250F).toInt()
            }
        }
    }

    /**
     * Same view and steps as the channel variant; only the icon and title resources differ.
     */
    fun showEmptyLikedPodcastEpisodeView() {
        changeErrorView(APIViewType.EMPTY_LIKED_PODCAST)
        viewMap.get(APIViewType.EMPTY_LIKED_PODCAST.ordinal)?.let {
            val viewNoLikedPodcast = ViewNoLikedPodcastBinding.bind(it)
            viewNoLikedPodcast.viewNoLikePodcastIcon.setImageResource(R.drawable.ic_no_fave_podcast_episode)
            viewNoLikedPodcast.viewNoLikedPodcastTitle.setText(R.string.no_liked_podcast_episodes_title)
            viewNoLikedPodcast.viewNoLikePodcastContent.setText(R.string.no_liked_podcast_content)
            viewNoLikedPodcast.viewNoLikePodcastContent.layoutParams?.run {
                width = LayoutUtil.convertDpToPixel(context, 250F).toInt()
            }
        }
    }


    /**
     * Works like the liked album and artist methods: it shows the view, then sets the icon, the
     * content text and a content width of 250 dp.
     */
    fun showEmptyLikedSongView() {
        changeErrorView(APIViewType.EMPTY_LIKED_SONG)
        viewMap.get(APIViewType.EMPTY_LIKED_SONG.ordinal)?.let {
            val viewNoLikedSong = ViewNoLikeSongsBinding.bind(it)
            viewNoLikedSong.viewNoLikeSongsIcon.setImageResource(R.drawable.ic_no_fave_stream)
            viewNoLikedSong.viewNoLikeSongsContent.setText(R.string.no_liked_stream_songs_content)
            viewNoLikedSong.viewNoLikeSongsContent.layoutParams?.run {
                width = LayoutUtil.convertDpToPixel(context, 250F).toInt()
            }
        }
    }

    /**
     * Switches visibility only. Title, content and icon keep whatever the three-argument overload
     * last set, so a field hidden there stays hidden here.
     */
    fun showEmptyMusicView() {
        changeErrorView(APIViewType.EMPTY_MUSIC)
    }

    fun showEmptyMyPlaylistView() {
        changeErrorView(APIViewType.EMPTY_MY_PLAYLIST)
    }

    fun showEmptyMyUtaView() {
        changeErrorView(APIViewType.EMPTY_MY_UTA)
    }

    fun showEmptyPurchasedMusicView() {
        changeErrorView(APIViewType.EMPTY_PURCHASED_MUSIC)
    }

    fun showEmptySearchResultView() {
        changeErrorView(APIViewType.EMPTY_SEARCH_RESULT)
    }

    /**
     * No state layout is registered for this type, so every registered view is hidden.
     */
    fun showEmptyRadioProgramView() {
        // Only the visibility switch runs here, with no restyling, because no layout is registered
        // for this type.
        changeErrorView(APIViewType.EMPTY_RADIO_PROGRAM)
    }

    fun showLoadingView() {
        changeErrorView(APIViewType.LOADING)
    }

    /**
     * Does nothing when the context is null. When the context is present, it chooses the message
     * and shows a short toast with it.
     */
    fun showLoginErrorToast(errorCode: Int, loginErrorMessage: String) {
        var errorMsg: String
        context?.run {
            // ERROR_INVALID_SYSTEM_TIME maps to its own string. Code 6 shows the server-supplied
            // message, or the generic string when that message is empty. Every other code shows
            // the generic string.
            errorMsg = when (errorCode) {
                LoginErrorEvent.ERROR_INVALID_SYSTEM_TIME -> {
                    getString(R.string.invalid_system_time)
                }
                6 -> {
                    if (loginErrorMessage.isEmpty()) {
                        getString(R.string.something_wrong_content)
                    } else {
                        loginErrorMessage
                    }
                }
                else -> {
                    getString(R.string.something_wrong_content)
                }
            }
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the NO_LOGIN view is switched on; neither argument affects what this method does.
     */
    fun showLoginView(hasMarginTop: Boolean, scrollPosition: Int) {
        changeErrorView(APIViewType.NO_LOGIN)
    }

    /**
     * Unlike the other show methods, this one restyles the view before it switches visibility. It
     * does nothing to the layout if MY_UTA_GP_SELLING_TRIGGER is not registered, but
     * changeErrorView still runs and hides every registered view.
     */
    fun showMyUtaGPSellingTriggerView(grace_period_content: String) {
        viewMap.get(APIViewType.MY_UTA_GP_SELLING_TRIGGER.ordinal)?.let {
            // The white background and MATCH_PARENT height are set on the stored root view and
            // stay in place for any later display of it.
            it.setBackgroundColor(Color.WHITE)
            it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The cast below expects the layout's params to be FrameLayout.LayoutParams, which
            // means the layout has to sit directly inside a FrameLayout. Other params, or null
            // params, make the cast throw.
            val viewMyUtaGpSellingTriggerLayout = ViewMyUtaGpSellingTriggerBinding.bind(it)
            (viewMyUtaGpSellingTriggerLayout.viewMyUtaGpSellingTriggerLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_VERTICAL

            // The grace period text is replaced on every call, so an empty string clears the
            // previous content.
            viewMyUtaGpSellingTriggerLayout.gracePeriodAdsContent.text = grace_period_content
        }
        changeErrorView(APIViewType.MY_UTA_GP_SELLING_TRIGGER)
    }

    fun showMyUtaSellingTriggerView() {
        changeErrorView(APIViewType.MY_UTA_SELLING_TRIGGER)
    }

    fun showNoAuthorizedView() {
        changeErrorView(APIViewType.NO_AUTHORIZED)
    }

    fun showNoNetworkView() {
        changeErrorView(APIViewType.NO_NETWORK)
    }

    fun showServiceUnavailableView() {
        changeErrorView(APIViewType.SERVICE_UNAVAILABLE)
    }

    /**
     * The message is written after the view becomes visible. If SYSTEM_MAINTENANCE is not
     * registered, every registered view is hidden and the message is dropped.
     */
    fun showSystemMaintenanceView(message: String) {
        changeErrorView(APIViewType.SYSTEM_MAINTENANCE)
        viewMap.get(APIViewType.SYSTEM_MAINTENANCE.ordinal)?.let {
            ViewSystemMaintenanceBinding.bind(it).apply {
                viewSystemMaintenanceContent.text = message
            }
        }
    }

    /**
     * Empties the registry and the binding list but leaves the views' current visibility
     * unchanged. Later calls find no entries, so they have no effect. Nothing registers the views
     * again, so a new helper is needed to reuse the screen.
     */
    fun unbind() {
        viewMap.clear()
        bindingList.clear()
    }

    /**
     * A null title or content hides that text view. A non-null value sets the text and sets
     * visibility back to VISIBLE, so a field hidden by an earlier call with null is shown again.
     */
    fun showEmptyMusicView(title: String?, content: String?, shouldShowMusicIcon: Boolean = true) {
        // This overload and the no-argument showEmptyMusicView share the EMPTY_MUSIC view.
        val type = APIViewType.EMPTY_MUSIC
        changeErrorView(type)
        viewMap.get(type.ordinal)?.let {
            ViewNoMusicBinding.bind(it).apply {
                title?.let { t -> viewNoMusicTitle.text = t }
                viewNoMusicTitle.visibility = if (title != null) View.VISIBLE else View.GONE
                content?.let { c -> viewNoMusicContent.text = c }
                viewNoMusicContent.visibility = if (content != null) View.VISIBLE else View.GONE
                // The icon flag defaults to true, so callers that leave it out show the icon again
                // after an earlier call hid it.
                viewNoMusicIcon.visibility = if (shouldShowMusicIcon) View.VISIBLE else View.GONE
            }
        }
    }
}
