/*
 * Shows one tab of an artist page (songs, albums or playlists, chosen by listType) in a
 * RecyclerView whose contents are driven by StreamArtistChildViewModel. newInstance fills the
 * plain fields, onCreate copies the query into the view model, onCreateView normalizes moduleName
 * and builds the adapter, and onViewCreated starts collecting two flows. viewState switches
 * between the empty, loading and loaded screens, and actionState delivers one-off UI actions. Each
 * action is routed to the same View contract methods the presenter can call, and these end in
 * adapter updates. Adapter click callbacks go back to the view model, to Navigation, to the
 * context-menu and MyUta view units, or to Analytics, while tab selection starts and stops data
 * listening.
 */
package com.lanretix.android.UtaPass.stream.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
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
import com.lanretix.android.UtaPass.databinding.FragmentStreamArtistInnerBinding
import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailFragmentParams
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.stream.artist.StreamArtistChildViewModel.StreamArtistChildActionState
import com.lanretix.android.UtaPass.stream.artist.StreamArtistChildViewModel.StreamArtistChildViewState
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import com.lanretix.android.UtaPass.view.APIViewHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.model.ViewAllInfo

/**
 * Acts as the contract View and as the adapter Callback, so a change can arrive from the
 * presenter, the view-model flows or adapter clicks and still reach the same adapter update
 * methods.
 */
