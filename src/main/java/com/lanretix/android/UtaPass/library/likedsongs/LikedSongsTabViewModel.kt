/*
 * Decides which liked-item tabs appear and in what order, based on the user's tier, and maps a tab
 * type to its index in that order. It also observes the fragment lifecycle and sends an analytics
 * event each time the screen resumes.
 */
package com.lanretix.android.UtaPass.library.likedsongs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import javax.inject.Inject

class LikedSongsTabViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel(), LifecycleEventObserver {

    /**
     * Holds the result of the last createTabTypeList call, which getTabPosition searches.
     */
    private val tabTypeList = mutableListOf<LikedSongsTabFragment.TabType>()
    lateinit var amplitudeInfoCollection: AmplitudeInfoCollection

    fun createTabTypeList(): List<LikedSongsTabFragment.TabType> {
        tabTypeList.clear()

        // High-tier users get all seven tabs with local music second and albums included; other
        // users get six tabs, with no albums tab and local music fourth.
        if (loginRepository.isHighTierUser()) {
            tabTypeList.add(LikedSongsTabFragment.TabType.STREAM_MUSIC)
            tabTypeList.add(LikedSongsTabFragment.TabType.LOCAL_MUSIC)
            tabTypeList.add(LikedSongsTabFragment.TabType.ARTISTS)
            tabTypeList.add(LikedSongsTabFragment.TabType.ALBUMS)
            tabTypeList.add(LikedSongsTabFragment.TabType.PLAYLISTS)
            tabTypeList.add(LikedSongsTabFragment.TabType.PODCAST_CHANNELS)
            tabTypeList.add(LikedSongsTabFragment.TabType.PODCAST_EPISODES)
        } else {
            tabTypeList.add(LikedSongsTabFragment.TabType.STREAM_MUSIC)
            tabTypeList.add(LikedSongsTabFragment.TabType.ARTISTS)
            tabTypeList.add(LikedSongsTabFragment.TabType.PLAYLISTS)
            tabTypeList.add(LikedSongsTabFragment.TabType.LOCAL_MUSIC)
            tabTypeList.add(LikedSongsTabFragment.TabType.PODCAST_CHANNELS)
            tabTypeList.add(LikedSongsTabFragment.TabType.PODCAST_EPISODES)
        }

        return tabTypeList
    }

    fun getTabPosition(tabType: LikedSongsTabFragment.TabType): Int {
        val position = tabTypeList.indexOf(tabType)
        // A type missing from the list, such as ALBUMS for a non-high-tier user, maps to the first
        // tab; STREAM_MUSIC is index 0 in both orders.
        return if (position < 0) {
            0
        } else {
            position
        }
    }

    /**
     * Only ON_RESUME is handled, so the event fires again each time the fragment returns to the
     * foreground; amplitudeInfoCollection must be set before that.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(
                    Events.Amplitude.openFavorite(amplitudeInfoCollection.externalSource)
                )
            }
            else -> {
                // Do nothing
            }
        }
    }
}
