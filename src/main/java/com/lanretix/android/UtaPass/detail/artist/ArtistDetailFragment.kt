/*
 * Shows one artist's detail screen: a collapsing header with the name, song count, total duration
 * and avatar images, above two tabs of child fragments for songs and albums. The artist id and
 * tracking collection travel in the arguments bundle set by newInstance, and both are handed on to
 * each tab. On every resume the view model is asked to load the artist info; its view-state flow
 * fills the header, and its action flow pops the back stack. An app bar offset listener, added on
 * resume and removed on pause, fades the header info and fills in the collapsed title.
 */
package com.lanretix.android.UtaPass.detail.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.base.tab.BaseTabAdapter
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import com.lanretix.android.UtaPass.common.util.image.setRoundImageWithCrossFade
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentDetailArtistBinding
import com.lanretix.android.UtaPass.detail.artist.tab.ArtistAlbumTabFragment
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject

class ArtistDetailFragment : BaseDetailFragment(), ArtistDetailContract.View, Injectable, DarkStatusBar {

    companion object {
        private const val ARG_ARTIST_ID = "artist_id"
        private const val ARG_AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection"

        @JvmStatic
        fun newInstance(
            artistId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection,
        ): ArtistDetailFragment {
            // Both values live only in the arguments bundle, which the getters below read back on
            // each access; without that bundle or either key, requireArguments() or the !! throws.
            return ArtistDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTIST_ID, artistId)
                    putParcelable(ARG_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection)
                }
            }
        }
    }

    /**
     * Read from the arguments, so they are still there when the system rebuilds this fragment.
     */
    private val artistId: String get() = requireArguments().getString(ARG_ARTIST_ID)!!
    private val amplitudeInfoCollection: AmplitudeInfoCollection
        get() = requireArguments().getParcelable(ARG_AMPLITUDE_INFO_COLLECTION)!!

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentDetailArtistBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily from the injected factory, so injection must have happened before the first
     * access in onViewCreated or onResume.
     */
    private val viewModel: ArtistDetailViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var presenter: ArtistDetailPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * The toolbar draws under the status bar, so it is pushed down by the status bar height and
     * made taller by the same amount. For example, a 24 px status bar and a 56 px action bar give
     * an 80 px toolbar whose content starts 24 px down.
     */
    override fun initUI() {
        binding.apply {
            val statusBarHeight = LayoutUtil.getStatusBarHeight(requireContext())
            detailCollapseToolbarLayout.detailToolbar.setPadding(
                0,
                statusBarHeight,
                0,
                0,
            )

            detailCollapseToolbarLayout.detailToolbar.layoutParams.height =
                LayoutUtil.getActionBarHeight(requireContext()) + statusBarHeight

            ToolbarHelper.setDefaultWithTransparent(
                requireActivity(),
                detailCollapseToolbarLayout.detailToolbar,
                0,
                R.drawable.btn_white_arrow,
            )

            detailCollapseToolbarLayout.coverShadowImage.radius =
                resources.getDimension(
                    R.dimen.detail_artist_cover_shadow_radius_after_lollipop,
                )
            // With corner overlap prevention off, the card does not pad its content inward to keep
            // it clear of the rounded corners.
            detailCollapseToolbarLayout.coverShadowImage.preventCornerOverlap = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before initUI and initTabs, since both read it; attachToParent is
        // false because the fragment manager attaches the returned root.
        _binding = FragmentDetailArtistBinding.inflate(inflater, container, false)
        initUI()
        // Runs again each time a view is created, building a new adapter and new child fragment
        // instances.
        initTabs()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pending image loads are cleared before the binding is dropped, so no request finishes
        // into views that no longer belong to this fragment.
        binding.detailCollapseToolbarLayout.apply {
            ImageLoader.clear(detailImageNormal)
            ImageLoader.clear(detailImageBlur)
        }

        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the listener only runs while binding is valid and is
        // never registered twice.
        binding.detailArtistAppbarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.detailArtistAppbarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        // The info is reloaded each time the screen returns to the foreground, not just once.
        viewModel.loadAlbumInfo(artistId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)

        // Collected in the view lifecycle scope, so collection ends with the view and never
        // touches a nulled binding; states other than InitAlbumInfo are ignored.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            if (state is ArtistDetailViewModel.ArtistDetailViewState.InitAlbumInfo) {
                initAlbumInfo(state.localArtistDetailInfo)
            }
        }

        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is ArtistDetailViewModel.ArtistDetailActionState.OnBack -> {
                    // Removes this screen by popping the parent manager's back stack.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun initAlbumInfo(info: LocalArtistDetailInfo) {
        binding.apply {
            val artist = info.artist
            // The sentinel id and a null or empty name both show the localized unknown-artist
            // string, in the collapsed title and in the header.
            if (artist.id == "UNKNOWN_ARTIST_ID" ||
                artist.name.isNullOrEmpty()
            ) {
                detailCollapseToolbarLayout.root.title =
                    getString(R.string.unknown_artist_name)
                detailCollapseToolbarLayout.detailTitle.text =
                    getString(R.string.unknown_artist_name)
            } else {
                detailCollapseToolbarLayout.root.title = artist.name
                detailCollapseToolbarLayout.detailTitle.text = artist.name
            }

            // The count both picks the plural form and fills its placeholder.
            val songCount = resources.getQuantityString(
                R.plurals.song_count,
                info.totalSongCount,
                info.totalSongCount,
            )

            val hours = info.totalHourLength
            val minutes = info.totalMinuteLength
            val seconds = info.totalSecondLength
            // Hours are shown only when nonzero. For example, 0 h 42 m 7 s uses the minute format
            // with 42 and 7, while 1 h 5 m 0 s uses the hour format with 1, 5 and 0.
            val subTitleDetail = if (hours == 0L) {
                getString(
                    R.string.user_intro_description_minute,
                    minutes,
                    seconds,
                )
            } else {
                getString(
                    R.string.user_intro_description_hour,
                    hours,
                    minutes,
                    seconds,
                )
            }
            detailCollapseToolbarLayout.detailSubtitle.text =
                getString(R.string.sub_title_with_comma, songCount, subTitleDetail)

            // Inside run, this is the Context. Both images load the same avatar with the same
            // placeholder; one is round and cross-fades in, the other is blurred.
            requireContext().run {
                detailCollapseToolbarLayout.detailImageNormal.setRoundImageWithCrossFade(
                    this,
                    artist.avatar,
                    R.drawable.bg_default_artist_light,
                )

                detailCollapseToolbarLayout.detailImageBlur.setBlurredImage(
                    this,
                    artist.avatar,
                    R.drawable.bg_default_artist_light,
                    25,
                    8,
                )
            }
        }
    }

    // Fades the header info out as the app bar collapses and shows the title once collapsed
    private val onOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            binding.apply {
                // The offset is 0 when the bar is fully expanded and falls to -totalScrollRange
                // when it is collapsed, so height + offset is the visible height. For example,
                // with a height of 600 and a toolbar minimum height of 80, this branch runs once
                // the offset drops below -440.
                when {
                    appBarLayout.height + offset <
                        ViewCompat.getMinimumHeight(detailCollapseToolbarLayout.detailToolbar) * 2 -> {

                        detailCollapseToolbarLayout.detailInfoLayout.animate()
                            .setDuration(0).alpha(0f)

                        // The title is copied from the header text only when empty, so a title
                        // already set by initAlbumInfo is kept.
                        if (detailCollapseToolbarLayout.root.title.isNullOrEmpty()) {
                            detailCollapseToolbarLayout.root.title =
                                detailCollapseToolbarLayout.detailTitle.text.toString()
                        }
                    }

                    else -> {
                        // The alpha falls linearly with scroll; an offset of -150 over a scroll
                        // range of 500 gives 1 - 0.3 = 0.7. A zero duration applies it at once.
                        val percentage = 1 - Math.abs(offset.toFloat() / appBarLayout.totalScrollRange)
                        detailCollapseToolbarLayout.detailInfoLayout.animate()
                            .setDuration(0).alpha(percentage)
                    }
                }
            }
        }

    private fun initTabs() {
        binding.apply {
            // Tab fragments are nested under this fragment's child manager, and they appear in the
            // order they are added: songs first, then albums.
            val tabAdapter = BaseTabAdapter(childFragmentManager)
            tabAdapter.addTabInfo(
                TabInfo(
                    getString(R.string.stream_artist_songs_tab),
                    ArtistAllTracksDetailFragment.newInstance(
                        artistId,
                        amplitudeInfoCollection,
                    ),
                ),
            )

            tabAdapter.addTabInfo(
                TabInfo(
                    getString(R.string.stream_artist_albums_tab),
                    ArtistAlbumTabFragment.newInstance(
                        artistId,
                        amplitudeInfoCollection,
                    ),
                ),
            )
            localArtistViewpager.adapter = tabAdapter
            // The TabLayout builds its tabs from the pager adapter's page titles and keeps its
            // selection in step with the pager.
            localArtistTabs.setupWithViewPager(localArtistViewpager)
        }
    }
}
