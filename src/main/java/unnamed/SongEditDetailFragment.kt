/*
 * Edits the metadata of the one track identified by songId. Each onResume asks
 * SongEditDetailViewModel to load that track. An InitDetailData state then fills the form through
 * bindSong and keeps the track object. The toolbar's done button copies the non-blank fields back
 * into that same object and hands it to loadEditSongInfo, and a Confirm action closes the screen.
 * The view binding exists only from onCreateView to onDestroyView, and every helper that calls
 * getBinding depends on being called inside that span.
 */
package unnamed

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
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.Unit
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.base.BaseFragment

class SongEditDetailFragment(private val songId: Long) :
    BaseFragment(),
    MvpCallback,
    SongEditContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws if it is called
     * outside that span.
     */
    private var binding: DetailSongEditBinding? = null

    @Inject
    lateinit var presenter: ExecutorViewModel

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Resolved lazily, so viewModelFactory must already be injected at the first access in
     * onViewCreated or onResume.
     */
    private val viewModel: SongEditDetailViewModel by viewModels {
        viewModelFactory
    }

    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Set by bindSong; it stays null until the first InitDetailData state arrives.
     */
    private var song: TrackItem2? = null

    private val navigationClickListener = View.OnClickListener { onNavigationClick(it) }

    private val doneClickListener = View.OnClickListener { onDoneClick(it) }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    // Only fields that are not blank overwrite the track's values.
    private fun onDoneClick(view: View) {
        // Done does nothing until a track has been bound. The edits are then written into the very
        // object that bindSong stored, and that object is what gets passed to the view model.
        val track = song ?: return
        val binding = getBinding()

        if (binding.songEditName.text.isNotBlank()) {
            track.title = binding.songEditName.text.toString()
        }
        if (binding.songEditNameKana.text.isNotBlank()) {
            track.titleKana = binding.songEditNameKana.text.toString()
        }
        if (binding.songEditArtistName.text.isNotBlank()) {
            track.artist.name = binding.songEditArtistName.text.toString()
        }
        if (binding.songEditArtistNameKana.text.isNotBlank()) {
            track.artist.nameKana = binding.songEditArtistNameKana.text.toString()
        }
        if (binding.songEditAlbumName.text.isNotBlank()) {
            track.album.name = binding.songEditAlbumName.text.toString()
        }
        if (binding.songEditAlbumNameKana.text.isNotBlank()) {
            track.album.nameKana = binding.songEditAlbumNameKana.text.toString()
        }
        if (binding.songEditAlbumArtistName.text.isNotBlank()) {
            track.album.albumArtist.name = binding.songEditAlbumArtistName.text.toString()
        }
        if (binding.songEditAlbumArtistNameKana.text.isNotBlank()) {
            track.album.albumArtist.nameKana = binding.songEditAlbumArtistNameKana.text.toString()
        }
        if (binding.songEditTrackNumber.text.isNotBlank()) {
            track.trackNumber = binding.songEditTrackNumber.text.toString().toInt()
        }

        viewModel.loadEditSongInfo(track)
    }

    private fun bindSong(track: TrackItem2) {
        song = track
        val binding = getBinding()
        binding.songEditToolbar.title = track.title
        binding.songEditName.setText(track.title)
        binding.songEditNameKana.setText(track.titleKana)
        binding.songEditArtistName.setText(track.artist.name)
        binding.songEditArtistNameKana.setText(track.artist.nameKana)
        binding.songEditTrackNumber.setText(track.trackNumber.toString())
        binding.songEditAlbumName.setText(track.album.name)
        binding.songEditAlbumNameKana.setText(track.album.nameKana)
        binding.songEditAlbumArtistName.setText(track.album.albumArtist.name)
        binding.songEditAlbumArtistNameKana.setText(track.album.albumArtist.nameKana)
    }

    private fun setupToolbar() {
        val binding = getBinding()
        binding.songEditToolbar.setNavigationIcon(R.drawable.btn_close_dark)
        binding.songEditToolbar.setNavigationOnClickListener(navigationClickListener)
        binding.songEditToolbar.inflateMenu(R.menu.detail_song_edit)
        // Each step of the chain can yield null; if any does, the done button simply gets no
        // listener.
        binding.songEditToolbar
            .menu
            .getItem(0)
            .actionView
            ?.findViewById<View>(R.id.edit_done)
            ?.let { it as? TextView }
            ?.setOnClickListener(doneClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        // Dropping the binding lets the destroyed views be released while the fragment instance
        // lives on.
        binding = null
    }

    private fun getBinding(): DetailSongEditBinding {
        return binding!!
    }

    /**
     * Uses the window token of whatever view the activity currently has focused; if nothing has
     * focus, no hide request is made.
     */
    private fun hideKeyboard() {
        requireActivity().window.currentFocus?.windowToken?.let { token ->
            inputMethodManager.hideSoftInputFromWindow(token, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to this screen requests the
        // track again.
        viewModel.loadTrackDetail(songId)
    }

    private fun navigateBack() {
        y9().r1()
    }

    override fun initUI() {
        val binding = getBinding()
        SystemBarHelper.applyStatusBarPadding(binding.root)
        setupToolbar()
    }

    private fun showKeyboardOnSongName() {
        val binding = getBinding()
        // The name field takes focus at once, but the keyboard request waits FOCUS_DELAY_MS (400
        // ms). This gives the view just inflated in onCreateView time to be attached before
        // showSoftInput is called.
        lifecycleScope.launch {
            binding.songEditName.requestFocus()
            delay(FOCUS_DELAY_MS)
            inputMethodManager.showSoftInput(binding.songEditName, 0)
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Yb(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DetailSongEditBinding.inflate(inflater, container, false)
        binding = viewBinding
        // initUI runs before the root is returned, so the status bar padding and toolbar are
        // applied to the fresh binding.
        initUI()
        showKeyboardOnSongName()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t().c(viewModel)

        // Collection is tied to the view's lifecycle scope; any state other than InitDetailData is
        // ignored.
        viewModel.uiState.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is SongEditDetailViewModel.UiState.InitDetailData -> bindSong(state.localAudio)
                else -> Unit
            }
        }

        viewModel.actions.collectIn(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is SongEditDetailViewModel.UiAction.Confirm -> navigateBack()
            }
        }
    }

    companion object Factory {
        const val FOCUS_DELAY_MS = 400L

        @JvmStatic
        fun createFragment(songId: Long): SongEditDetailFragment {
            return SongEditDetailFragment(songId)
        }
    }
}
