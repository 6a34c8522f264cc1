/*
 * Holds the edit screen's song list and selection, and runs the load, delete and save-order use
 * cases for the fragment. showSelectedCount loads downloaded songs sorted by the given type into
 * onDownloadSongsResult, which rebuilds songs and updates the view. showLoading copies
 * selectedSongs into savedSongs and reloads. selectAll then deletes savedSongs if it is non-empty
 * and afterwards saves the order of songs, and onSaveOrderResult ends the screen. selectedSongs is
 * replaced by the list passed to showSelectedSongs.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment

import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteDownloadSongsUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SaveOrderDownloadedSongsUseCase

class DownloadEditSongsFragmentPresenter @Inject constructor(
	private val getDownloadSongUseCaseProvider: Provider<GetDownloadSongUseCase>,
	private val getDeleteDownloadSongsUseCaseProvider: Provider<DeleteDownloadSongsUseCase>,
	private val getSaveOrderDownloadedSongsUseCaseProvider: Provider<SaveOrderDownloadedSongsUseCase>,
	executor: UseCaseExecutor,
) : BasePresenterImpl<DownloadEditSongsFragmentContract.View2>(executor), DownloadEditSongsFragmentContract.Presenter {

	companion object {
		val TAG = DownloadEditSongsFragmentPresenter::class.java.simpleName
		val uiTag: String = TAG + "_UI"
	}

	/**
	 * Remembered by showSelectedCount so that showLoading reloads with the same sort.
	 */
	private var sortType = 4
	private var songs: MutableList<CandidateTrackInfo> = mutableListOf()
	private var selectedSongs = LinkedList<CandidateTrackInfo>()
	/**
	 * Snapshot of the selection taken by showLoading; selectAll deletes exactly these songs.
	 */
	private val savedSongs: MutableList<CandidateTrackInfo> = mutableListOf()
	/**
	 * Set by clearSelection after a drag and reported to the activity as IS_SORTED.
	 */
	private var sorted = false

	/**
	 * The result array holds the result type, the loaded songs and a count, in that order; the
	 * casts throw on any other layout.
	 */
	private fun onDownloadSongsResult(os: Array<*>) {
		val type = os[0] as GetDownloadSongUseCase.DownloadSongResult
		@Suppress("UNCHECKED_CAST")
		val downloadedSongs = os[1] as List<CandidateTrackInfo>
		val count = os[2] as Int
		when (type) {
			GetDownloadSongUseCase.DownloadSongResult.HAS_DOWNLOAD_SONG -> {
				// Selected songs leave the list. Downloaded songs not yet listed and not selected
				// are prepended in their loaded order: new A, B gives A, B, then the
				// rest.
				if (selectedSongs.isNotEmpty()) {
					// Songs are matched by track id, not by equals. Example: songs 1,2,3 with 2
					// selected and loaded songs 1,2,3,4 leave 1,3, then 4 is prepended to give
					// 4,1,3.
					val selectedIds = selectedSongs.map { it.playlistLazyTrack.trackProperty.id }.toSet()

					songs = songs.filter { it.playlistLazyTrack.trackProperty.id !in selectedIds }.toMutableList()

					var downloadedSongIds = songs.map { it.playlistLazyTrack.trackProperty.id }.toSet()
					songs.addAll(0, downloadedSongs.filter { track ->
						val songId = track.playlistLazyTrack.trackProperty.id
						songId !in downloadedSongIds && songId !in selectedIds
					})

					// An empty list hides the views, and the done action is enabled either way so
					// the staged deletion can be committed.
					if (songs.isEmpty()) {
						view?.notifyDataChanged()
					} else {
						view?.insertSongs(songs, count)
					}
					view?.showSelectionMenu()
				} else {
					// With no selection, the loaded list replaces songs unchanged.
					songs.clear()
					songs.addAll(downloadedSongs)
					view?.insertSongs(songs, count)
				}
			}
			GetDownloadSongUseCase.DownloadSongResult.NO_DOWNLOAD_SONG -> {
				view?.notifyDataChanged()
				// Even with nothing listed, a pending selection keeps the done action enabled.
				if (selectedSongs.isNotEmpty()) {
					view?.showSelectionMenu()
				}
			}
			else -> Unit
		}
	}

	private fun onSaveOrderResult(os: Array<*>) {
		// Runs once the order is saved: shows the toast, then finishes with the sorted flag.
		view?.hideProgress()
		view?.setEditMode(sorted)
	}

	private fun onDeleteResult(os: Array<*>) {
		// Saving the order only starts after the delete use case reports success.
		saveOrder()
	}

	override fun showLoading() {
		savedSongs.clear()
		savedSongs.addAll(selectedSongs)
		showSelectedCount(sortType)
	}

	override fun hideLoading() {
		// Removes every listed song from the selection, matched by equals.
		selectedSongs.removeAll(songs)
		view?.hideSelectionMenu()
		view?.showEmptyState()
	}

	override fun showSongs(trackList: List<CandidateTrackInfo>) {
		songs.clear()
		songs.addAll(trackList)
	}

	override fun showSong(song: CandidateTrackInfo) {
		// Toggles the song, then counts only selected songs still in songs. With 10 songs: 3
		// selected enables save, shows 3 / 10 and unchecks select-all; 10 checks it; 0 disables
		// save and hides the counter.
		if (selectedSongs.contains(song)) {
			selectedSongs.remove(song)
		} else {
			selectedSongs.add(song)
		}

		val selectedSongsSize = songs.filter { selectedSongs.contains(it) }.size
		if (selectedSongsSize > 0) {
			view?.run {
				showError()
				moveSong(selectedSongsSize, songs.size)
				if (selectedSongsSize == songs.size) {
					showDeleteDialog()
				} else {
					onSelectionChanged()
				}
			}
		} else {
			view?.run {
				hideSelectionMenu()
				showEmptyState()
				onSelectionChanged()
			}
		}
	}

	override fun showSelectedSongs(selectedSongList: LinkedList<CandidateTrackInfo>) {
		// Keeps the caller's list instance rather than a copy.
		selectedSongs = selectedSongList
	}

	override fun showSelectedCount(type: Int) {
		// Resets the counter, save button and select-all before the load starts.
		view?.run {
			hideSelectionMenu()
			showEmptyState()
			onSelectionChanged()
		}
		getDownloadSongUseCaseProvider.get().run {
			sortType = type
			sortBy = type
			toCandidateTrackInfo = true
			setOnSuccessListener(::onDownloadSongsResult)
			executor.execute(this, TAG, uiTag)
		}
	}

	override fun clearSelection() {
		sorted = true
	}

	private fun saveOrder() {
		// Saves songs in their current order; onSaveOrderResult then closes the screen.
		getSaveOrderDownloadedSongsUseCaseProvider.get().run {
			setCurrentTrackList(songs)
			setOnSuccessListener(::onSaveOrderResult)
			executor.execute(this, TAG)
		}
	}

	override fun selectAll() {
		view?.run {
			// Blocks back presses, hides the save button and shows the loading layout before the
			// use cases run.
			dismissDialog()
			hideEmptyState()
			showProgress()
		}
		// When nothing was saved for deletion, only the order is saved.
		if (savedSongs.isNotEmpty()) {
			getDeleteDownloadSongsUseCaseProvider.get().run {
				setDownloadSongs(savedSongs)
				setOnSuccessListener(::onDeleteResult)
				executor.execute(this, TAG)
			}
		} else {
			saveOrder()
		}
	}

	override fun deselectAll() {
		// Adds only unselected songs so none is listed twice, then shows total / total and enables
		// save.
		val listItemAfterDeselectAll = songs.filter {
			selectedSongs.contains(it).not()
		}
		selectedSongs.addAll(listItemAfterDeselectAll)
		view?.run {
			moveSong(songs.size, songs.size)
			showError()
		}
	}
}
