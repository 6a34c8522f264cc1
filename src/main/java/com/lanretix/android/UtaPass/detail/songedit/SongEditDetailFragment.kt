/*
 * Shows an edit form for one local song's tags (track, artist, album, album artist, their kana
 * names and the track number), identified by a track id stored in the fragment arguments. On each
 * resume the view model loads that song by id and emits an init state, which fills the form and
 * keeps the LocalAudio in localAudio. Tapping the done action copies every non-blank field back
 * onto that same object and hands it to the view model to save. The view model's back action, like
 * the close icon, pops this fragment off the parent back stack.
 */
package com.lanretix.android.UtaPass.detail.songedit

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
import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.databinding.FragmentDetailSongEditBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.view.SystemBarHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SongEditDetailFragment : BaseDetailFragment(), SongEditDetailContract.View, Injectable {

    /**
     * Read from the arguments, so it is still there when the system rebuilds this fragment.
     */
    private val trackId: Long get() = requireArguments().getLong(ARG_TRACK_ID)

    @Inject lateinit var presenter: SongEditDetailPresenter
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so the first access must come after injection
     * has filled viewModelFactory.
     */
    private val viewModel: SongEditDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentDetailSongEditBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null in that
     * window.
     */
    private val binding: FragmentDetailSongEditBinding get() = _binding!!
    /**
     * Stays null until the view model's init state reaches initDetailData, and the done listener
     * ignores taps until then.
     */
    private var localAudio: LocalAudio? = null
    
    /**
     * Built on first use and needs an attached context at that moment.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    
    private val cancelEditClickListener = View.OnClickListener {
        onBack()
    }

    companion object {
        /**
         * Milliseconds between focusing the song name field and asking for the soft keyboard.
         */
        private const val SHOW_SOFT_INPUT_DELAY = 400L
        private const val ARG_TRACK_ID = "track_id"

        @JvmStatic
        fun newInstance(trackId: Long) =
            SongEditDetailFragment().apply { arguments = Bundle().apply { putLong(ARG_TRACK_ID, trackId) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailSongEditBinding.inflate(inflater, container, false)
        initUI()
        showSoftKeyboardAndFocusOnSongName()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideSoftKeyboard()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the song from the view model
        // and refills the form.
        viewModel.loadDetailData(trackId)
    }
    
    override fun initUI() {
        SystemBarHelper.setScreenFitStatusBar(binding.root)
        initToolbar()
    }

    private fun initToolbar() {
        binding.detailSongEditToolbar.apply {
            setNavigationIcon(R.drawable.btn_close_dark)
            setNavigationOnClickListener(cancelEditClickListener)
            inflateMenu(R.menu.detail_song_edit)
            val menuItem = menu.getItem(0)
            val actionView = menuItem.actionView
            // The cast is nullable, so a missing or non-TextView edit_done view leaves the done
            // action without a listener.
            val editDone = actionView?.findViewById<View>(R.id.edit_done) as? TextView
            editDone?.setOnClickListener(editDoneOnClickListener)
        }
    }

    /**
     * Changes the loaded LocalAudio in place and then saves it. A blank field keeps its old value,
     * so a song name of "  " leaves trackName as it was. The track number text is parsed with
     * toInt, so "7" sets trackNumber to 7.
     */
    private val editDoneOnClickListener = View.OnClickListener {
        localAudio?: return@OnClickListener
        binding.apply {
            if (!detailSongEditName.text!!.isBlank()) {
                localAudio!!.trackName = detailSongEditName.text.toString()
            }
            if (!detailSongEditNameKana.text!!.isBlank()) {
                localAudio!!.trackKanaName = detailSongEditNameKana.text.toString()
            }
            if (!detailSongEditArtistName.text!!.isBlank()) {
                localAudio!!.artist.name = detailSongEditArtistName.text.toString()
            }
            if (!detailSongEditArtistNameKana.text!!.isBlank()) {
                localAudio!!.artist.kanaName = detailSongEditArtistNameKana.text.toString()
            }
            if (!detailSongEditAlbumName.text!!.isBlank()) {
                localAudio!!.album.name = detailSongEditAlbumName.text.toString()
            }
            if (!detailSongEditAlbumNameKana.text!!.isBlank()) {
                localAudio!!.album.kanaName = detailSongEditAlbumNameKana.text.toString()
            }
            if (!detailSongEditAlbumArtistName.text!!.isBlank()) {
                localAudio!!.album.artist.name = detailSongEditAlbumArtistName.text.toString()
            }
            if (!detailSongEditAlbumArtistNameKana.text!!.isBlank()) {
                localAudio!!.album.artist.kanaName = detailSongEditAlbumArtistNameKana.text.toString()
            }
            if (!detailSongEditTrackNumber.text!!.isBlank()) {
                localAudio!!.trackNumber = detailSongEditTrackNumber.text.toString().toInt()
            }
        }
        viewModel.saveData(localAudio!!)
    }

    private fun initDetailData(song: LocalAudio) {
        localAudio = song
        binding.apply {
            detailSongEditToolbar.title = song.trackName
            detailSongEditName.setText(song.trackName)
            detailSongEditNameKana.setText(song.trackKanaName)
            detailSongEditArtistName.setText(song.artist.name)
            detailSongEditArtistNameKana.setText(song.artist.kanaName)
            detailSongEditAlbumName.setText(song.album.name)
            detailSongEditAlbumNameKana.setText(song.album.kanaName)
            detailSongEditAlbumArtistName.setText(song.album.artist.name)
            detailSongEditAlbumArtistNameKana.setText(song.album.artist.kanaName)
            // The track number is shown as its decimal string, which the done listener parses back
            // with toInt.
            detailSongEditTrackNumber.setText(song.trackNumber.toString())
        }
    }

    private fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        // Collecting in the view lifecycle scope ends with the view, so a state never reaches a
        // binding that has been cleared.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is SongEditDetailViewModel.SongEditDetailViewState.InitDetailData ->
                    initDetailData(state.localAudio)
                else -> {}
            }
        }
        // Any OnBack action from the view model closes the screen the same way the close icon
        // does.
        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is SongEditDetailViewModel.SongEditDetailActionState.OnBack -> onBack()
            }
        }
    }

    private fun hideSoftKeyboard() {
        requireActivity().window.currentFocus?.let { view ->
            view.windowToken?.let {
                // Passing 0 hides the keyboard with no extra flags.
                inputMethodManager.hideSoftInputFromWindow(it, 0)
            }
        }
    }

    private fun showSoftKeyboardAndFocusOnSongName() {
        // The local copy lets the delayed coroutine keep using this view's binding and never reads
        // _binding after onDestroyView has cleared it.
        val binding = this.binding
        lifecycleScope.launch {
            binding.detailSongEditName.requestFocus()
            delay(SHOW_SOFT_INPUT_DELAY)
            inputMethodManager.showSoftInput(
                binding.detailSongEditName,
                0
            )
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }
}