class StreamArtistChildFragment : BaseTabContentFragment(), StreamArtistChildContract.View, StreamArtistAdapter.Callback,
        Injectable, DarkStatusBar
{
    // Non-null only between onCreateView and onDestroyView; the binding getter relies on that
    // window.
    private var _binding : FragmentStreamArtistInnerBinding ?= null

    @Inject lateinit var presenter : StreamArtistChildContract.Presenter
    @Inject lateinit var contextMenuViewUnit: ContextMenuViewUnit
    @Inject lateinit var myUtaViewUnit: MyUtaViewUnit
    @Inject lateinit var viewModelFactory: ViewModelFactory

    // The view model is scoped to this fragment and built by the injected factory, so the first
    // access must come after viewModelFactory is injected, or the lateinit read throws.
    private val viewModel : StreamArtistChildViewModel by viewModels {viewModelFactory}

    // checkNotNull throws IllegalStateException outside the view's lifetime. The flow collectors
    // run on viewLifecycleOwner's scope, which is cancelled at view destruction, so they do not
    // reach this getter afterwards.
    private val binding: FragmentStreamArtistInnerBinding get() = checkNotNull(_binding)

    // Created in onCreateView; the null-safe calls skip the loading and empty views if they run
    // before that.
    private var apiViewHelper : APIViewHelper ?= null

    private var adapter : StreamArtistAdapter? = null
    // Starts as "na", is replaced by newInstance and is then rewritten per list type in
    // onCreateView before the adapter reads it.
    private var moduleName: String = "na"
    private var amplitudeInfoCollection: AmplitudeInfoCollection = AmplitudeInfoCollection()

    // These four fields are set only by newInstance, before the fragment is attached.
    private var listType: Int = ListType.SONGS.value
    private var artistId: String = ""
    private var query: String = ""
    private var queryFrom: String = ""

    // Binds both view units to the hosting activity and seeds MyUta analytics with the current
    // moduleName and "na" for the remaining fields; onDestroy detaches them.
    override fun injectDependencies() {
        super.injectDependencies()
        contextMenuViewUnit.attachPresenter(activity)
        myUtaViewUnit.attachPresenter(activity)

        myUtaViewUnit.setAmplitudeData(
                moduleName, "na",
                AmplitudeCommonKeyFromSearch.NO.value,
                "na",
                "na"
        )
    }

    // The order matters here: apiViewHelper wraps binding.root, so it needs the binding first.
    // moduleName must also be rewritten before initUI, because initUI copies it into the adapter.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStreamArtistInnerBinding.inflate(inflater, container, false)

        apiViewHelper =
            APIViewHelper( context, binding.root)

        // The rewrite gives the same result if applied again, so a recreated view keeps the same
        // name. For example, SONGS with ARTIST_PAGE stays ARTIST_PAGE.
        moduleName = modifyModuleNameByListType(moduleName)

        initUI()

        return binding.root

    }

    // Builds a new adapter on each view creation, so any list shown before starts empty until the
    // next LoadData state. A listType outside 0 to 2 leaves the RecyclerView tag unset.
    override fun initUI(){
        adapter = StreamArtistAdapter()
        adapter?.callback = this
        adapter?.moduleName = moduleName

        binding.streamArtistInnerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.streamArtistInnerRecyclerView.adapter = adapter

        when(listType){
            ListType.SONGS.value ->{
                binding.streamArtistInnerRecyclerView.tag = "SONGS"
            }
            ListType.ALBUMS.value -> binding.streamArtistInnerRecyclerView.tag = "ALBUMS"
            ListType.PLAYLISTS.value -> binding.streamArtistInnerRecyclerView.tag = "PLAYLISTS"
        }

    }

    // The view model observes the fragment lifecycle, not the view's. Calling this again on view
    // recreation adds nothing, because LifecycleRegistry ignores an observer that is already
    // registered.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)

        // Maps each view state to one screen: EmptyMode shows the empty view, LoadingMode shows
        // the loading overlay and LoadData fills the adapter along with the user-tier flags.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when(state){
                    is StreamArtistChildViewState.EmptyMode -> {
                        showEmptyView()
                    }
                    is StreamArtistChildViewState.LoadingMode -> {
                        onDataLoading()
                    }
                    is StreamArtistChildViewState.LoadData -> {
                        onDataLoaded(
                            list = state.list,
                            isHighTierUser = state.isHighTierUser,
                            isPremiumUser = state.isPremiumUser,
                            isSmartPassUser = state.isSmartPassUser
                        )
                    }
                }
            }
        }

        // One-off actions from the view model. Each branch forwards to the matching contract
        // method, except the shuffle toast, which is shown inline.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { actionState ->
                when(actionState){
                    is StreamArtistChildActionState.CreateBottomSheetMenu -> {
                        onCreateBottomSheetMenu(actionState.contextMenuInfoList)
                    }

                    is StreamArtistChildActionState.OpenStreamSongInfo -> {
                        openStreamSongInfo(
                            info = actionState.trackInfo,
                            playlistId = actionState.playlistId,
                            playlistTitle = actionState.playlistTitle,
                            playlistType = actionState.playlistType,
                            trackOrder = actionState.trackOrder
                        )
                    }

                    is StreamArtistChildActionState.RemoveUnauthorizedSong -> {
                        removeUnauthorizedSong(actionState.unauthorizedEncryptedSongId)
                    }

                    is StreamArtistChildActionState.ShowUnauthorizedSongRemoveDialog -> {
                        showUnauthorizedSongRemoveDialog(actionState.encryptedSongId)
                    }

                    is StreamArtistChildActionState.UpdateDownloadStatus -> {
                        updateDownloadStatus(actionState.streamAudio)
                    }

                    is StreamArtistChildActionState.UpdateNowplayingTrackIndicator -> {
                        updateNowplayingTrackIndicator(actionState.trackProperty)
                    }

                    is StreamArtistChildActionState.UpdateUnAuthorizeStatus -> {
                        updateUnAuthorizeStatus(actionState.encryptedSongId)
                    }

                    is StreamArtistChildActionState.UpdateMyUtaRegister -> {
                        updateMyUtaRegisterStatus(actionState.trackProperty)
                    }

                    is StreamArtistChildActionState.ShowAlreadyShuffleToast -> {
                        Toast.makeText(requireContext(), getString(R.string.ad_playing_in_shuffle_mode), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    // Relies on newInstance having set query and queryFrom already. This is also where the view
    // model is first created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.query = query
        viewModel.queryFrom = queryFrom
    }

    // Hides the status overlay and replaces the adapter's whole list, then redraws everything with
    // notifyDataSetChanged, since no item-level diff is computed.
    override fun onDataLoaded(list: MutableList<Any>, isHighTierUser: Boolean, isPremiumUser: Boolean,
                              isSmartPassUser: Boolean
    ) {

        binding.layoutSpecialStatusViewBackground.setGone()
        apiViewHelper?.hideAllApiView()

        adapter?.listItems = list
        adapter?.isHighTierUser = isHighTierUser
        adapter?.isPremiumUser = isPremiumUser
        adapter?.isSmartPassUser = isSmartPassUser

        adapter?.notifyDataSetChanged()
    }

    // Shows the overlay background together with the loading view; onDataLoaded and showEmptyView
    // later take over that overlay.
    override fun onDataLoading() {
        binding.layoutSpecialStatusViewBackground.setVisible()
        apiViewHelper?.showLoadingView()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold views past their lifetime; the getter
        // throws from here on.
        _binding = null
    }

    // Pairs with the attach calls in injectDependencies; detaching before super keeps the units
    // from outliving the fragment.
    override fun onDestroy() {
        contextMenuViewUnit.detachPresenter()
        myUtaViewUnit.detachPresenter()
        super.onDestroy()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    // For SONGS, RECENT_PLAY is kept and any other name becomes ARTIST_PAGE. ALBUMS always becomes
    // ARTIST_PAGE, and PLAYLISTS or any other value keeps the given name. For example, SONGS with
    // "na" yields ARTIST_PAGE.
    private fun modifyModuleNameByListType(moduleName: String): String{
        return if(this.listType == ListType.SONGS.value){
            if(AmplitudeModuleType.RECENT_PLAY.value == moduleName){
                AmplitudeModuleType.RECENT_PLAY.value
            }else{
                AmplitudeModuleType.ARTIST_PAGE.value
            }
        }else if(this.listType == ListType.ALBUMS.value){
            AmplitudeModuleType.ARTIST_PAGE.value
        }else{
            moduleName
        }
    }

    // Reuses the overlay background and shows the no-songs message from the string resource.
    override fun showEmptyView() {
        binding.layoutSpecialStatusViewBackground.setVisible()
        apiViewHelper?.showEmptyMusicView(getString(R.string.no_stream_artist_song_title), null, false)
    }

    override fun removeUnauthorizedSong(encryptedSongId: String?) {
        // A null id is passed straight to the adapter's removeSong.
        adapter?.removeSong(encryptedSongId)    }

    override fun updateDownloadStatus(streamAudio: StreamAudio) {
        adapter?.updateDownloadStatus(streamAudio)

    }

    override fun updateMyUtaRegisterStatus(trackProperty: TrackProperty) {
        adapter?.updateMyUtaRegisterStatus(trackProperty)

    }

    override fun updateUnAuthorizeStatus(encryptedSongId: String) {
        adapter?.updateUnAuthorizeStatus(encryptedSongId)

    }

    // The menu's module name comes from amplitudeInfoCollection, not from the rewritten moduleName
    // field. The download source and the preference source are both fixed to the more-button
    // values.
    override fun onCreateBottomSheetMenu(contextMenuInfoList: List<ContextMenuInfo>) {
        contextMenuViewUnit.showBottomSheetMenu(contextMenuInfoList, amplitudeInfoCollection.moduleName)
        contextMenuViewUnit.setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.MORE_BUTTON.value)

        contextMenuViewUnit.setComplexModuleName(amplitudeInfoCollection.complexModule)
        contextMenuViewUnit.setAmplitudePreferenceInfo(amplitudeInfoCollection.externalSource, amplitudeInfoCollection.fromSearch, AmplitudePreferenceSource.MOREBUTTON.value)
    }

    override fun updateNowplayingTrackIndicator(property: TrackProperty?, vararg params: Any) {
        // Updates are dropped while the adapter has no items, for example before the first
        // LoadData; the extra params are not used.
        if(adapter?.listItems != null && adapter?.listItems?.isNotEmpty() == true){
            adapter?.updateNowplayingTrackIndicator(property)
        }
    }

    override fun onClickStreamTrackItem(
        info: TrackInfo?,
        shouldPlayNext: Boolean,
        playlistName: String?,
        position: Int,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int,
        searchContent: AmplitudeSearchCategoryContent?
    ) {
        // Nothing happens while the adapter list is null. The fragment's own moduleName is passed
        // instead of the callback's moduleName argument, and the whole adapter list goes along as
        // originalList.
        adapter?.listItems?.let { list ->
            viewModel.clickStreamTrackItem(
                originalList = list,
                artistId = artistId,
                trackInfo = info,
                trackItemPosition = position,
                playlistId = playlistId,
                moduleName = this.moduleName,
                playlistTitle = playlistTitle,
                playlistType = playlistType,
                trackOrder = trackOrder,
                amplitudeInfoColletion = amplitudeInfoCollection
            )
        }
    }

    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
        // Tapping an unauthorized track goes straight to the removal dialog.
        showUnauthorizedSongRemoveDialog(
            trackProperty.encryptedSongId
        )
    }

    override fun onClickStreamTrackItemInvalid(index: Int, shouldPlayNext: Boolean, trackProperty: TrackProperty?) {

    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // The view model handles the like first; the analytics below only run for StreamAudio
        // tracks.
        viewModel.onClickStreamTrackLike(trackInfo)
        (trackInfo as? StreamAudio)?.let { audio ->
            // Only artist popular / new songs are reported as song preferences
            val preferenceSource = when (audio.source) {
                StreamAudio.SourceType.ARTIST_POPULAR_SONG -> AmplitudePreferenceSource.ARTIST_POPULAR_SONG
                StreamAudio.SourceType.ARTIST_NEW_SONG -> AmplitudePreferenceSource.ARTIST_NEW_SONG
                else -> null
            }
            preferenceSource?.let { source ->
                val actionType = if (trackInfo.isDislike) AmplitudePreferenceActionType.FAVORITE
                        else AmplitudePreferenceActionType.UN_FAVORITE
                // The module and complex module come from the collection given at creation, not
                // from the rewritten moduleName field; the two "na" values fill the remaining
                // slots.
                val event: Event = Events.Amplitude.preferenceSong(
                    actionType,
                    trackInfo,
                    "na",
                    "na",
                    amplitudeInfoCollection.moduleName,
                    amplitudeInfoCollection.complexModule,
                    source.value
                )
                Analytics.getInstance().trackEvent(event)
            }
        }
    }

    override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        // The view model prepares the menu, which comes back through the CreateBottomSheetMenu
        // action. The listener is replaced on every overflow click, and it casts its payload to
        // MyUtaData, so any other payload type throws ClassCastException.
        viewModel.startContextMenuIntent(trackInfo, playlistType, viewType)
        contextMenuViewUnit.setPlaylistMyUtaListener {
            val data = it as MyUtaData
            onClickMyUtaRegister(data.trackInfo, data.playlistType, data.viewType)
        }
    }

    override fun showUnauthorizedSongRemoveDialog(encryptedSongId: String){
        // Confirming the dialog reloads the whole list for the current listType and artistId
        // rather than removing the song by encryptedSongId.
        DialogUtil.showUnauthorizedSongRemoveDialog(activity) {
            viewModel.loadData(
                type = listType,
                artistId = artistId
            )
        }
    }

    override fun openStreamSongInfo(info: TrackInfo?, playlistId: String?, playlistTitle: String, playlistType: String, trackOrder: Int) {

        // The screen type is fixed to the artist-search value whatever the playlist type.
        val screenType = AmplitudeSongInfoScreenType.SEARCH_ARTIST.value

        // A null track does nothing; navigation goes through parentFragment with two null slots
        // and the stored collection.
        info?.let {
            Navigation.toStreamSongInfo(
                parentFragment,
                it.property.encryptedSongId,
                playlistId,
                playlistTitle,
                playlistType,
                trackOrder,
                screenType,
                null,
                null,
                amplitudeInfoCollection
            )
        }
    }

    override fun onClickMyUtaRegister(info: TrackInfo?, playlistType: String, viewType: String) {
        // Registration uses a fresh collection built from MODULE_NAME, that is ARTIST_PAGE, plus
        // empty strings; viewType is not passed on.
        myUtaViewUnit.onMyUtaRegister(
            info,
            SubscribeSource.SONG_LIST,
            playlistType,
            "",
            "",
            AmplitudeInfoCollection(MODULE_NAME)
        )
    }

    override fun onClickPlay(detailId: String, folderType: String, moduleName: String, playBehaviorType: PlaylistPlayBehaviorType) {
        // Unlike track clicks, this uses the callback's moduleName, and it ignores detailId,
        // folderType and playBehaviorType.
        viewModel.playArtistBestPlaylist(moduleName, amplitudeInfoCollection)
    }

    override fun onClickSeeAll(type: Int) {
    }

    // Types other than the four artist section types do nothing.
    override fun onClickViewAll(type: Int) {
        // Each section id opens the matching artist detail list
        when (type) {
            // All four branches pass the same artistId, query, queryFrom and collection through
            // parentFragment; only the detail type differs.
            ViewAllInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_POPULARITY -> Navigation.toStreamArtistDetail(parentFragment, artistId, query, queryFrom, amplitudeInfoCollection, StreamArtistDetailFragment.DetailType.SONGS_BY_POPULARITY.value)
            ViewAllInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED -> Navigation.toStreamArtistDetail(parentFragment, artistId, query, queryFrom, amplitudeInfoCollection, StreamArtistDetailFragment.DetailType.SONGS_BY_NEW_RELEASED.value)
            ViewAllInfo.Type.STREAM_ARTIST_PLAYLIST -> Navigation.toStreamArtistDetail(parentFragment, artistId, query, queryFrom, amplitudeInfoCollection, StreamArtistDetailFragment.DetailType.PLAYLISTS.value)
            ViewAllInfo.Type.STREAM_ARTIST_ALBUM -> Navigation.toStreamArtistDetail(parentFragment, artistId, query, queryFrom, amplitudeInfoCollection, StreamArtistDetailFragment.DetailType.ALBUMS.value)
        }
    }

    override fun onClickAlbumItem(albumId: String) {
        // Navigates from this fragment rather than parentFragment. It builds a new collection from
        // the rewritten moduleName, "na" placeholders and the stored complex module.
        Navigation.toStreamAlbum(this, albumId,
            AmplitudeInfoCollection(
                moduleName, "na", "na",
                amplitudeInfoCollection.complexModule
            ), AmplitudeCommonKeyFromSearch.NO.value)
    }

    override fun onClickEditorMadeDetail(
        playlistId: String?,
        playlistName: String?,
        position: Int,
        folderType: String,
        subId: String?,
        groupId: String?,
        parentModuleName: String?,
        searchContent: AmplitudeSearchCategoryContent?) {

        // Skips navigation once the fragment is detached; a null playlistId is ignored too, and
        // groupId is passed as the complex module name.
        if(isAdded){
            playlistId?.let {
                startEditorMadeDetailFragment(it, groupId)
            }
        }
    }

    override fun onClickMyUtaPlay(
        property: TrackProperty?,
        title: String?,
        moduleName: String,
        playlistTitle: String,
        playlistId: String,
        playlistType: String,
        currentTime: Int) {

    }

    // Copies the search context and moduleName into the params, with sourceFrom fixed to 3.
    private fun startEditorMadeDetailFragment(playlistId: String, complexModuleName: String?){
        val params = EditorMadeDetailFragmentParams().apply {
            this.playlistId = playlistId
            this.query = this@StreamArtistChildFragment.query
            this.queryFrom = this@StreamArtistChildFragment.queryFrom
            this.moduleName = this@StreamArtistChildFragment.moduleName
            this.sourceFrom = 3
            // Overrides only the complex module, and only for a real name. For example, "g1"
            // yields a copy with complexModule "g1", while null, "" or "na" keep the stored
            // collection.
            this.amplitudeInfoCollection = if(complexModuleName?.isNotEmpty() == true && complexModuleName != "na"){
                this@StreamArtistChildFragment.amplitudeInfoCollection.let { it.copy(it.moduleName, it.externalSource, it.playlistNo, complexModuleName, it.fromSearch, it.source) }
            }else{
                this@StreamArtistChildFragment.amplitudeInfoCollection
            }
        }

        // Opens the detail screen from parentFragment, like the view-all and song-info routes.
        Navigation.toEditorMadeDetail(this@StreamArtistChildFragment.parentFragment, params)
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Loading for the current listType and artistId is requested before listening starts;
        // onTabUnselected stops listening, so only the visible tab keeps updating.
        viewModel.onTabSelected(listType, artistId)

        viewModel.startListenData()
    }

    override fun onTabUnselected() {
        super.onTabUnselected()

        viewModel.stopListenData()

    }

    override fun onCloseSaveToMyUtaTooltip() {

    }

    // value is the Int that newInstance receives, that initUI maps to tags and that loadData is
    // given.
    enum class ListType(val value: Int){
        SONGS(0),
        ALBUMS(1),
        PLAYLISTS(2)
    }

    companion object{
        /**
         * Used as the module name for MyUta registration, whatever the rewritten moduleName field
         * holds.
         */
        val MODULE_NAME: String = AmplitudeModuleType.ARTIST_PAGE.value

        fun newInstance(
            artistId: String,
            query: String,
            queryFrom: String,
            moduleName: String,
            listType: Int,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ): StreamArtistChildFragment {

            // Sets plain fields on the new instance before it is attached; onCreate and
            // onCreateView read them later.
            return StreamArtistChildFragment().apply {
                this.artistId = artistId
                this.query = query
                this.queryFrom = queryFrom
                this.moduleName = moduleName
                this.listType = listType
                this.amplitudeInfoCollection = amplitudeInfoCollection

            }

        }
    }
}
