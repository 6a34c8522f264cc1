/*
 * Shows one local album: a header with its name, artist, song count, total playing time and a
 * sharp and a blurred cover, above a track list drawn by LibraryDetailAdapter. The album id and
 * analytics collection come from the fragment arguments set in newInstance, and the view model
 * reloads the list on every resume. Three view model flows drive the screen: viewState fills the
 * header and list, packageTypeFlow updates the adapter, and actionState triggers navigation,
 * dialogs and menus. Adapter clicks go back to the view model through adapterCallback. An app bar
 * offset listener, added on resume and removed on pause, fades the header info and swaps in a
 * collapsed title.
 */
package com.lanretix.android.UtaPass.detail.album

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentDetailAlbumBinding
import com.lanretix.android.UtaPass.detail.adapter.LibraryDetailAdapter
import com.lanretix.android.UtaPass.detail.album.AlbumDetailViewModel.AlbumDetailActionState
import com.lanretix.android.UtaPass.detail.album.AlbumDetailViewModel.AlbumDetailViewState
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject

/**
 * detailList is handed to the adapter when it is built, and is later cleared and refilled in place
 * before the adapter is notified.
 */
class AlbumDetailFragment : BaseDetailFragment(), AlbumDetailContract.View, Injectable, DarkStatusBar {

    /**
     * Read from the arguments, so they are still there when the system rebuilds this fragment.
     */
    private val albumId: String get() = requireArguments().getString(ARG_ALBUM_ID)!!
    /**
     * Like albumId, this is read from the arguments on each access, and both throw if the key is
     * absent, so the fragment must be built through newInstance.
     */
    private val amplitudeInfoCollection: AmplitudeInfoCollection
        get() = requireArguments().getParcelable(ARG_AMPLITUDE_INFO_COLLECTION)!!

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior

    /**
     * Stays null until initUI runs, so the ?. calls before then do nothing.
     */
    private var detailAdapter: LibraryDetailAdapter? = null

    /**
     * This unit and contextMenuViewUnit are bound to the host activity in injectDependencies and
     * unbound in onDestroyView.
     */
    @field:Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    @Inject
    lateinit var presenter: AlbumDetailPresenter

    /**
     * Exposes the injected presenter to BaseDetailFragment.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    @field:Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily with the injected factory, so the first access must come after injection.
     */
    private val viewModel: AlbumDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentDetailAlbumBinding? = null

    /**
     * Throws from onDestroyView until the next onCreateView, so listeners and collectors must only
     * touch it while a view exists.
     */
    private val binding: FragmentDetailAlbumBinding
        get() = _binding!!

    private val detailList: MutableList<Any> = mutableListOf()

