/*
 * Shows one artist's tracks in a RecyclerView and turns taps in that list into view-model calls.
 * The artist id and tracking info come from the arguments that newInstance sets. onResume asks the
 * view model to load the list. Collectors started in onViewCreated copy view states into the
 * shared detailList and turn action states into dialogs, menus, the now-playing screen or back
 * navigation. The adapter and binding are built in onCreateView through initUI, and onDestroyView
 * detaches the view units and drops the binding.
 */
package com.lanretix.android.UtaPass.detail.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentDetailArtistAllTracksBinding
import com.lanretix.android.UtaPass.detail.adapter.LibraryDetailAdapter
import com.lanretix.android.UtaPass.detail.artist.ArtistAllTracksDetailViewModel.ArtistAllTracksDetailActionState
import com.lanretix.android.UtaPass.detail.artist.ArtistAllTracksDetailViewModel.ArtistAllTracksDetailViewState
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import javax.inject.Inject

class ArtistAllTracksDetailFragment : BaseFragment()
    , ArtistAllTracksDetailContract.View
    , Injectable
    , DarkStatusBar
{
    /**
     * Read from the arguments, so they are still there when the system rebuilds this fragment.
     */
    private val artistId: String get() = requireArguments().getString(ARG_ARTIST_ID)!!
    // Read again on each access; the !! throws if the arguments lack this key, which newInstance
    // always sets.
    private val amplitudeInfoCollection: AmplitudeInfoCollection
        get() = requireArguments().getParcelable(ARG_AMPLITUDE_INFO_COLLECTION)!!

    //xml
    private var _binding: FragmentDetailArtistAllTracksBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // because _binding is null.
    private val binding get() = _binding!!

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit


    @Inject
    lateinit var deleteExternalFileBehavior : DeleteExternalFileBehavior

    @Inject
    lateinit var presenter : ArtistAllTracksDetailPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Created lazily on first access, so viewModelFactory must be injected before initUI reads
    // packageTypeFlow in onCreateView.
    private val viewModel: ArtistAllTracksDetailViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var myUtaViewUnit: MyUtaViewUnit

    // Nullable so that every adapter call uses ?. and an event arriving before initUI or without a
    // view does nothing.
    private var detailAdapter: LibraryDetailAdapter? = null

    // The adapter is handed this same list instance, so it must be refilled in place rather than
    // replaced, or the adapter would keep showing the old list.
    private val detailList: ArrayList<Any> = ArrayList()

    private val adapterCallback = object : LibraryDetailAdapter.Callback {

        override fun onClickLocalAlbumItem(albumId: String?) {
        }

        override fun onClickLocalAlbumOverFlow(albumId: String?) {

        }

        override fun onClickLocalTrackItem(property: TrackProperty?) {
            // A tap that carries no track property is ignored.
            if(property == null) return
            viewModel.startPlayback(
                artistId = artistId,
                trackId = property.id,
                amplitudeInfoCollection = amplitudeInfoCollection,
                startedBehaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value
            )
        }

        override fun onClickLocalTrackItemInvalid(
            position: Int,
            isGracePeriod: Boolean,
            property: TrackProperty?,
        ) {
            // Forwards the adapter's position argument as authStatus, together with the
            // grace-period flag and the tracking info.
            viewModel.clickLocalTrackItemInvalid(
                authStatus = position,
                isInGracePeriod = isGracePeriod,
                trackProperty = property,
                amplitudeInfoCollection = amplitudeInfoCollection
            )
        }

        override fun onClickLocalTrackOverflow(property: TrackProperty?) {
            // A null property is passed on unchanged.
            viewModel.startContextMenuIntent(property)
        }

        override fun onClickReDownloadLocalTrack(property: TrackProperty?) {

        }

        override fun onClickPlay(
            detailId: String,
            folderType: String,
            moduleName: String,
            playBehaviorType: PlaylistPlayBehaviorType
        ) {
            // Plays only when the tapped play control belongs to this artist and something is
            // loaded; for example, before the first InitDetailList the list is empty and the tap
            // does nothing.
            if(artistId == detailId && detailList.isNotEmpty()){
                viewModel.startPlayback(
                    artistId = artistId,
                    trackId = 0L,
                    amplitudeInfoCollection = amplitudeInfoCollection,
                    startedBehaviorType = playBehaviorType.value
                )
            }
        }

        override fun onClickPlaylistTrackItem(property: TrackProperty?, codecRate: Int) {
        }

        override fun onClickPlaylistTrackOverflow(track: PlaylistTrack?) {
        }

        override fun deleteTrack(info: TrackInfo?) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDetailArtistAllTracksBinding.inflate(inflater, container, false)
        // Must follow the inflate, since initUI reads binding.
        initUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view units are detached before the binding is cleared; they were attached to the
        // activity in injectDependencies.
        myUtaViewUnit.detachPresenter()
        contextMenuViewUnit.detachPresenter()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time the user comes back to this
        // screen.
        viewModel.loadDetailList(artistId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        //packageType
        viewModel.packageTypeFlow.launchAndCollect(viewLifecycleOwner) {packageType->
            detailAdapter?.setPackageType(packageType)
        }

        //viewModel
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            // Empty leaves the list as it was, so earlier contents stay on screen.
            when(it){
                is ArtistAllTracksDetailViewState.Empty -> {

                }

                is ArtistAllTracksDetailViewState.InitDetailList -> {
                    initDetailList(it.artistAllTracksDetailUIData)
                }
            }
        }

        //viewModel
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when(it){
                is ArtistAllTracksDetailActionState.UpdateGracePeriodStatus -> {
                    // Changes the adapter's grace-period state.
                    detailAdapter?.setInGracePeriod(it.isGracePeriod)
                }

                is ArtistAllTracksDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog -> {
                    DialogUtil.showDownloadedSongLicenseExpiredOfflineDialog(requireContext())
                }
                is ArtistAllTracksDetailActionState.ShowUnauthorizedSongRemoveDialog -> {
                    // The lambda captures this action's trackProperty, so confirming the dialog
                    // deletes exactly the track that raised it.
                    DialogUtil.showUnauthorizedSongRemoveDialog( requireContext() ) { _ ->
                        viewModel.deleteUnauthorizedSong(it.trackProperty)
                    }
                }

                is ArtistAllTracksDetailActionState.CreateBottomSheetMenu -> {
                    onCreateBottomSheetMenu(it.contextMenuInfoList)
                }

                is ArtistAllTracksDetailActionState.StartNowPlaying -> {
                    // Opens the now-playing screen with false passed as its only argument.
                    startNowPlayingFragment(false)
                }
                is ArtistAllTracksDetailActionState.UpdateNowPlayingTrackIndicator -> {
                    updateNowPlayingTrackIndicator(it.trackProperty)
                }
                is ArtistAllTracksDetailActionState.OnMyUtaInvalidClick ->{
                    // The last argument is always false on this screen.
                    myUtaViewUnit.onMyUtaInvalidClick(
                        it.authStatus,
                        it.isInGracePeriod,
                        it.trackProperty,
                        false
                    )
                }
                is ArtistAllTracksDetailActionState.OnBack -> {
                    // Uses the activity's fragment manager and does nothing if the fragment is no
                    // longer attached.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    private fun initDetailList(artistAllTracksDetailUIData: ArtistAllTracksDetailUIData){
        // Clearing and refilling the same instance keeps the adapter's reference valid;
        // notifyDataSetChanged then rebinds every row.
        detailList.clear()
        detailList.addAll(artistAllTracksDetailUIData.detailList)
        detailAdapter?.notifyDataSetChanged()
    }

    override fun initUI() {
        // A new adapter is built for each view, wrapping the shared detailList.
        detailAdapter = LibraryDetailAdapter(detailList)
        // Seeds the package type from the flow's current value, so rows bound before the
        // collector's first emission still get it.
        detailAdapter?.setPackageType(viewModel.packageTypeFlow.value)
        detailAdapter?.setCallback(adapterCallback)
        binding.detailArtistAllTracksRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.detailArtistAllTracksRecyclerView.adapter = detailAdapter
        // External-file deletions requested from the context menu go through
        // deleteExternalFileBehavior.
        contextMenuViewUnit.setDeleteExternalCallback {
            deleteExternalFileBehavior.deleteFile(it)
        }
    }

    private fun onCreateBottomSheetMenu(contextMenuList: List<ContextMenuInfo>) {
        // Tags the song-info screen type as library before showing the menu.
        contextMenuViewUnit.setSongInfoScreenType(
            AmplitudeSongInfoScreenType.LIBRARY.value
        )
        // The module name from the tracking info is passed along with the menu entries.
        contextMenuViewUnit.showBottomSheetMenu(
            contextMenuList,
            amplitudeInfoCollection.getModuleName()
        )
    }

    private fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        // Hands the track straight to the adapter, which marks the playing row; null is passed
        // through unchanged.
        detailAdapter?.updateNowplayingTrackIndicator(
            trackProperty
        )
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Both view units are bound to the hosting activity, and onDestroyView releases them
        // again.
        myUtaViewUnit.attachPresenter( requireActivity() )
        contextMenuViewUnit.attachPresenter(requireActivity())
    }

    override fun getPresenter(): BasePresenter<*> {
        // Gives the base class this screen's injected presenter.
        return presenter
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the getters above; changing one without the
         * other makes the getters' !! throw.
         */
        private const val ARG_ARTIST_ID = "artist_id"
        private const val ARG_AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection"

        /**
         * Static factory that puts both values in the arguments.
         */
        @JvmStatic
        fun newInstance(
            artistId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection,
        ): ArtistAllTracksDetailFragment {
            // Putting the values in the arguments, not in fields, lets them survive when the
            // system recreates the fragment.
            return ArtistAllTracksDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTIST_ID, artistId)
                    putParcelable(ARG_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection)
                }
            }
        }
    }
}
