/*
 * Shows a local album's detail screen (a header, a track list and a collapsing app bar) driven by
 * AlbumDetailViewModel. The view model's uiState delivers album info, which bindAlbumInfo writes
 * into the header and into detailList, the list backing the adapter. Its actions flow drives
 * navigation, menus, dialogs and the now-playing indicator, and userState sets the adapter's sort
 * mode. Adapter clicks go back to the view model through listener. The binding exists only from
 * onCreateView to the end of onDestroyView, and the offset listener is attached in onStart and
 * removed in onStop.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import kotlin.math.abs
import unnamed.AlbumDetailViewModel.AlbumAction
import unnamed.AlbumDetailViewModel.UiState
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.detail.album.AlbumDetailContract
import com.lanretix.android.UtaPass.detail.album.AlbumDetailPresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.base.BaseFragment

class AlbumDetailFragment(
    private val albumId: String,
    private val amplitudeInfoCollection: AmplitudeInfoCollection
) : BaseFragment(), AlbumDetailContract.View, MvpCallback, TrackActionListener {

    @Inject
    lateinit var presenter: AlbumDetailPresenter
    @Inject
    lateinit var myUtaViewUnit: TrackActionsViewModel
    @Inject
    lateinit var contextMenuViewUnit: SongContextMenuPresenter
    @Inject
    lateinit var deleteExternalFileBehavior: DeleteExternalFileBehavior
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * Set in onCreateView and nulled as the last step of onDestroyView; nonNullBinding throws if
     * read outside that window.
     */
    private var binding: FragmentAlbumDetailBinding? = null
    private var adapter: DetailListAdapter? = null

    private val viewModel: AlbumDetailViewModel by viewModels { viewModelFactory }

    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced; its emptiness also serves as the "album loaded" check in onPlayAllClick and
     * onTrackAction.
     */
    private val detailList = mutableListOf<Any>()

    // Fades the header info while scrolling and shows the title once the app bar is nearly collapsed.
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        nonNullBinding.apply {
            // Treated as collapsed when the visible app bar height drops below twice the toolbar's
            // minimum height, e.g. height 600, offset -450, minimum 80: 150 < 160, so the header
            // hides.
            if (appBarLayout.height + verticalOffset < ViewUtils.getMinimumHeight(header.detailToolbar) * 2) {
                header.detailHeaderInfo.animate().setDuration(0L).alpha(0.0f)
                // The title is assigned only on a change of state, not on every offset callback.
                if (header.detailCollapseToolbarLayout.title.isNullOrEmpty()) {
                    header.detailCollapseToolbarLayout.title = header.detailTitle.text.toString()
                }
            } else {
                // Fades linearly with scroll, e.g. offset -200 with a scroll range of 400 gives
                // alpha 0.5, and offset 0 gives 1.
                val alpha = 1 - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                header.detailHeaderInfo.animate().setDuration(0L).alpha(alpha)
                if (!header.detailCollapseToolbarLayout.title.isNullOrEmpty()) {
                    header.detailCollapseToolbarLayout.title = ""
                }
            }
        }
    }
    private val listener: DetailListAdapter.Listener = object : DetailListAdapter.Listener {
        override fun onPlayAllClick(detailId: String, folderType: String, moduleName: String, playBehaviorType: AmplitudePlaylistPlayBehaviorType) {
            // Plays from the start (track id 0L) only for this album and only once tracks have
            // been loaded.
            if (albumId == detailId && detailList.isNotEmpty()) {
                viewModel.playAlbum(albumId, 0L, amplitudeInfoCollection, playBehaviorType.value)
            }
        }

        override fun onTrackClick(position: Int, isSelected: Boolean, track: ContentItem?) {
            viewModel.handleTrackClick(position, isSelected, track, amplitudeInfoCollection)
        }

        override fun onTrackMoreClick(track: ContentItem?) {
            viewModel.onTrackMoreClick(track)
        }

        override fun onTrackDownloadClick(track: ContentItem?) {

        }

        override fun onAlbumClick(id: String?) {

        }

        override fun onTrackPlayClick(track: ContentItem?) {
            track?.also {
                // Starts the album at the tapped track's numericId, tagged with the on-demand
                // source value instead of a play-behavior value.
                viewModel.playAlbum(albumId, it.numericId, amplitudeInfoCollection, PlaySourceType.ON_DEMAND.value)
            }
        }

        override fun onTrackItemShown(track: ContentItem?, position: Int) {

        }

        override fun onArtistClick(id: String?) {

        }

        override fun onTrackRecordClick(record: TrackInfo?) {

        }

        override fun onPlaylistTrackClick(playlistTrack: PlaylistTrack?) {

        }
    }
    val nonNullBinding: FragmentAlbumDetailBinding
        get() = binding!!

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The images are cleared before binding is nulled, because these reads go through
        // nonNullBinding.
        ImageLoader.clear(nonNullBinding.header.detailImageNormal)
        ImageLoader.clear(nonNullBinding.header.detailImageBlur)
        myUtaViewUnit.release()
        contextMenuViewUnit.release()
        binding = null
    }

    fun submitItems(contextMenuInfoList: List<ContextMenuInfo>) {
        // The screen type is set before showMenu so the menu is built for the library screen.
        contextMenuViewUnit.setSongInfoScreenType(SongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.showMenu(contextMenuInfoList, amplitudeInfoCollection.moduleNameValue)
    }

    override fun onStart() {
        super.onStart()
        nonNullBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onStop() {
        super.onStop()
        nonNullBinding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        viewModel.onPresenterStop(albumId)
    }

    override fun setupViews() {
        nonNullBinding.apply {
            // The toolbar is padded down by the status bar height and grown by the same amount,
            // e.g. status bar 24 and action bar 56 give a height of 80 with 24 top padding.
            val statusBarHeight = DisplayUtils.getStatusBarHeight(requireContext())
            header.detailToolbar.setPadding(0, statusBarHeight, 0, 0)
            header.detailToolbar.layoutParams.height =
                DisplayUtils.getActionBarHeight(requireContext()) + statusBarHeight

            requireActivity().setBackArrow(header.detailToolbar, 0, R.drawable.btn_white_arrow)
            // The adapter starts with the current userState value; later changes arrive through
            // handleSortMode.
            adapter = DetailListAdapter(detailList).apply {
                sortMode = viewModel.userState.value
                setListener(this@AlbumDetailFragment.listener)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, notifyDataSetChanged and now-playing updates redraw rows
            // without animation.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
        }
        // Delete requests from the context menu are routed to deleteExternalFileBehavior.
        contextMenuViewUnit.setSourceFrom {
            deleteExternalFileBehavior.requestDelete(it)
        }
    }

    fun bindAlbumInfo(localAlbumDetailInfo: LocalAlbumDetailInfo) {
        nonNullBinding.apply {
            // Unknown albums show the localized placeholder name in both titles and hide the
            // artist subtitle.
            if (localAlbumDetailInfo.album.isUnknown()) {
                header.detailCollapseToolbarLayout.title = getString(R.string.unknown_album_name)
                header.detailTitle.text = getString(R.string.unknown_album_name)
                header.detailSubtitle.gone()
            } else {
                header.detailCollapseToolbarLayout.title = localAlbumDetailInfo.album.title
                header.detailTitle.text = localAlbumDetailInfo.album.title
                header.detailSubtitle.text = localAlbumDetailInfo.album.artist.title
                header.detailSubtitle.visible()
            }

            detailList.clear()
            detailList.addAll(localAlbumDetailInfo.detailList)
            adapter?.notifyDataSetChanged()

            val trackCount = localAlbumDetailInfo.trackCount
            // trackCount is passed twice: once to pick the plural form and once as the format
            // argument.
            val artistsString = resources.getQuantityString(R.plurals.song_count, trackCount, trackCount)

            val hours = localAlbumDetailInfo.hours
            val minutes = localAlbumDetailInfo.minutes
            val seconds = localAlbumDetailInfo.seconds
            // The hour format is used only when hours is nonzero, e.g. 0h 42m 7s uses the minute
            // format with 42 and 7.
            val durationString = if (hours == 0L) {
                getString(R.string.user_intro_description_minute, minutes, seconds)
            } else {
                getString(R.string.user_intro_description_hour, hours, minutes, seconds)
            }

            header.detailDescription.visible()
            // The description is the song count, the comma separator and the duration joined in
            // that order.
            header.detailDescription.text = artistsString + getString(R.string.sub_title_comma) + durationString
            nonNullBinding.header.detailImageNormal.loadImageFlagged(requireContext(), localAlbumDetailInfo.album.artworkUrl, R.drawable.bg_player_default)
            // The same artwork is loaded twice, plain into the normal view and transformed into
            // the blur view, both falling back to bg_player_default.
            nonNullBinding.header.detailImageBlur.loadBitmapTransformed(requireContext(), localAlbumDetailInfo.album.artworkUrl, R.drawable.bg_player_default, 25, 8)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model as a lifecycle observer of this fragment.
        lifecycle.addObserver(viewModel)

        // Collected in the view lifecycle scope, so collection ends with the view; only
        // InitTrackList changes the screen.
        viewModel.uiState.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is UiState.InitTrackList -> bindAlbumInfo(state.localAlbumDetailInfo)
                else -> {}
            }
        }

        viewModel.userState.launchAndCollect(viewLifecycleOwner) { userType ->
            handleSortMode(userType)
        }

        // ShowNullError leaves the screen by popping the back stack, and the other actions map to
        // menus, loading state, selectability, the now-playing indicator and dialogs.
        viewModel.actions.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is AlbumAction.ShowNullError -> parentFragmentManager.popBackStack()
                is AlbumAction.CreateBottomSheetMenu -> submitItems(action.contextMenuInfoList)
                is AlbumAction.PlayAlbumStarted -> handleLoading(false)
                is AlbumAction.UpdateGracePeriodStatus -> setSelectable(action.isInGracePeriod)
                is AlbumAction.UpdateNowPlayingTrackIndicator -> onTrackAction(action.trackProperty)
                is AlbumAction.DismissDialog -> requireContext().dismissDialogSafely()
                is AlbumAction.ShowUnauthorizedSongRemoveDialog -> requireContext()
                    .showUnauthorizedSongRemoveDialog {
                        // The track is removed only from the dialog's confirm callback.
                        viewModel.removeLocalTrack(action.trackProperty)
                    }
                is AlbumAction.OnMyUtaInvalidClick -> myUtaViewUnit.handleAuthStatus(
                    action.authStatus,
                    action.isInGracePeriod,
                    action.trackProperty,
                    false
                )
            }
        }
    }

    private fun setSelectable(selectable: Boolean) {
        // The safe call does nothing while no adapter exists.
        adapter?.isSelectable = selectable
    }

    private fun handleSortMode(paidTier: PackageType) {
        adapter?.sortMode = paidTier
    }

    override fun onResume() {
        super.onResume()
        myUtaViewUnit.onResume(requireActivity())
        contextMenuViewUnit.onResume(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlbumDetailBinding.inflate(inflater, container, false)
        // setupViews reads nonNullBinding, so it must run after binding is assigned.
        setupViews()
        return nonNullBinding.root
    }

    override fun onTrackAction(track: ContentItem?, vararg params: Any) {
        // Now-playing updates are ignored until the track list has been loaded.
        if (detailList.isNotEmpty()) {
            adapter?.setNowPlayingTrack(track)
        }
    }

    companion object {
        /**
         * Passes both arguments straight to the constructor.
         */
        @JvmStatic
        fun newInstance(
            albumId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ) = AlbumDetailFragment(albumId, amplitudeInfoCollection)
    }
}