    /**
     * Compares the visible app bar height (height plus a negative or zero offset) with twice the
     * toolbar's minimum height. Below that, the header info is hidden and the collapsed title is
     * filled; otherwise the info fades with scroll progress and the title is cleared. Example:
     * totalScrollRange 600 and offset -150 give alpha 1 - 0.25 = 0.75.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (appBarLayout.height + verticalOffset < ViewCompat.getMinimumHeight(binding.detailCollapseToolbarLayout.detailToolbar) * 2) {
            // A zero duration applies the alpha at once on each offset callback.
            binding.detailCollapseToolbarLayout.detailInfoLayout.animate().setDuration(0).alpha(0f)
            val title = binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title
            // The title is set only when it is empty, so repeated callbacks while collapsed do not
            // reassign it.
            if (title.isNullOrEmpty()) {
                binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title =
                    binding.detailCollapseToolbarLayout.detailTitle.text.toString()
            }
        } else {
            val alphaValue = 1 - kotlin.math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            binding.detailCollapseToolbarLayout.detailInfoLayout.animate().setDuration(0).alpha(alphaValue)
            val title = binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title
            // The title is cleared only when it is set, so the expanded state shows just the
            // header's own title text.
            if (!title.isNullOrEmpty()) {
                binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title = ""
            }
        }
    }

    /**
     * Tags the menu with the LIBRARY screen type and the module name from the arguments before
     * showing it.
     */
    private fun createBottomSheetMenu(contextMenuInfoList: List<ContextMenuInfo>) {
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfoList, amplitudeInfoCollection.moduleName)
    }

    /**
     * The units are lateinit fields, so super must inject them before they are attached to the
     * activity.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        myUtaViewUnit.attachPresenter(requireActivity())
        contextMenuViewUnit.attachPresenter(requireActivity())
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
        // The binding must exist before initUI, which reads it through the throwing binding
        // getter.
        _binding = FragmentDetailAlbumBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Image loads are cleared before _binding is nulled, since binding throws after that.
        ImageLoader.clear(binding.detailCollapseToolbarLayout.detailImageNormal)
        ImageLoader.clear(binding.detailCollapseToolbarLayout.detailImageBlur)
        myUtaViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause and added on resume, so the listener is registered at most once while
        // the fragment is resumed.
        binding.detailAlbumAppbarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.detailAlbumAppbarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        // Reloads on every resume, not only on first creation, so the list is rebuilt after
        // returning to the screen.
        viewModel.loadDetailList(albumId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment lifecycle.
        lifecycle.addObserver(viewModel)

        // Collected with viewLifecycleOwner so collection stops when the view is destroyed; other
        // view states are ignored.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner) {
            when (it) {
                is AlbumDetailViewState.InitTrackList -> initTrackList(it.localAlbumDetailInfo)
                else -> {}
            }
        }

        // The adapter already got the current value in initUI; this applies later changes.
        viewModel.packageTypeFlow.launchAndCollect(viewLifecycleOwner) { packageType ->
            updatePackageType(packageType)
        }

        // Maps each one-off action to navigation, a menu, a dialog or an adapter update.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner) {
            when (it) {
                is AlbumDetailActionState.BackToPreviousPage -> parentFragmentManager.popBackStack()
                is AlbumDetailActionState.CreateBottomSheetMenu -> createBottomSheetMenu(it.contextMenuInfoList)
                is AlbumDetailActionState.StartNowPlaying -> startNowPlayingFragment(false)
                is AlbumDetailActionState.UpdateNowPlayingTrackIndicator -> updateNowplayingTrackIndicator(it.trackProperty)
                is AlbumDetailActionState.UpdateGracePeriodStatus -> updateGracePeriodStatus(it.isInGracePeriod)
                is AlbumDetailActionState.OnMyUtaInvalidClick -> myUtaViewUnit.onMyUtaInvalidClick(it.authStatus, it.isInGracePeriod, it.trackProperty, false)
                is AlbumDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog -> DialogUtil.showDownloadedSongLicenseExpiredOfflineDialog(requireContext())
                is AlbumDetailActionState.ShowUnauthorizedSongRemoveDialog -> DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) { _ ->
                    viewModel.deleteUnauthorizedSong(it.trackProperty)
                }
            }
        }
    }

    /**
     * An unknown album shows the placeholder name in both titles and hides the artist subtitle;
     * otherwise it shows the album and artist names.
     */
    private fun initTrackList(localAlbumDetailInfo: LocalAlbumDetailInfo) {
        localAlbumDetailInfo.album.takeIf { it.isUnknown() }?.let {
            binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title = getString(R.string.unknown_album_name)
            binding.detailCollapseToolbarLayout.detailTitle.text = getString(R.string.unknown_album_name)
            binding.detailCollapseToolbarLayout.detailSubtitle.setGone()
        } ?: let {
            binding.detailCollapseToolbarLayout.detailCollapseToolbarLayout.title = localAlbumDetailInfo.album.name
            binding.detailCollapseToolbarLayout.detailTitle.text = localAlbumDetailInfo.album.name
            binding.detailCollapseToolbarLayout.detailSubtitle.text = localAlbumDetailInfo.album.artist.name
            binding.detailCollapseToolbarLayout.detailSubtitle.setVisible()
        }
        // The list is refilled in place and the whole adapter is notified, because every row may
        // have changed.
        detailList.clear()
        detailList.addAll(localAlbumDetailInfo.detailList)
        detailAdapter?.notifyDataSetChanged()

        val songCount = localAlbumDetailInfo.totalSongCount
        val formatSongCount = resources.getQuantityString(R.plurals.song_count, songCount, songCount)
        val hour = localAlbumDetailInfo.totalHourLength
        val minute = localAlbumDetailInfo.totalMinuteLength
        val sec = localAlbumDetailInfo.totalSecondLength
        // Example: 12 songs at 0 h 45 min 3 s use the minute template; 1 h 2 min 0 s use the hour
        // template. The count and time are joined with the comma string.
        val playingTime = if (hour == 0L) {
            getString(R.string.user_intro_description_minute, minute, sec)
        } else {
            getString(R.string.user_intro_description_hour, hour, minute, sec)
        }
        binding.detailCollapseToolbarLayout.detailDescription.setVisible()
        binding.detailCollapseToolbarLayout.detailDescription.text = formatSongCount + getString(R.string.sub_title_comma) + playingTime
        binding.detailCollapseToolbarLayout.detailImageNormal.setImage(requireContext(), localAlbumDetailInfo.album.cover, R.drawable.bg_player_default)
        binding.detailCollapseToolbarLayout.detailImageBlur.setBlurredImage(requireContext(), localAlbumDetailInfo.album.cover, R.drawable.bg_player_default, 25, 8)
    }

    /**
     * The indicator is forwarded only once the list has rows.
     */
    override fun updateNowplayingTrackIndicator(trackProperty: TrackProperty?, vararg prerequisites: Any) {
        if (detailList.isNotEmpty()) {
            detailAdapter?.updateNowplayingTrackIndicator(trackProperty)
        }
    }

    private fun updateGracePeriodStatus(isInGracePeriod: Boolean) {
        detailAdapter?.setInGracePeriod(isInGracePeriod)
    }

    /**
     * Pads the toolbar by the status bar height and grows it by the same amount, so its content
     * sits below the status bar under the transparent toolbar.
     */
    override fun initUI() {
        val statusBarHeight = LayoutUtil.getStatusBarHeight(requireContext())
        binding.detailCollapseToolbarLayout.detailToolbar.setPadding(0, statusBarHeight, 0, 0)
        val layoutParams = binding.detailCollapseToolbarLayout.detailToolbar.layoutParams
        layoutParams.height = LayoutUtil.getActionBarHeight(requireContext()) + statusBarHeight
        ToolbarHelper.setDefaultWithTransparent(requireActivity(), binding.detailCollapseToolbarLayout.detailToolbar, Color.TRANSPARENT, R.drawable.btn_white_arrow)

        // The adapter is seeded with the current package type so rows are correct before
        // packageTypeFlow emits again.
        detailAdapter = LibraryDetailAdapter(detailList).apply {
            setPackageType(viewModel.packageTypeFlow.value)
            setCallback(adapterCallback)
        }

        binding.detailAlbumRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, notify calls redraw rows without change animations.
            itemAnimator = null
            adapter = detailAdapter
        }

        // External file deletes from the context menu go through deleteExternalFileBehavior.
        contextMenuViewUnit.setDeleteExternalCallback {
            deleteExternalFileBehavior.deleteFile(it)
        }
    }

    private fun updatePackageType(packageType: PackageType?) {
        detailAdapter?.setPackageType(packageType)
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when initUI passes it to
     * the adapter.
     */
    private val adapterCallback = object : LibraryDetailAdapter.Callback {
        override fun onClickPlay(detailId: String, folderType: String, moduleName: String, playBehaviorType: PlaylistPlayBehaviorType) {
            // Plays only when the click is for this album and the list has rows, passing 0L as the
            // track id along with the adapter's play behavior.
            if (albumId == detailId) {
                if (detailList.isNotEmpty()) {
                    viewModel.startPlayback(albumId, 0L, amplitudeInfoCollection, playBehaviorType.value)
                }
            }
        }

        // Playlist, re-download, album and delete callbacks do nothing on this screen.
        override fun onClickPlaylistTrackItem(trackProperty: TrackProperty?, folderId: Int) {}
        override fun onClickPlaylistTrackOverflow(track: PlaylistTrack?) {}
        override fun onClickLocalTrackItem(trackProperty: TrackProperty?) {
            // A null track is ignored; otherwise playback starts from that track's id with the
            // ON_DEMAND behavior.
            trackProperty?.let { viewModel.startPlayback(albumId, it.id, amplitudeInfoCollection, AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value) }
        }

        // The invalid-click decision is left to the view model, which may answer with an
        // OnMyUtaInvalidClick or a dialog action.
        override fun onClickLocalTrackItemInvalid(position: Int, isInGracePeriod: Boolean, trackProperty: TrackProperty?) {
            viewModel.clickLocalTrackInvalid(position, isInGracePeriod, trackProperty, amplitudeInfoCollection)
        }

        override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty?) {}

        // The view model builds the menu items and returns them as CreateBottomSheetMenu.
        override fun onClickLocalTrackOverflow(trackProperty: TrackProperty?) {
            viewModel.startContextMenuIntent(trackProperty)
        }

        override fun onClickLocalAlbumItem(albumId: String?) {}
        override fun onClickLocalAlbumOverFlow(albumId: String?) {}
        override fun deleteTrack(trackInfo: TrackInfo) {}
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the getters above.
         */
        private const val ARG_ALBUM_ID = "album_id"
        private const val ARG_AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection"

        @JvmStatic
        fun newInstance(albumId: String, amplitudeInfoCollection: AmplitudeInfoCollection): AlbumDetailFragment {
            return AlbumDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ALBUM_ID, albumId)
                    putParcelable(ARG_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection)
                }
            }
        }
    }
}
