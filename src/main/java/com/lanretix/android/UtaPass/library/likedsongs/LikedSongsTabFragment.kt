/*
 * Hosts the liked-items screen as a set of tabs, one child fragment per tab type. newInstance
 * stores the default tab and the analytics info collection in the arguments, and onCreate reads
 * them back with fallbacks. getTabs asks the view model for the tab order and builds a TabInfo for
 * each type through addTab. onViewCreated selects the default tab by its position in that order,
 * then gives the analytics info to the view model and registers it as a lifecycle observer.
 */
package com.lanretix.android.UtaPass.library.likedsongs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseTabFragment
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsFragment
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsFragment
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsFragment
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsFragment
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesFragment
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsFragment
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikedPlaylistFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class LikedSongsTabFragment : BaseTabFragment(), HasSupportFragmentInjector, Injectable,
    LikedSongTabContract.View {

    /**
     * Each constant carries the string resource for its tab title; the order declared here is not
     * the tab order, which comes from the view model.
     */
    enum class TabType(@StringRes val titleRes: Int) {
        STREAM_MUSIC(R.string.stream_music),
        ARTISTS(R.string.artists),
        ALBUMS(R.string.albums),
        PLAYLISTS(R.string.playlists),
        LOCAL_MUSIC(R.string.local_music),
        PODCAST_CHANNELS(R.string.podcast_channels),
        PODCAST_EPISODES(R.string.podcast_episodes)
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: LikedSongTabContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily through the injected factory, so it must not be read before injection has
     * set viewModelFactory.
     */
    private val viewModel by viewModels<LikedSongsTabViewModel> { viewModelFactory }

    /**
     * Used when the arguments carry no tab type or one of the wrong type.
     */
    private var defaultTabType = TabType.STREAM_MUSIC
    private lateinit var amplitudeInfoCollection: AmplitudeInfoCollection

    companion object {
        private const val ARG_DEFAULT_TAB_TYPE = "default_tab_type"
        private const val ARG_AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection"

        @JvmStatic
        fun newInstance(
            amplitudeInfoCollection: AmplitudeInfoCollection,
            tabType: TabType
        ) =
            LikedSongsTabFragment().apply {
                // The enum goes in as a Serializable and the collection as a Parcelable, matching
                // the typed getters used in onCreate.
                arguments = Bundle().apply {
                    putSerializable(ARG_DEFAULT_TAB_TYPE, tabType)
                    putParcelable(ARG_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection)
                }
            }
    }

    /**
     * Only the stream songs tab receives the analytics info collection; every other child fragment
     * is built without arguments.
     */
    private fun addTab(fragmentList: MutableList<TabInfo>, tabType: TabType) {
        val title = getString(tabType.titleRes)

        when (tabType) {
            TabType.STREAM_MUSIC -> fragmentList.add(
                TabInfo(title, LikedStreamSongsFragment.newInstance(amplitudeInfoCollection))
            )
            TabType.LOCAL_MUSIC -> fragmentList.add(
                TabInfo(title, LikedLocalSongsFragment.newInstance())
            )
            TabType.ARTISTS -> fragmentList.add(
                TabInfo(title, LikedArtistsFragment.newInstance())
            )
            TabType.ALBUMS -> fragmentList.add(
                TabInfo(title, LikedAlbumsFragment.newInstance())
            )
            TabType.PLAYLISTS -> fragmentList.add(
                TabInfo(title, LikedPlaylistFragment.newInstance())
            )
            TabType.PODCAST_CHANNELS -> fragmentList.add(
                TabInfo(title, LikedPodcastChannelsFragment.newInstance())
            )
            TabType.PODCAST_EPISODES -> fragmentList.add(
                TabInfo(title, LikedPodcastEpisodesFragment.newInstance())
            )
        }
    }

    /**
     * Calling createTabTypeList also refills the list that getTabPosition searches, so the
     * selected position depends on this having run.
     */
    override fun getTabs(): List<TabInfo> = ArrayList<TabInfo>().apply {
        viewModel.createTabTypeList().forEach { addTab(this, it) }
    }

    override fun getToolbarTitle() = getString(R.string.liked_songs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val argTabType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_DEFAULT_TAB_TYPE, TabType::class.java)
                } else {
                    it.getSerializable(ARG_DEFAULT_TAB_TYPE) as? TabType
                }
            defaultTabType = argTabType ?: TabType.STREAM_MUSIC

            val argAmplitudeInfoCollection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ARG_AMPLITUDE_INFO_COLLECTION,
                        AmplitudeInfoCollection::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(
                        ARG_AMPLITUDE_INFO_COLLECTION
                    ) as? AmplitudeInfoCollection
                }
            // Set only inside this let block; newInstance always supplies arguments, and an absent
            // value becomes an empty collection.
            amplitudeInfoCollection = argAmplitudeInfoCollection ?: AmplitudeInfoCollection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the default type is not in the view model's current list, for example because getTabs
        // has not run yet, this selects position 0.
        selectTab(viewModel.getTabPosition(defaultTabType))

        // Assigned before the observer is added because the ON_RESUME handler reads this lateinit
        // property.
        viewModel.amplitudeInfoCollection = amplitudeInfoCollection
        lifecycle.addObserver(viewModel)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun getPresenter(): BasePresenter<*> = presenter
}
