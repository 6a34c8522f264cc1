/*
 * Lets the user edit a local video's title, artist, album and album artist names and their kana
 * readings, reusing the song edit layout. The track id is passed in the arguments. onResume asks
 * the view model to load that track, and the InitDetailData view state fills the fields and keeps
 * the LocalVideo. Pressing done copies the field text back into that object and passes it to the
 * view model's saveData. The close icon or an OnBack action pops the back stack. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lanretix.android.UtaPass.detail.videoedit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.databinding.FragmentDetailSongEditBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoEditDetailFragment : BaseDetailFragment(),
  VideoEditDetailContract.View, Injectable {
  /**
   * Read from the arguments, so it is still there when the system rebuilds this fragment.
   */
  private val trackId: Long get() = requireArguments().getLong(ARG_TRACK_ID)

  companion object {

    // Milliseconds to wait after focusing the name field before asking for the soft keyboard.
    private const val SHOW_SOFT_INPUT_DELAY = 400L
    private const val ARG_TRACK_ID = "track_id"

    @JvmStatic
    fun newInstance(trackId: Long) =
      VideoEditDetailFragment().apply { arguments = Bundle().apply { putLong(ARG_TRACK_ID, trackId) } }
  }

  private var _binding: FragmentDetailSongEditBinding? = null
  /**
   * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
   * null then.
   */
  private val binding get() = _binding!!

  /**
   * Stays null until the view model emits InitDetailData, so done presses before that are ignored.
   */
  private var localVideo: LocalVideo? = null

  @Inject lateinit var presenter: VideoEditDetailContract.Presenter

  @Inject lateinit var viewModelFactory: ViewModelFactory

  private val viewModel: VideoEditDetailViewModel by viewModels {
    viewModelFactory
  }

  private val inputMethodManager by lazy {
    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  }

  private fun hideSoftKeyboard() {
    // If nothing in the window has focus there is no token, and the keyboard is left as it is.
    requireActivity().window.currentFocus?.windowToken?.let { windowToken ->
      inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
  }

  private fun initDetailData(localVideo: LocalVideo) {
    // Kept so the done listener edits this same object when saving.
    this.localVideo = localVideo

    val binding = binding
    binding.detailSongEditToolbar.title = localVideo.trackName
    binding.detailSongEditName.setText(localVideo.trackName)
    binding.detailSongEditNameKana.setText(localVideo.trackKanaName)
    binding.detailSongEditArtistName.setText(localVideo.artist.name)
    binding.detailSongEditArtistNameKana.setText(localVideo.artist.kanaName)
    binding.detailSongEditAlbumName.setText(localVideo.album.name)
    binding.detailSongEditAlbumNameKana.setText(localVideo.album.kanaName)
    binding.detailSongEditAlbumArtistName.setText(localVideo.album.artist.name)
    binding.detailSongEditAlbumArtistNameKana.setText(localVideo.album.artist.kanaName)
  }

  private fun initToolbar() {
    val toolbar = binding.detailSongEditToolbar
    ToolbarHelper.setToolbarFitStatusBar(toolbar, true)
    toolbar.setNavigationIcon(R.drawable.btn_close_dark)
    toolbar.setNavigationOnClickListener(cancelEditClickListener)
    toolbar.inflateMenu(R.menu.detail_song_edit)
    // Expects the done control to be the action view of the first menu item. If the lookup or cast
    // fails, editDone is null and no done listener is set.
    val editDone = toolbar.menu.getItem(0)
        .actionView?.findViewById<View>(R.id.edit_done) as? TextView
    editDone?.setOnClickListener(editDoneOnClickListener)
  }

  private val cancelEditClickListener = View.OnClickListener {
    onBack()
  }

  private val editDoneOnClickListener = View.OnClickListener {
    val localVideo = this.localVideo ?: return@OnClickListener

    val binding = binding
    // Blank name fields keep the old value. For example, clearing the artist field and pressing
    // done leaves the stored artist name unchanged.
    if (binding.detailSongEditName.text.toString().isNotBlank()) {
      localVideo.trackName = binding.detailSongEditName.text.toString()
    }
    if (binding.detailSongEditArtistName.text.toString().isNotBlank()) {
      localVideo.artist.name = binding.detailSongEditArtistName.text.toString()
    }
    if (binding.detailSongEditAlbumName.text.toString().isNotBlank()) {
      localVideo.album.name = binding.detailSongEditAlbumName.text.toString()
    }
    if (binding.detailSongEditAlbumArtistName.text.toString().isNotBlank()) {
      localVideo.album.artist.name = binding.detailSongEditAlbumArtistName.text.toString()
    }
    // Kana fields are copied without a blank check, so an empty kana field clears the stored
    // reading.
    localVideo.trackKanaName = binding.detailSongEditNameKana.text.toString()
    localVideo.artist.kanaName = binding.detailSongEditArtistNameKana.text.toString()
    localVideo.album.kanaName = binding.detailSongEditAlbumNameKana.text.toString()
    localVideo.album.artist.kanaName = binding.detailSongEditAlbumArtistNameKana.text.toString()

    // The loaded object has already been changed in place before it is passed on.
    viewModel.saveData(localVideo)
  }

  private fun onBack() {
    parentFragmentManager.popBackStack()
  }

  private fun showSoftKeyboardAndFocusOnVideoName() {
    val binding = binding
    // The binding is captured before launching, so the coroutine does not read _binding again
    // after the delay. The coroutine runs in the fragment's scope, not the view's.
    lifecycleScope.launch {
      binding.detailSongEditName.requestFocus()
      delay(SHOW_SOFT_INPUT_DELAY)
      inputMethodManager.showSoftInput(binding.detailSongEditName, 0)
    }
  }

  override fun getPresenter(): BasePresenter<*> = presenter

  override fun initUI() {
    val binding = binding
    initToolbar()
    binding.detailSongEditNameHeader.setText(R.string.detail_video_name)
    // Track number fields are not used for videos.
    binding.detailSongLabelTrackNumber.setGone()
    binding.detailSongEditTrackNumber.setGone()
    binding.detailSongEditName.setHint(R.string.edit_detail_video_title_hint)
    binding.detailSongEditNameKana.setHint(R.string.edit_detail_video_title_kana_hint)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance across configuration changes.
    retainInstance = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentDetailSongEditBinding.inflate(inflater, container, false)
    initUI()
    // Runs on every view creation, so the name field gets focus and the keyboard each time the
    // view is rebuilt.
    showSoftKeyboardAndFocusOnVideoName()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Closes the keyboard opened for the name field so it does not stay up after the view is gone.
    hideSoftKeyboard()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    // Called on every resume. Each InitDetailData the view model emits makes initDetailData
    // overwrite whatever text is in the fields.
    viewModel.loadDetailData(trackId)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registers the view model for the fragment's lifecycle events, not the view's.
    lifecycle.addObserver(viewModel)
    // Collection is tied to the view lifecycle, so it stops before the binding is cleared. View
    // states other than InitDetailData are ignored.
    viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
      when (it) {
        is VideoEditDetailViewModel.VideoEditDetailViewState.InitDetailData -> {
          initDetailData(it.localVideo)
        }
        else -> {}
      }
    }
    // An OnBack action from the view model closes the screen the same way the close icon does.
    viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
      when (it) {
        is VideoEditDetailViewModel.VideoEditDetailActionState.OnBack -> {
          onBack()
        }
      }
    }
  }
}
