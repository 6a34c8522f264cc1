/*
 * Shows one of four lists for an artist: popular songs, new songs, playlists or albums. The list
 * is picked by an int list type passed in the fragment arguments. newInstance packs the arguments
 * into a Bundle, onCreateView reads them back and builds the toolbar and adapter, and onResume
 * logs a page-open event and asks the view model to load. onViewCreated collects the view model's
 * action states and hands each one to the View method of the same name, which updates the adapter,
 * shows a menu or navigates. Adapter click callbacks go back out to the view model, the two view
 * units or Navigation, all using the shared detailType, artistId and amplitudeInfoCollection.
 */
package com.lanretix.android.UtaPass.stream.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentStreamArtistDetailBinding
import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailFragmentParams
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Serves as the contract View and the adapter's Callback at once. The adapter calls the Callback
 * methods, and the view model's action states reach the View methods through the collector in
 * onViewCreated.
 */
class StreamArtistDetailFragment : BaseFragment(), StreamArtistDetailContract.View, StreamArtistAdapter.Callback, Injectable {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentStreamArtistDetailBinding? = null // binding view
    private var adapter: StreamArtistAdapter? = null
    /**
     * Replaced from the arguments in onCreateView before initUI runs, so the adapter's moduleName
     * comes from the passed collection rather than this default.
     */
    private var amplitudeInfoCollection: AmplitudeInfoCollection = AmplitudeInfoCollection()
    /**
     * The factory lambda only runs on first access, so viewModelFactory must already be injected
     * when onViewCreated or onResume first touches viewModel.
     */
    private val viewModel: StreamArtistDetailViewModel by viewModels { viewModelFactory }
    /**
     * Holds a DetailType.value int rather than the enum, so every branch compares against .value.
     */
    private var detailType: Int = DetailType.SONGS_BY_POPULARITY.value
    /**
     * artistId, query and queryFrom stay empty until onCreateView copies them from the arguments,
     * or if the arguments lack them.
     */
    private var artistId: String = ""
    private var query: String = ""
    private var queryFrom: String = ""

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var presenter: StreamArtistDetailContract.Presenter

    @Inject lateinit var contextMenuViewUnit: ContextMenuViewUnit
    @Inject lateinit var myUtaViewUnit: MyUtaViewUnit

    /**
     * The value ints are what callers pass as listType to newInstance and what the view model
     * receives in loadData and the play calls.
     */
    enum class DetailType(val value: Int) {
        SONGS_BY_POPULARITY(0),
        SONGS_BY_NEW_RELEASED(1),
        PLAYLISTS(2),
        ALBUMS(3)
    }

