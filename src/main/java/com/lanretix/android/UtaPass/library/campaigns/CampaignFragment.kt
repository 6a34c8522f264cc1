/*
 * Shows a campaign playlist screen: it reads an AmplitudeInfoCollection from its arguments, passes
 * it to CampaignsViewModel, and renders what the view model emits. Values from viewState pick
 * which layout is shown: loading, empty, one of three error views, or the track list. Values from
 * actionState fire one-off effects such as toasts, a dialog, the favorite toast, the now-playing
 * indicator and like icons. Taps on the play buttons and on track rows go back to the view model
 * as playCampaignPlaylist calls tagged with a play-behavior value. onViewCreated hands the
 * collection to the view model, then sets up the UI, the click listeners and the observers, in
 * that order.
 */
package com.lanretix.android.UtaPass.library.campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentCampaignsBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.library.campaigns.CampaignsViewModel.CampaignsActionState
import com.lanretix.android.UtaPass.library.campaigns.CampaignsViewModel.CampaignsViewState
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject

class CampaignFragment : BaseFragment(), CampaignContract.View,
    CampaignsPlaylistAdapter.Callback, Injectable {

    /**
     * Read from the arguments, so it is still there when the system rebuilds this fragment.
     */
    private val amplitudeInfoCollection: AmplitudeInfoCollection
        get() = requireArguments().getParcelable(ARG_AMPLITUDE_INFO_COLLECTION)!!

    /**
     * Created in initUI, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var campaignsSongsAdapter: CampaignsPlaylistAdapter
    /**
     * Built in onCreateView over the inflated root and unbound in onDestroyView, so it is only
     * valid while the view exists.
     */
    private lateinit var apiViewHelper: APIViewHelper
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: FragmentCampaignsBinding? = null
    private val binding get() = _binding!!

    @Inject
    override lateinit var presenter: CampaignContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so it outlives the view across configuration changes; it is first
     * read in onViewCreated, so viewModelFactory must be injected by then.
     */
    private val viewModel: CampaignsViewModel by viewModels { viewModelFactory }

    override fun initUI() {
        // Top padding equal to the status bar height keeps the coordinator content from drawing
        // under the status bar.
        binding.campaignsCoordinatorLayout.setPadding(0, LayoutUtil.getStatusBarHeight(
            requireActivity()
        ), 0, 0)

        //set up toolbar
        (activity as MainActivity).setSupportActionBar(binding.campaignToolbar)
        ToolbarHelper.setDefault(activity, binding.campaignToolbar, R.string.campaign_title)

        campaignsSongsAdapter = CampaignsPlaylistAdapter(this)
        // The list starts empty and is only filled when an InitList state arrives.
        campaignsSongsAdapter.listItems = emptyList()
        campaignsSongsAdapter.setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
        linearLayoutManager = LinearLayoutManager(activity)
        binding.caompaignsSongsRecyclerView.layoutManager = linearLayoutManager
        binding.caompaignsSongsRecyclerView.adapter = campaignsSongsAdapter
        binding.caompaignsSongsRecyclerView.contentDescription = getString(R.string.campaign_title)
    }

    private fun initObserver() {
        // Lets the view model react to this fragment's lifecycle events; this uses the fragment
        // lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)

        // Collection is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed, before the binding would be used after onDestroyView.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is CampaignsViewState.LoadingMode -> {
                    showLoading()
                }
                is CampaignsViewState.EmptyMode -> {
                    showEmptyView()
                }
                is CampaignsViewState.NoNetworkMode -> {
                    onNoNetworkMode()
                }
                is CampaignsViewState.ServiceUnavailableMode -> {
                    onServiceUnavailableMode()
                }
                is CampaignsViewState.SystemMaintenanceMode -> {
                    onSystemMaintenanceMode(state.msg)
                }
                is CampaignsViewState.InitList -> {
                    initList(state.itemList, state.playlistTitle)
                }
            }
        }

        // Handles one-shot effects, as opposed to viewState, which describes which layout is
        // showing.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is CampaignsActionState.ShowLikeStreamSongErrorDialog -> {
                    showLikeStreamSongErrorDialog()
                }
                is CampaignsActionState.ShowLikeStreamAudioToast -> {
                    showLikeStreamAudioToast()
                }
                is CampaignsActionState.ShowRemoveLikeStreamAudioToast -> {
                    showRemoveLikeStreamAudioToast()
                }
                is CampaignsActionState.SetFavoriteToastVisibility -> {
                    setFavoriteToastVisibility(state.visibility)
                }
                is CampaignsActionState.UpdateNowplayingTrackIndicator -> {
                    updateNowplayingTrackIndicator(state.trackProperty)
                }
                is CampaignsActionState.UpdateTrackLikeIcon -> {
                    updateTrackLikeIcon(state.trackInfo, state.likeStatus)
                }
            }
        }
    }

    private fun initList(itemList: List<StreamAudio>, playlistTitle: String) {
        // A blank title from the view model falls back to the default campaign title, so the
        // toolbar is never empty.
        binding.campaignToolbar.title = playlistTitle.ifEmpty {
            getString(R.string.campaign_title)
        }
        binding.apply {
            // Clears any loading or error view left from an earlier state before the list is
            // shown.
            apiViewHelper.hideAllApiView()
            campaignsErrorLayout.setGone()
            caompaignsSongsRecyclerView.setVisible()
            itemDetailActionRoot.root.setVisible()
        }

        campaignsSongsAdapter.apply {
            this.listItems = itemList
            // The module name is set again on each list load, so the adapter always has it along
            // with the new items.
            setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
            // The whole list is rebound because the new items replace the old ones wholesale.
            notifyDataSetChanged()
        }

        binding.itemDetailActionRoot.imgShufflePlay.setImageDrawable(
            ImageUtil.getTintedDrawable(context, R.drawable.ic_detail_shuffle, R.color.blaze_orange)
        )
    }

    private fun initOnClickListener() {
        // Both retry buttons simply reload the campaign data, which puts the screen back through
        // the loading state.
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener { viewModel.loadCampaignData() }
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener { viewModel.loadCampaignData() }

        // debounceClick guards against repeated taps starting playback more than once; the two
        // buttons differ only in the play-behavior value.
        binding.itemDetailActionRoot.buttonPlayInOrder.debounceClick {
            viewModel.playCampaignPlaylist(
                playBehaviorType = AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.value
            )
        }

        binding.itemDetailActionRoot.buttonShufflePlay.debounceClick {
            viewModel.playCampaignPlaylist(
                playBehaviorType = AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.value
            )
        }
    }

    /**
     * Each error mode hides the list and the play/shuffle bar and shows the error container; only
     * the APIViewHelper view chosen differs.
     */
    private fun onNoNetworkMode() {
        binding.caompaignsSongsRecyclerView.setGone()
        binding.itemDetailActionRoot.root.setGone()
        binding.campaignsErrorLayout.setVisible()
        apiViewHelper.showNoNetworkView()
    }

    private fun onServiceUnavailableMode() {
        binding.caompaignsSongsRecyclerView.setGone()
        binding.itemDetailActionRoot.root.setGone()
        binding.campaignsErrorLayout.setVisible()
        apiViewHelper.showServiceUnavailableView()
    }

    private fun onSystemMaintenanceMode(message: String) {
        binding.caompaignsSongsRecyclerView.setGone()
        binding.itemDetailActionRoot.root.setGone()
        binding.campaignsErrorLayout.setVisible()
        apiViewHelper.showSystemMaintenanceView(message)
    }

    private fun setFavoriteToastVisibility(visibility: Boolean) {
        if (visibility) binding.favoriteToast.root.setVisible()
        else binding.favoriteToast.root.setGone()
    }


    /**
     * Unlike the error modes, loading does not hide the list or the action bar; it only shows the
     * shared error container with the loading view.
     */
    private fun showLoading() {
        binding.campaignsErrorLayout.setVisible()
        apiViewHelper.showLoadingView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCampaignsBinding.inflate(inflater, container,  false)
        val root: View = binding.root

        apiViewHelper = APIViewHelper(context, root)

        setHasOptionsMenu(true)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the argument into the view model before any observer is set up.
        viewModel.amplitudeInfoCollection = amplitudeInfoCollection

        initUI()
        initOnClickListener()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // APIViewHelper is released before the binding is cleared, while the views it holds still
        // exist.
        apiViewHelper.unbind()
        _binding = null
    }

    /**
     * Leaves the list and error-container visibility as they were and only asks APIViewHelper for
     * its empty view.
     */
    private fun showEmptyView() {
        apiViewHelper.showEmptyMusicView()
    }

    private fun showLikeStreamAudioToast() {
        Toast.makeText(
            activity,
            getString(R.string.add_to_favorite),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showLikeStreamSongErrorDialog() {
        DialogUtil.showLikeChannelErrorDialog(context)
    }

    private fun showRemoveLikeStreamAudioToast() {
        Toast.makeText(
            activity,
            getString(R.string.remove_from_favorite),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onClickMyUtaPlay(
            trackProperty: TrackProperty?,
            playFromPlaylistId: String?,
            moduleName: String,
            playlistTitle: String,
            playlistId: String,
            playlistType: String,
            trackOrder: Int
    ) {

    }

    override fun onClickMyUtaRegister(
            trackInfo: TrackInfo?,
            playlistType: String,
            viewType: String
    ) {

    }

    override
    fun onClickStreamTrackItem(
            trackInfo: TrackInfo?, isMyUtaRegistered: Boolean, previewUrl: String?,
            position: Int, playlistId: String?, moduleName: String,
            playlistTitle: String, playlistType: String, trackOrder: Int
    ) {
        // A tap with a null playlistId is ignored; a missing encrypted song id is sent as an empty
        // string.
        playlistId?.let {
            viewModel.playCampaignPlaylist(playlistId = playlistId,
                songId = trackInfo?.property?.encryptedSongId ?: "",
                playBehaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value)
        }
    }

    override fun onClickStreamTrackItemInvalid(
            authStatus: Int,
            isInGracePeriod: Boolean,
            trackProperty: TrackProperty?
    ) {
    }

    override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
    }

    override fun onClickStreamTrackOverFlow(trackInfo: TrackInfo) {
    }

    override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        // The icon flips at once, before the view model responds; for example, a track with isLike
        // true is redrawn as not liked. The cast requires the item to be a StreamAudio, which is
        // the type the list is filled with in initList.
        updateTrackLikeIcon(trackInfo, !trackInfo.isLike)

        viewModel.clickFavoriteSong(trackInfo as StreamAudio)
    }

    /**
     * Only the track property is passed on; any extra params are ignored.
     */
    override fun updateNowplayingTrackIndicator(
        trackProperty: TrackProperty?,
        vararg params: Any
    ) {
        campaignsSongsAdapter.updateNowplayingTrackIndicator(trackProperty)
    }

    private fun updateTrackLikeIcon(trackInfo: TrackInfo, likeStatus: Boolean) {
        // A linear search finds the first item whose property equals the track's; -1 means no
        // match, and nothing changes.
        var updatePosition = -1
        val listItems = campaignsSongsAdapter.listItems

        for (i in listItems.indices) {
            if (listItems[i].property == trackInfo.property) {
                updatePosition = i
                break
            }
        }

        if (updatePosition > -1) {
            // The matching item is changed in place: with three items and a match at index 1, only
            // item 1's isLike is set, but the whole list is then redrawn.
            campaignsSongsAdapter.listItems[updatePosition].isLike = likeStatus
            campaignsSongsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * newInstance is the only place amplitudeInfoCollection is put in the arguments. Create the
     * fragment through it.
     */
    companion object {
        private const val ARG_AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection"

        @JvmStatic
        fun newInstance(amplitudeInfoCollection: AmplitudeInfoCollection): CampaignFragment {
            val fragment = CampaignFragment()

            // The collection goes into the arguments Bundle, so the getter above can read it again
            // after the system recreates the fragment.
            fragment.arguments = Bundle().apply { putParcelable(ARG_AMPLITUDE_INFO_COLLECTION, amplitudeInfoCollection) }

            return fragment
        }
    }
}
