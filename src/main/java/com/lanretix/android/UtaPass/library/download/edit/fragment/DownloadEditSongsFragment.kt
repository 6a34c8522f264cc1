/*
 * Hosts the screen for editing downloaded songs. It shows the list in a RecyclerView, forwards
 * taps, drags, the save button, the select-all checkbox and the toolbar done action to the
 * presenter, and applies the presenter's callbacks to the views. The adapter renders songList,
 * which insertSongs refills, and initUI hands the adapter's deleteTrackList to the presenter as
 * its selection list. Loading starts in onActivityCreated with the sortType read in onViewCreated.
 * Pressing save snapshots the selection and reloads the list. The done action then deletes that
 * snapshot, saves the order and finishes the activity with RESULT_OK and the IS_SORTED extra.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.library.download.edit.adapter.EditDownloadSongAdapter
import com.lanretix.android.UtaPass.databinding.FragmentDownloadEditSongsBinding
import com.lanretix.android.UtaPass.databinding.ItemSelectAllBinding
import com.lanretix.android.UtaPass.library.download.edit.adapter.ItemTouchAttacher
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible

class DownloadEditSongsFragment : BaseFragment(), DownloadEditSongsFragmentContract.View2,
	EditDownloadSongAdapter.Callback, Injectable {

	@Inject
	lateinit var presenter: DownloadEditSongsFragmentContract.Presenter

	private var _binding: FragmentDownloadEditSongsBinding? = null
	private val binding get() = _binding!!
	/**
	 * Starts at 4 and is replaced in onViewCreated by the navigation graph's default before
	 * onActivityCreated passes it to the presenter.
	 */
	private var sortType = 4

	/**
	 * Same list instance the adapter renders: insertSongs replaces its contents and
	 * refreshSongList passes it to the presenter, so change it in place rather than reassigning
	 * it.
	 */
	private val songList = arrayListOf<CandidateTrackInfo>()
	/**
	 * The lambda runs refreshSongList, which hands the current song order to the presenter and
	 * marks the result as sorted.
	 */
	private val recyclerViewHelper = ItemTouchAttacher {
		refreshSongList()
	}

	/**
	 * Created on first use in initUI, after songList and recyclerViewHelper are already
	 * initialised.
	 */
	private val adapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

	/**
	 * Starts disabled. dismissDialog enables it so back presses are consumed while delete and save
	 * run, and refreshList disables it again.
	 */
	private val backCallback = BackPressCallback()

	companion object {
		@JvmStatic
		fun newInstance() = DownloadEditSongsFragment()
	}

	override fun getPresenter(): BasePresenter<*> = presenter

	private fun createAdapter() = EditDownloadSongAdapter(songList, recyclerViewHelper)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Registered against viewLifecycleOwner, so the callback is removed when the view is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
		setHasOptionsMenu(true)
		// Stores the binding in _binding; the binding getter throws if read before this point.
		return FragmentDownloadEditSongsBinding.inflate(inflater, container, false).also { _binding = it }.root
	}

	override fun initUI() {
		setupToolbar()
		adapter.setCallback(this)
		// The presenter keeps this list as its selectedSongs, so selection state lives in the list
		// the adapter exposes.
		presenter.showSelectedSongs(adapter.deleteTrackList)
		binding.downloadEditSongsRecyclerView.let { rv ->
			rv.layoutManager = LinearLayoutManager(context)
			rv.adapter = adapter
			// Without an item animator, the notifyDataSetChanged calls redraw rows without
			// animation.
			rv.itemAnimator = null
			recyclerViewHelper.setupDragListener(rv)
		}

		binding.downloadEditSongsButton.setOnClickListener(::onSaveClick)
		binding.itemCreatePlaylistLayout.run {
			// Passes the included layout's binding so onSelectAllClick can read the checkbox
			// state.
			itemSelectAllCheckbox.setOnClickListener {
				onSelectAllClick(this, it)
			}
		}
	}

	/**
	 * The presenter copies songList as the order to save. clearSelection sets its sorted flag, so
	 * the activity result reports IS_SORTED true, and the done action is enabled.
	 */
	private fun refreshSongList() {
		presenter.showSongs(songList)
		presenter.clearSelection()
		showSelectionMenu()
	}

	private fun setupToolbar() {
		binding.run {
			editDownloadSongToolbar.setTitle(R.string.edit_downloaded_song)
			(activity as DownloadEditSongsActivity).setSupportActionBar(editDownloadSongToolbar)
			ToolbarHelper.setDefault(activity, editDownloadSongToolbar, 0)
		}
	}

	/**
	 * Makes the save button unclickable and grey; showError undoes both.
	 */
	override fun showEmptyState() {
		binding.downloadEditSongsButton.run {
			isClickable = false
			setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_light))
		}
	}

	override fun hideEmptyState() {
		binding.downloadEditSongsButton.setInvisible()
	}

	/**
	 * Hides the list, the select-all row and the save button; insertSongs shows them again.
	 */
	override fun notifyDataChanged() {
		binding.run {
			downloadEditSongsRecyclerView.setInvisible()
			itemCreatePlaylistLayout.root.setInvisible()
			downloadEditSongsButton.setInvisible()
		}
	}

	override fun showProgress() {
		binding.loadingLayout.root.setVisible()
	}

	/**
	 * Shows the changed toast. The presenter calls this after the order is saved, just before
	 * setEditMode finishes the activity.
	 */
	override fun hideProgress() {
		Toast.makeText(requireContext(), R.string.downloaded_changed, Toast.LENGTH_SHORT).show()
	}

	/**
	 * Ends the screen with a result whose IS_SORTED extra comes from the presenter's sorted flag.
	 */
	override fun setEditMode(isSorted: Boolean) {
		requireActivity().run {
			setResult(Activity.RESULT_OK, Intent().apply {
				putExtra("IS_SORTED", isSorted)
			})
			finish()
		}
	}

	override fun showError() {
		binding.downloadEditSongsButton.run {
			isClickable = true
			setTextColor(ContextCompat.getColor(requireContext(), R.color.blaze_orange))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Read before initUI. The cast below needs the graph to declare sortType with an Int
		// default, or it throws.
		val navArguments = Navigation.findNavController(view).graph.arguments
		initUI()
		// The sort type is the default value declared for the navigation graph
		sortType = navArguments["sortType"]?.defaultValue as Int
	}

	override fun refreshList() {
		backCallback.isEnabled = false
	}

	override fun onClickAddMusic(song: CandidateTrackInfo) {
		presenter.showSong(song)
	}

	/**
	 * Shows the selection counter as current / total; for example, 3 of 10 songs gives 3 / 10.
	 */
	override fun moveSong(current: Int, total: Int) {
		val fbinding = binding.itemCreatePlaylistLayout
		fbinding.itemSelectAllCounter.setVisible()
		fbinding.itemSelectAllCounter.text = "$current / $total"
	}

	/**
	 * Refills the shared list in place and hides the counter, then shows the list, the select-all
	 * row and the save button.
	 */
	override fun insertSongs(itemList: List<CandidateTrackInfo>, songCount: Int) {
		songList.clear()
		songList.addAll(itemList)
		adapter.notifyDataSetChanged()
		hideSelectionMenu()
		binding.run {
			downloadEditSongsRecyclerView.setVisible()
			itemCreatePlaylistLayout.root.setVisible()
			downloadEditSongsButton.setVisible()
		}
	}

	/**
	 * Runs after onViewCreated, so sortType already holds the graph default when loading starts.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		presenter.showSelectedCount(sortType)
	}

	/**
	 * Save only snapshots the selected songs in the presenter and reloads the list; deletion waits
	 * for the done action.
	 */
	private fun onSaveClick(view: View) {
		presenter.showLoading()
	}

	/**
	 * Branches on the checkbox's new isChecked state. Checked adds every unselected song to the
	 * selection. Unchecked removes all listed songs from it, disables save and hides the counter.
	 */
	private fun onSelectAllClick(fbinding: ItemSelectAllBinding, view: View) {
		fbinding.itemSelectAllCheckbox.run {
			isSelected = !isSelected
		}
		if (fbinding.itemSelectAllCheckbox.isChecked) {
			adapter.notifyDataSetChanged()
			presenter.deselectAll()
		} else {
			adapter.notifyDataSetChanged()
			presenter.hideLoading()
			showEmptyState()
			hideSelectionMenu()
		}
	}

	/**
	 * Bound to the done action view. The presenter deletes the saved snapshot if there is one,
	 * then saves the order and finishes.
	 */
	private fun onDeleteClick(view: View) {
		presenter.selectAll()
	}

	override fun onSelectionChanged() {
		binding.itemCreatePlaylistLayout.itemSelectAllCheckbox.isChecked = false
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Clearing first means a repeated call does not add the menu items twice.
		menu.clear()
		inflater.inflate(R.menu.download_edit_songs_menu, menu)
		setupMenu(menu)
	}

	/**
	 * The action view starts disabled; showSelectionMenu enables it and recolours its text.
	 */
	private fun setupMenu(menu: Menu) {
		menu.findItem(R.id.song_edit_done)?.let { item ->
			item.actionView?.let { view ->
				view.isEnabled = false
				view.setOnClickListener {
					onDeleteClick(it)
				}
			}
		}
	}

	/**
	 * Looks up the toolbar menu, so it does nothing until onCreateOptionsMenu has inflated the
	 * done item.
	 */
	override fun showSelectionMenu() {
		binding.editDownloadSongToolbar.menu.findItem(R.id.song_edit_done)?.let { item ->
			item.actionView?.let { view ->
				view.isEnabled = true
				view.findViewById<TextView>(R.id.done).let { titleTextView ->
					titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_ten_percent))
				}
			}
		}
	}

	override fun hideSelectionMenu() {
		binding.itemCreatePlaylistLayout.run {
			itemSelectAllCounter.setInvisible()
		}
	}

	/**
	 * Checks select-all; the presenter calls this when every listed song is selected.
	 */
	override fun showDeleteDialog() {
		binding.itemCreatePlaylistLayout.itemSelectAllCheckbox.isChecked = true
	}

	override fun dismissDialog() {
		backCallback.isEnabled = true
	}

	/**
	 * Empty handler: while enabled, it consumes back presses, which keeps the screen open during
	 * delete and save.
	 */
	class BackPressCallback : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			//Nothing to do
		}
	}
}