    /**
     * Needs detailType and amplitudeInfoCollection already set, since setToolbar picks the title
     * from detailType and the adapter takes moduleName from the collection.
     */
    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(rootLayout)
        setToolbar()
        adapter = StreamArtistAdapter().apply {
            // Set before the adapter is handed to the RecyclerView; RecyclerView rejects a
            // stable-id change once the adapter has observers.
            setHasStableIds(true)
            this.callback = this@StreamArtistDetailFragment
            this.moduleName = amplitudeInfoCollection.moduleName
        }
        recyclerView.apply {
            // With no animator, in-place updates such as download or now-playing changes redraw
            // without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@StreamArtistDetailFragment.context)
            adapter = this@StreamArtistDetailFragment.adapter
        }
    }

    /**
     * Both view units attach to the host activity here and detach in onDestroy. The MyUta unit
     * gets fixed "na" values with the not-from-search flag for its analytics data.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        contextMenuViewUnit.attachPresenter(activity)
        myUtaViewUnit.attachPresenter(activity)
        myUtaViewUnit.setAmplitudeData(
            "na",
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na",
            "na"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStreamArtistDetailBinding.inflate(inflater, container, false)
        val view = binding.root
        val arguments = arguments
        artistId = arguments?.getString("artist_id") ?: ""
        query = arguments?.getString("query") ?: ""
        queryFrom = arguments?.getString("query_from") ?: ""
        amplitudeInfoCollection = arguments?.getParcelable<AmplitudeInfoCollection>("amplitude_collection") ?: AmplitudeInfoCollection()
        // getInt returns 0 for a missing key, which equals SONGS_BY_POPULARITY, so the fallback
        // after ?: only matters when there are no arguments at all.
        detailType = arguments?.getInt("list_type") ?: DetailType.SONGS_BY_POPULARITY.value
        // Must run after the fields above are read; see initUI.
        initUI()
        return view
    }

    /**
     * Runs on every resume, so returning to this screen logs another page-open event and reloads
     * the list. The else branch covers both song list types and any unrecognised value.
     */
    override fun onResume() {
        super.onResume()
        when (detailType) {
            DetailType.PLAYLISTS.value -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openMorePlaylistsByArtistPage())
            }
            DetailType.ALBUMS.value -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openMoreAlbumsByArtistPage())
            }
            else -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openMoreSongsByArtistPage())
            }
        }
        // The third argument is true here, while the reload after the unauthorized-song dialog
        // passes false.
        viewModel.loadData(detailType, artistId, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding drops the references to the destroyed views.
        _binding = null
    }

    override fun onDestroy() {
        // These mirror the attachPresenter calls in injectDependencies.
        contextMenuViewUnit.detachPresenter()
        myUtaViewUnit.detachPresenter()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model for the fragment's lifecycle events, not the view's.
        lifecycle.addObserver(viewModel)
        // Collection is tied to the view's lifecycleScope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each action state maps one-to-one onto a View method below, so a new state type
            // needs its own branch here and a matching handler.
            viewModel.actionState.collect { state ->
                when (state) {
                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.CreateBottomSheetMenu -> {
                        onCreateBottomSheetMenu(state.contextMenuInfoList)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.DataLoaded -> {
                        onDataLoaded(
                            list = state.list,
                            isHighTierUser = state.isHighTierUser,
                            isPremiumUser = state.isPremiumUser,
                            isSmartPassUser = state.isSmartPassUser
                        )
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.OpenStreamSongInfo -> {
                        openStreamSongInfo(
                            info = state.trackInfo,
                            playlistId = state.playlistId,
                            playlistTitle = state.playlistTitle,
                            playlistType = state.playlistType,
                            trackOrder = state.trackOrder
                        )
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.RemoveUnauthorizedSong -> {
                        removeUnauthorizedSong(state.unauthorizedEncryptedSongId)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.ShowUnauthorizedSongRemoveDialog -> {
                        showUnauthorizedSongRemoveDialog(state.encryptedSongId)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.UpdateDownloadStatus -> {
                        updateDownloadStatus(state.streamAudio)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.UpdateMyUtaRegisterStatus -> {
                        updateMyUtaRegisterStatus(state.trackProperty)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.UpdateNowplayingTrackIndicator -> {
                        updateNowplayingTrackIndicator(state.trackProperty)
                    }

                    is StreamArtistDetailViewModel.StreamArtistDetailActionState.UpdateUnAuthorizeStatus -> {
                        updateUnAuthorizeStatus(state.encryptedSongId)
                    }
                }
            }
        }
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView. That
     * includes view model states that arrive once the view is gone, if they reach a handler
     * touching the views.
     */
    private val binding
        get() = _binding!!

    private val rootLayout: LinearLayout
        get() = binding.streamArtistDetailLayout

    private val toolbar: Toolbar
        get() = binding.streamArtistDetailToolbar

    private val recyclerView: RecyclerView
        get() = binding.streamArtistDetailRecyclerView

    private fun setToolbar() {
        val activity = activity
        // For example, list_type 3 gives the albums title. An unrecognised value gives 0, which is
        // passed on to ToolbarHelper unchanged.
        val titleResId = when (detailType) {
            DetailType.SONGS_BY_POPULARITY.value -> R.string.stream_artist_songs_by_popularity
            DetailType.SONGS_BY_NEW_RELEASED.value -> R.string.stream_artist_songs_by_new_released
            DetailType.PLAYLISTS.value -> R.string.stream_artist_playlists
            DetailType.ALBUMS.value -> R.string.stream_artist_albums
            else -> 0
        }
        ToolbarHelper.setDefault(activity, toolbar, titleResId)
    }

    /**
     * Replaces the whole list with a fresh mutable copy, so adapter edits such as removeSong do
     * not touch the caller's list. The user-tier flags are set before the full
     * notifyDataSetChanged so every row redraws with them.
     */
    override fun onDataLoaded(
        list: List<Any>,
        isHighTierUser: Boolean,
        isPremiumUser: Boolean,
        isSmartPassUser: Boolean
    ) {
        recyclerView.visibility = View.VISIBLE
        adapter?.listItems = list.toMutableList()
        adapter?.isHighTierUser = isHighTierUser
        adapter?.isPremiumUser = isPremiumUser
        adapter?.isSmartPassUser = isSmartPassUser
        adapter?.notifyDataSetChanged()
    }

    override fun getPresenter(): BasePresenter<*> = presenter
    /**
     * Passes the not-from-search flag and this screen's amplitude collection on to the album page.
     */
    override fun onClickAlbumItem(albumId: String) {
        Navigation.toStreamAlbum(
            this,
            albumId,
            amplitudeInfoCollection,
            AmplitudeCommonKeyFromSearch.NO.value
        )
    }

    override fun onClickEditorMadeDetail(
        playlistId: String?,
        playlistName: String?,
        playlistType: Int,
        folderType: String,
        imageUrl: String?,
        description: String?,
        albumId: String?,
        content: AmplitudeSearchCategoryContent?
    ) {
        // A null playlistId or a detached fragment ignores the click. Only the id is used; the
        // other values come from this fragment's own fields.
        if (isAdded && playlistId != null) {
            startEditorMadeDetailFragment(playlistId)
        }
    }

    /**
     * Deliberately a no-op on this screen, like the other `= Unit` callbacks below.
     */
    override fun onClickMyUtaPlay(
        property: TrackProperty?,
        sourceId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        trackOrder: Int
    ) = Unit

    override fun onClickMyUtaRegister(
        trackInfo: TrackInfo?,
        playlistType: String,
        viewType: String
    ) {
        // Always uses the SONG_LIST source and a fresh "na" collection; the viewType argument is
        // ignored.
        myUtaViewUnit.onMyUtaRegister(
            trackInfo,
            SubscribeSource.SONG_LIST,
            playlistType,
            "",
            "",
            AmplitudeInfoCollection("na")
        )
    }

    override fun onClickPlay(
        detailId: String,
        folderType: String,
        moduleName: String,
        playBehaviorType: PlaylistPlayBehaviorType
    ) {
        // Plays the artist's current list from the start: null and 0 are passed in place of a
        // chosen track and position. Only playBehaviorType is taken from the callback arguments.
        viewModel.playArtistSongList(
            detailType,
            artistId,
            null,
            0,
            amplitudeInfoCollection,
            playBehaviorType.value
        )
    }

    override fun onClickSeeAll(type: Int) = Unit
    override fun onClickStreamTrackItem(
        property: TrackInfo?,
        needJoinServices: Boolean,
        viewType: String?,
        position: Int,
        externalSource: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int,
        content: AmplitudeSearchCategoryContent?
    ) {
        // The view model gets this fragment's detailType and artistId along with the tapped track.
        // needJoinServices, viewType, moduleName and content are dropped.
        viewModel.clickStreamTrackItem(
            detailType,
            artistId,
            property,
            position,
            externalSource,
            amplitudeInfoCollection,
            playlistTitle,
            playlistType,
            trackOrder
        )
    }

    override fun onClickStreamTrackItemInvalid(
        position: Int,
        needJoinServices: Boolean,
        trackInfo: TrackProperty?
    ) = Unit

    /**
     * Same path as the ShowUnauthorizedSongRemoveDialog state; confirming the dialog reloads the
     * list.
     */
    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
        val encryptedSongId = trackProperty.encryptedSongId
        showUnauthorizedSongRemoveDialog(encryptedSongId)
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // The view model call runs for every list type, but the analytics event below is only sent
        // for the two song lists. For example, with PLAYLISTS the method returns right after this
        // call.
        viewModel.onClickStreamTrackLike(trackInfo)
        val source: String
        when (detailType) {
            DetailType.SONGS_BY_POPULARITY.value -> source = AmplitudePreferenceSource.ARTIST_POPULAR_SONG.value
            DetailType.SONGS_BY_NEW_RELEASED.value -> source = AmplitudePreferenceSource.ARTIST_NEW_SONG.value
            else -> return
        }
        // Reads isDislike after the view model call. The event is FAVORITE when isDislike is true
        // at that point, otherwise UN_FAVORITE.
        val actionType = if (trackInfo.isDislike) {
            AmplitudePreferenceActionType.FAVORITE
        } else {
            AmplitudePreferenceActionType.UN_FAVORITE
        }
        Analytics.getInstance().trackEvent(
            Events.Amplitude.preferenceSong(
                actionType,
                trackInfo,
                "na",
                "na",
                amplitudeInfoCollection.moduleName,
                amplitudeInfoCollection.complexModule,
                source
            )
        )
    }

    /**
     * The view model builds the menu and answers with a CreateBottomSheetMenu state. The listener
     * set here replaces any earlier one, and it sends the sheet's MyUta choice back through
     * onClickMyUtaRegister.
     */
    override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        viewModel.startContextMenuIntent(trackInfo, playlistType, viewType)
        contextMenuViewUnit.setPlaylistMyUtaListener { data ->
            val myUtaData = data as MyUtaData
            onClickMyUtaRegister(myUtaData.trackInfo, myUtaData.playlistType, myUtaData.viewType)
        }
    }

    override fun onClickViewAll(type: Int) = Unit
    override fun onCloseSaveToMyUtaTooltip() = Unit
    /**
     * Every sheet is tagged with the more-button download and preference sources plus this
     * screen's module names, so later actions in the sheet report them.
     */
    override fun onCreateBottomSheetMenu(contextMenuInfoList: List<ContextMenuInfo>) {
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfoList, amplitudeInfoCollection.moduleName)
        contextMenuViewUnit.setComplexModuleName(amplitudeInfoCollection.complexModule)
        contextMenuViewUnit.setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.MORE_BUTTON.value)
        contextMenuViewUnit.setAmplitudePreferenceInfo(amplitudeInfoCollection.externalSource, amplitudeInfoCollection.fromSearch, AmplitudePreferenceSource.MOREBUTTON.value)
    }

    override fun openStreamSongInfo(
        info: TrackInfo?,
        playlistId: String?,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int
    ) {
        // A null info does nothing. The song-info page always gets the SEARCH_ARTIST screen type
        // and a new search-result collection, not this screen's collection.
        info?.let {
            Navigation.toStreamSongInfo(
                this,
                it.property.encryptedSongId,
                playlistId,
                playlistTitle,
                playlistType,
                trackOrder,
                AmplitudeSongInfoScreenType.SEARCH_ARTIST.value,
                null,
                null,
                AmplitudeInfoCollection(
                    AmplitudeModuleType.SEARCH_RESULT.value,
                    "",
                    "",
                    ""
                )
            )
        }
    }

    override fun removeUnauthorizedSong(unauthorizedEncryptedSongId: String?) {
        // The adapter receives the id even when it is null; what happens then is up to removeSong.
        adapter?.removeSong(unauthorizedEncryptedSongId)
    }

    /**
     * The song id is not used; confirming the dialog reloads the whole list with false as the
     * third argument.
     */
    override fun showUnauthorizedSongRemoveDialog(encryptedSongId: String) {
        DialogUtil.showUnauthorizedSongRemoveDialog(activity) {
            viewModel.loadData(detailType, artistId, false)
        }
    }

    override fun updateDownloadStatus(streamAudio: StreamAudio) {
        adapter?.updateDownloadStatus(streamAudio)
    }

    override fun updateMyUtaRegisterStatus(trackProperty: TrackProperty) {
        adapter?.updateMyUtaRegisterStatus(trackProperty)
    }

    /**
     * Skipped while the adapter is missing or holds no items, so a now-playing event before the
     * first load is dropped. Extra params are ignored.
     */
    override fun updateNowplayingTrackIndicator(info: TrackProperty?, vararg params: Any) {
        val listItems = adapter?.listItems
        if (!listItems.isNullOrEmpty()) {
            adapter?.updateNowplayingTrackIndicator(info)
        }
    }

    override fun updateUnAuthorizeStatus(encryptedSongId: String) {
        adapter?.updateUnAuthorizeStatus(encryptedSongId)
    }

    /**
     * Reads the shared fields at click time. The query fields come from the arguments, and
     * sourceFrom is fixed at 3.
     */
    private fun startEditorMadeDetailFragment(playlistId: String) {
        val amplitudeCollection = amplitudeInfoCollection
        val editorMadeDetailFragmentParams = EditorMadeDetailFragmentParams().apply {
            this.playlistId = playlistId
            this.query = this@StreamArtistDetailFragment.query
            this.queryFrom = this@StreamArtistDetailFragment.queryFrom
            this.moduleName = amplitudeCollection.moduleName
            this.amplitudeInfoCollection = amplitudeCollection
            this.sourceFrom = 3
        }
        Navigation.toEditorMadeDetail(this, editorMadeDetailFragmentParams)
    }

    companion object {
        /**
         * The Bundle keys must match the ones read in onCreateView, and listType should be a
         * DetailType.value.
         */
        fun newInstance(
            artistId: String,
            query: String,
            queryFrom: String,
            amplitudeInfoCollection: AmplitudeInfoCollection,
            listType: Int
        ): StreamArtistDetailFragment {
            val fragment = StreamArtistDetailFragment()
            val args = Bundle()
            args.putString("artist_id", artistId)
            args.putString("query", query)
            args.putString("query_from", queryFrom)
            args.putParcelable("amplitude_collection", amplitudeInfoCollection)
            args.putInt("list_type", listType)
            fragment.arguments = args
            return fragment
        }
    }
}
