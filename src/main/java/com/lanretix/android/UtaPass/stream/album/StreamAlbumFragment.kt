/*
 * Shows a streamed album as a collapsing app bar with a sharp and a blurred cover, a like icon and
 * a RecyclerView of tracks, all driven by StreamAlbumViewModel. In onViewCreated two flows are
 * collected: viewState picks which of the loading, error or content views is shown, and
 * actionState carries one-off updates such as menus, toasts, dialogs and per-track adapter
 * changes. User input from the adapter callback and the click listeners goes back into the view
 * model, and most of it also sends an Analytics event built from amplitudeInfoCollection and
 * fromSearch. The view binding and every view getter are valid only between onCreateView and
 * onDestroyView.
 */
package com.lanretix.android.UtaPass.stream.album

import com.lanretix.android.UtaPass.base.BasePresenter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.DarkStatusBar
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentStreamAlbumBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadSourceFrom
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceAlbumAndArtistContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceType
import com.lanretix.android.UtaPass.view.APIViewHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class StreamAlbumFragment : BaseFragment(), StreamAlbumContract.View, HasSupportFragmentInjector,
	Injectable, DarkStatusBar {

	companion object {
		/**
		 * Fields are set directly on the new instance. albumId is lateinit, so a fragment created
		 * any other way throws when onResume reads it.
		 */
		fun newInstance(
			albumId: String,
			amplitudeInfoCollection: AmplitudeInfoCollection,
			fromSearch: String
		): StreamAlbumFragment {
			val fragment = StreamAlbumFragment()
			fragment.albumId = albumId
			fragment.fromSearch = fromSearch
			fragment.amplitudeInfoCollection = amplitudeInfoCollection
			return fragment
		}
	}

	@Inject
	lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

	@Inject
	lateinit var presenter: StreamAlbumContract.Presenter

	/**
	 * Hands the injected presenter to BaseFragment.
	 */
	override fun getPresenter(): BasePresenter<*> = presenter

	@Inject
	lateinit var contextMenuViewUnit: ContextMenuViewUnit

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Scoped to this fragment and built lazily with the injected factory, so first access must
	 * come after injection. The first access is in onViewCreated.
	 */
	private val viewModel: StreamAlbumViewModel by viewModels(
		ownerProducer = { this },
		factoryProducer = { viewModelFactory }
	)

	/**
	 * Non-null only from onCreateView until onDestroyView. Outside that window, binding and every
	 * view getter below throw a NullPointerException.
	 */
	private var _binding: FragmentStreamAlbumBinding? = null
	private val binding get() = _binding!!

	/**
	 * Wraps the root view for the API state screens (loading, no network, empty, and so on). It is
	 * unbound in onDestroyView.
	 */
	private var apiViewHelper: APIViewHelper? = null

	private lateinit var albumId: String
	private var fromSearch: String = AmplitudeCommonKeyFromSearch.NO.value
	private lateinit var adapter: StreamAlbumAdapter
	private lateinit var linearLayoutManager: LinearLayoutManager
	/**
	 * Stays null until the first OnDataLoaded. Playing, track clicks, album analytics and the
	 * now-playing update all check it first.
	 */
	private var streamAlbumInfo: StreamAlbumInfo? = null
	private var amplitudeInfoCollection: AmplitudeInfoCollection = AmplitudeInfoCollection()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager adds the returned root itself.
		_binding = FragmentStreamAlbumBinding.inflate(inflater, container, false)
		apiViewHelper = APIViewHelper(requireContext(), binding.root)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initUI()
		lifecycle.addObserver(viewModel)

		// Collection runs in the view lifecycle's scope, which is cancelled when the view is
		// destroyed. State updates therefore never reach a nulled binding. The Empty state is
		// deliberately ignored.
		viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
			when (state) {
				is StreamAlbumViewModel.StreamAlbumViewState.OnDataLoaded -> onDataLoaded(state.list as MutableList<Any>, state.streamAlbumInfo)
				is StreamAlbumViewModel.StreamAlbumViewState.ShowLoadingView -> showLoadingView()
				is StreamAlbumViewModel.StreamAlbumViewState.ShowNoNetworkView -> showNoNetworkView()
				is StreamAlbumViewModel.StreamAlbumViewState.ShowServiceUnavailableView -> showServiceUnavailableView()
				is StreamAlbumViewModel.StreamAlbumViewState.ShowNoContentView -> showNoContentView()
				is StreamAlbumViewModel.StreamAlbumViewState.ShowNoAuthorizedView -> showNoAuthorizedView()
				is StreamAlbumViewModel.StreamAlbumViewState.Empty -> { /* Nothing to handle */ }
			}
		}

		// One-off events, as opposed to the screen states above. For example,
		// CreateBottomSheetMenu answers the overflow click sent through startContextMenuIntent.
		viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
			when (state) {
				is StreamAlbumViewModel.StreamAlbumActionState.CreateBottomSheetMenu -> createBottomSheetMenu(state.menuList)
				is StreamAlbumViewModel.StreamAlbumActionState.UpdateNowPlayingTrackIndicator -> updateNowPlayingTrackIndicator(state.trackProperty)
				is StreamAlbumViewModel.StreamAlbumActionState.ShowUnAuthorizedSongRemoveDialog -> showUnAuthorizedSongRemoveDialog()
				is StreamAlbumViewModel.StreamAlbumActionState.RemoveUnAuthorizedSong -> removeUnAuthorizedSong(state.unauthorizedEncryptedSongId)
				is StreamAlbumViewModel.StreamAlbumActionState.UpdateLikeAlbumIcon -> updateLikeAlbumIcon(state.isLike)
				is StreamAlbumViewModel.StreamAlbumActionState.ShowLikeAlbumStatusToast -> showLikeAlbumStatusToast(state.isLike)
				is StreamAlbumViewModel.StreamAlbumActionState.UpdateDownloadStatus -> updateDownloadStatus(state.streamAudio)
				is StreamAlbumViewModel.StreamAlbumActionState.UpdateUnAuthorizeStatus -> updateUnAuthorizeStatus(state.encryptedSongId)
				is StreamAlbumViewModel.StreamAlbumActionState.ShowFavoriteProcessing -> showFavoriteProcessing()
				is StreamAlbumViewModel.StreamAlbumActionState.HideFavoriteProcessing -> hideFavoriteProcessing()
				is StreamAlbumViewModel.StreamAlbumActionState.ShowLikeAlbumErrorDialog -> showLikeAlbumErrorDialog()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloads on every resume without forcing and keeps existing view holders. The open-album
		// analytics event is also sent on each resume, not just once.
		viewModel.loadData(albumId, isForceUpdate = false, shouldKeepRecyclerViewHolder = true)

		Analytics.getInstance().trackEvent(
			Events.Amplitude.openStreamAlbum(amplitudeInfoCollection.externalSource)
		)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Reloads the album without forcing whenever the configuration changes.
		viewModel.loadData(albumId, isForceUpdate = false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Image loads are cleared before _binding is nulled, because both getters read through
		// binding.
		ImageLoader.clear(streamAlbumCoverNormal)
		ImageLoader.clear(streamAlbumCoverBlur)
		apiViewHelper?.unbind()
		_binding = null
	}

	override fun onDestroy() {
		// The presenter was attached in injectDependencies, and it is detached here before the
		// base class tears down.
		contextMenuViewUnit.detachPresenter()
		super.onDestroy()
	}

	/**
	 * Supplies the injector used by child fragments.
	 */
	override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

	override fun injectDependencies() {
		super.injectDependencies()
		// Attached to the activity at injection time and detached again in onDestroy.
		contextMenuViewUnit.attachPresenter(requireActivity())
	}

	private val noAuthorizedViewStreamButton: Button get() = binding.noAuthorizedViewLayout.noAuthorizedViewStreamButton
	private val noAuthorizedViewToolbar get() = binding.noAuthorizedViewLayout.noAuthorizedViewToolbar
	private val noNetworkButton get() = binding.viewNoNetworkLayout.viewNoNetworkButton
	private val streamAlbumAppbarLayout get() = binding.streamAlbumAppbarLayout
	private val streamAlbumCollapseToolbarLayout get() = binding.streamAlbumCollapseToolbarLayout
	private val streamAlbumCoverBlur get() = binding.streamAlbumCoverBlur
	private val streamAlbumCoverNormal get() = binding.streamAlbumCoverNormal
	private val streamAlbumLikeIcon get() = binding.viewLikeIcon
	private val streamAlbumLikeIconLayout get() = binding.layoutLikeIcon
	private val streamAlbumLoadingLayout get() = binding.streamAlbumLoadingLayout
	private val streamAlbumProcessingView get() = binding.streamAlbumProcessingView
	private val streamAlbumRecyclerView get() = binding.streamAlbumRecyclerView
	private val streamAlbumToolbar get() = binding.streamAlbumToolbar

	/**
	 * Only play, track click, unauthorized click, like and overflow do anything. The other
	 * callbacks are intentionally empty.
	 */
	private val adapterCallback = object : StreamAlbumAdapter.Callback {
		override fun onClickPlay(
			detailId: String,
			folderType: String,
			moduleName: String,
			playBehaviorType: PlaylistPlayBehaviorType
		) {
			// Ignored until album data has loaded. It passes no track id and uses the adapter's
			// play behavior, whereas a track click passes that track's id with ON_DEMAND.
			streamAlbumInfo?.let {
				viewModel.playPlaylist(it, moduleName, "",
					playBehaviorType, amplitudeInfoCollection)
			}
		}

		override fun onCloseSaveToMyUtaTooltip() {
			/* Nothing to handle */
		}

		override fun onClickMyUtaPlay(
			property: TrackProperty?,
			tag: String?,
			moduleName: String,
			playlistTitle: String,
			playlistId: String,
			playlistType: String,
			number: Int
		) { /* Nothing to handle */ }

		override fun onClickStreamTrackItem(
			info: TrackInfo?,
			enabled: Boolean,
			tag: String?,
			index: Int,
			label: String?,
			moduleName: String,
			playlistTitle: String,
			playlistType: String,
			number: Int,
			content: AmplitudeSearchCategoryContent?
		) {
			streamAlbumInfo?.let { streamAlbumInfo ->
				val encryptedSongId = info?.property?.encryptedSongId ?: ""
				viewModel.playPlaylist(
					streamAlbumInfo,
					moduleName,
					encryptedSongId,
					PlaylistPlayBehaviorType.ON_DEMAND,
					amplitudeInfoCollection)
			}
		}

		override fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty) {
			// Shows the same dialog as the ShowUnAuthorizedSongRemoveDialog action. Confirming it
			// force-reloads the album.
			showUnAuthorizedSongRemoveDialog()
		}

		override fun onClickStreamTrackItemInvalid(
			index: Int,
			enabled: Boolean,
			property: TrackProperty?
		) { /* Nothing to handle */ }

		override fun onClickStreamTrackLike(trackInfo: TrackInfo) {
			viewModel.onClickStreamTrackLike(trackInfo)
			// The event type is read from isDislike after the view model call. A track with
			// isDislike true is logged as FAVORITE, and any other track as UN_FAVORITE.
			val type = if (trackInfo.isDislike) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE
			Analytics.getInstance().trackEvent(
				Events.Amplitude.preferenceSong(
					type,
					trackInfo,
					"na",
					"na",
					amplitudeInfoCollection.moduleName,
					amplitudeInfoCollection.complexModule,
					AmplitudePreferenceSource.ALBUM_DETAIL.value
				)
			)
		}

		override fun onClickMyUtaRegister(info: TrackInfo?, playlistType: String, viewType: String) { /* Nothing to handle */ }

		override fun onClickStreamTrackOverFlow(
			trackInfo: TrackInfo,
			playlistType: String,
			viewType: String
		) {
			// The menu itself comes back asynchronously as a CreateBottomSheetMenu action.
			viewModel.startContextMenuIntent(trackInfo, playlistType, viewType)
		}
	}

	/**
	 * Pops the activity's fragment back stack. It does nothing once the fragment has no activity.
	 */
	private val backOnClickListener = View.OnClickListener{
		activity?.supportFragmentManager?.popBackStack()
	}

	/**
	 * Fades the sharp cover and the like icon as the app bar collapses. With totalScrollRange 400
	 * and verticalOffset -100, alpha is 1 - 100/400 = 0.75. At -400 it reaches 0.
	 */
	private val appBarLayoutListener = object : AppBarLayout.OnOffsetChangedListener {
		override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
			// The listener can still fire after the fragment is detached, when the views must not
			// be touched.
			if (!isAdded) {
				return
			}

			// A zero scroll range would make the division undefined, so alpha stays fully opaque
			// instead.
			val alpha = if (appBarLayout.totalScrollRange > 0) {
				1 - kotlin.math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
			} else {
				1f
			}
			// A zero duration applies the alpha immediately on every offset change rather than
			// animating it.
			streamAlbumCoverNormal.animate().alpha(alpha).setDuration(0)
			streamAlbumLikeIconLayout.animate().alpha(alpha).setDuration(0)
		}
	}

	private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			// Retries the title on every scroll in case it was still empty when the data arrived.
			updateCollapseToolbarTitle()
		}
	}

	/**
	 * The menu is shown first, and the unit's analytics fields are set afterwards. They tag later
	 * downloads and preferences as coming from album detail and the more button.
	 */
	private fun createBottomSheetMenu(list: List<ContextMenuInfo>) {
		contextMenuViewUnit.showBottomSheetMenu(list, amplitudeInfoCollection.moduleName)
		with(contextMenuViewUnit) {
			setAmplitudeDownloadSourceFrom(AmplitudeDownloadSourceFrom.ALBUMDETAIL.value)
			setComplexModuleName(amplitudeInfoCollection.complexModule)
			setAmplitudePreferenceInfo(
				amplitudeInfoCollection.externalSource,
				fromSearch,
				AmplitudePreferenceSource.MOREBUTTON.value
			)
		}
	}

	private fun hideFavoriteProcessing() {
		streamAlbumProcessingView.setGone()
	}

	/**
	 * The main toolbar and the whole no-authorized toolbar share backOnClickListener. On the main
	 * toolbar, only the navigation icon handles the click.
	 */
	private fun initToolbar() {
		streamAlbumToolbar.setTitleTextColor(Color.BLACK)
		streamAlbumToolbar.setNavigationIcon(R.drawable.btn_white_arrow)
		streamAlbumToolbar.setNavigationOnClickListener(backOnClickListener)

		streamAlbumAppbarLayout.addOnOffsetChangedListener(appBarLayoutListener)

		noAuthorizedViewToolbar.setOnClickListener(backOnClickListener)
	}

	private fun onDataLoaded(
		list: MutableList<Any>,
		streamAlbumInfo: StreamAlbumInfo
	) {
		// Stored first because the callbacks, the toast analytics and updateCollapseToolbarTitle
		// at the end all read it.
		this.streamAlbumInfo = streamAlbumInfo

		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.hideAllApiView()
		// Scrolling is enabled only with more than two items. Two items leave both nested
		// scrolling and app bar dragging off.
		updateScrollStatus(list.size > 2)

		val isLike = streamAlbumInfo.isLike
		updateLikeAlbumIcon (isLike)
		// The listener captures isLike as it was at this load and passes it on. The view model
		// must therefore toggle from that value, and the listener is replaced on each load.
		streamAlbumLikeIcon.setOnClickListener {
			viewModel.updateLikeAlbumStatus(isLike)
		}

		val url = streamAlbumInfo.coverInfo.url
		// With an empty cover URL, both images are left as they were.
		if (url.isNotEmpty()) {
			streamAlbumCoverNormal.setImage(requireContext(), url, null)
			streamAlbumCoverBlur.setBlurredImage(requireContext(), url, null, 25, 8)
		}

		// The whole list is replaced, and all rows are rebound.
		adapter.listItems = list
		adapter.notifyDataSetChanged()
		updateCollapseToolbarTitle()
	}

	private fun removeUnAuthorizedSong(songId: String?) {
		adapter.removeSong(songId)
	}

	private fun showAddToFavoriteToast() {
		Toast.makeText(requireContext(), getString(R.string.add_to_favorite), Toast.LENGTH_SHORT).show()
	}

	private fun showFavoriteProcessing() {
		streamAlbumProcessingView.setVisible()
	}

	private fun showLikeAlbumErrorDialog() {
		DialogUtil.showLikeChannelErrorDialog(requireContext())
	}

	/**
	 * The analytics event needs the loaded album name, so it is skipped before the first load. The
	 * toast is shown either way.
	 */
	private fun showLikeAlbumStatusToast(isLike: Boolean) {
		val type = if (isLike) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE
		streamAlbumInfo?.let { streamAlbumInfo ->
			Analytics.getInstance().trackEvent(
				Events.Amplitude.preferenceAlbum(
					type,
					AmplitudePreferenceAlbumAndArtistContent(
						AmplitudePreferenceType.ALBUM.value,
						albumId,
						streamAlbumInfo.name
					),
					amplitudeInfoCollection,
					fromSearch
				)
			)
		}

		if (isLike) {
			showAddToFavoriteToast()
		} else {
			showRemoveFromFavoriteToast()
		}
	}

	/**
	 * Each state screen below hides the album loading layout, except this one, which shows it.
	 * Each also turns scrolling off so the app bar cannot be dragged over it.
	 */
	private fun showLoadingView() {
		streamAlbumLoadingLayout.setVisible()
		apiViewHelper?.showLoadingView()
		updateScrollStatus(false)
	}

	private fun showNoAuthorizedView() {
		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.showNoAuthorizedView()
		updateScrollStatus(false)
	}

	private fun showNoContentView() {
		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.showEmptyMusicView(getString(R.string.no_stream_artist_song_title), null)
		updateScrollStatus(false)
	}

	private fun showNoNetworkView() {
		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.showNoNetworkView()
		updateScrollStatus(false)
	}

	private fun showRemoveFromFavoriteToast() {
		Toast.makeText(requireContext(), getString(R.string.remove_from_favorite), Toast.LENGTH_SHORT).show()
	}

	private fun showServiceUnavailableView() {
		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.showServiceUnavailableView()
		updateScrollStatus(false)
	}

	private fun showSystemMaintenanceView(message: String) {
		streamAlbumLoadingLayout.setGone()
		apiViewHelper?.showSystemMaintenanceView(message)
		updateScrollStatus(false)
	}

	/**
	 * Confirming forces a reload so the removed song disappears from the list.
	 */
	private fun showUnAuthorizedSongRemoveDialog() {
		DialogUtil.showUnauthorizedSongRemoveDialog(requireContext()) {
			viewModel.loadData(albumId, isForceUpdate = true)
		}
	}

	/**
	 * The title is set only while it is null or empty, so later loads never rename it. Before data
	 * arrives it is set to an empty string, which lets the next scroll or load try again.
	 */
	private fun updateCollapseToolbarTitle() {
		if (streamAlbumCollapseToolbarLayout.title.isNullOrEmpty()) {
			streamAlbumCollapseToolbarLayout.title = streamAlbumInfo?.name ?: ""
		}
	}

	private fun updateDownloadStatus(audio: StreamAudio) {
		adapter.updateDownloadStatus(audio)
	}

	private fun updateLikeAlbumIcon(isLike: Boolean) {
		if (isLike) {
			streamAlbumLikeIcon.setImageResource(R.drawable.ic_favorited_white)
		} else {
			streamAlbumLikeIcon.setImageResource(R.drawable.ic_favorite_white)
		}
	}

	private fun updateNowPlayingTrackIndicator(property: TrackProperty?) {
		// A null songList passes this check, because isEmpty() == true is false for null. Only a
		// missing album or an empty list returns early.
		if (streamAlbumInfo == null || streamAlbumInfo?.songList?.isEmpty() == true) {
			return
		}

		adapter.updateNowplayingTrackIndicator(property)
	}

	/**
	 * Applies the same flag to the RecyclerView's nested scrolling and to app bar dragging. A
	 * default Behavior is created when none is set, and each call replaces the drag callback, so
	 * the latest call wins.
	 */
	private fun updateScrollStatus(enableScroll: Boolean) {
		streamAlbumRecyclerView.isNestedScrollingEnabled = enableScroll

		val params = streamAlbumAppbarLayout.layoutParams as CoordinatorLayout.LayoutParams
		if (params.behavior == null) {
			params.behavior = AppBarLayout.Behavior()
		}
		val behavior = params.behavior as AppBarLayout.Behavior?
		behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
			override fun canDrag(appBarLayout: AppBarLayout): Boolean {
				return enableScroll
			}
		})
	}

	private fun updateUnAuthorizeStatus(encryptedSongId: String) {
		adapter.updateUnAuthorizeStatus(encryptedSongId)
	}

	override fun initUI() {
		// Both toolbars and the like icon layout sit under the status bar. Each is padded by its
		// height and made action bar height plus status bar height tall; for example, 63 + 147
		// gives 210.
		val statusBarHeight = LayoutUtil.getStatusBarHeight(requireContext())
		streamAlbumToolbar.setPadding(0, statusBarHeight, 0, 0)
		streamAlbumToolbar.layoutParams.height = LayoutUtil.getActionBarHeight(context) + statusBarHeight

		noAuthorizedViewToolbar.setPadding(0, statusBarHeight, 0, 0)
		noAuthorizedViewToolbar.layoutParams.height = LayoutUtil.getActionBarHeight(context) + statusBarHeight

		streamAlbumLikeIconLayout.setPadding(0, statusBarHeight, 0, 0)
		streamAlbumLikeIconLayout.layoutParams.height =
			LayoutUtil.getActionBarHeight(context) + statusBarHeight

		initToolbar()

		// Stable ids are enabled, and moduleName is copied once here. Later changes to the
		// collection do not reach the adapter.
		adapter = StreamAlbumAdapter().apply {
			setHasStableIds(true)
			this.callback = adapterCallback
			this.moduleName = amplitudeInfoCollection.moduleName
		}
		linearLayoutManager = LinearLayoutManager(requireContext())

		streamAlbumRecyclerView.apply {
			layoutManager = linearLayoutManager
			adapter = this@StreamAlbumFragment.adapter
			// Without an animator, rows are updated in place with no change animations.
			itemAnimator = null
			addOnScrollListener(onScrollListener)
		}

		noAuthorizedViewStreamButton.setOnClickListener {
			viewModel.goStream()
		}

		// Retry reloads without forcing.
		noNetworkButton.setOnClickListener {
			viewModel.loadData(albumId, isForceUpdate = false)
		}
		// Mutates the shared collection that later analytics calls and the context menu read.
		amplitudeInfoCollection.setFromSearch(fromSearch)
	}
}
