/*
 * Shows an edit form for one video's metadata, fills it from a view model and writes the edited
 * text back into the loaded model for saving. The video is loaded by id on every resume. The state
 * stream fills the fields only when a Loaded state arrives, and the event stream pops the back
 * stack on NavigateBack. The loaded model is kept in a field so the toolbar's done button can edit
 * it, and until a model is loaded that button does nothing. The binding exists only from
 * onCreateView to onDestroyView, so all view work must stay within that span.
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
import unnamed.TrackPresenter.VideoEditEvent
import unnamed.TrackPresenter.VideoEditState
import com.lanretix.android.UtaPass.data.repository.base.Repository
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.base.BaseFragment

/**
 * The video id arrives only as a constructor property and is never written to the fragment's
 * arguments.
 */
class VideoEditDetailFragment(private val videoId : Long) : BaseFragment(), ItemContainers.Item, MvpCallback {

    @Inject
    internal lateinit var presenter : ItemContainers.ItemList

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built by the injected factory, so viewModelFactory must be injected before viewModel is
     * first read, which here happens in onViewCreated.
     */
    val viewModel: TrackPresenter by viewModels { viewModelFactory }
    /**
     * Replaced by each Loaded state and null until the first one, which keeps the done button from
     * doing anything before data arrives.
     */
    private var songModel : Repository? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null in
     * those spans.
     */
    private val binding get() = _binding!!
    private var _binding: DetailSongEditBinding? = null

    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // _binding is assigned before setupViews and the keyboard call because both of them read
        // binding.
        val binding = DetailSongEditBinding.inflate(inflater, container, false)
        _binding = binding
        setupViews()
        showSoftKeyboardAndFocusOnVideoName()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's lifecycle.
        lifecycle.addObserver(viewModel)

        // Any Loaded state that arrives overwrites every field with the model's values, including
        // text the user has typed.
        viewModel.state.collectIn(viewLifecycleOwner.lifecycleScope) { state ->
            if (state is VideoEditState.Loaded) applySongModelToViews(state.songModel)
        }

        viewModel.events.collectIn(viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is VideoEditEvent.NavigateBack -> navigateBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the fragment requests the video again.
        viewModel.load(videoId)
    }

    override fun setupViews() = with(binding) {
        setupToolbar()
        songLabelName.setText(R.string.detail_video_name)
        detailSongLabelTrackNumber.setGone()
        detailSongEditTrackNumber.setGone()
        songEditName.setHint(R.string.edit_detail_video_title_hint)
        songEditNameKana.setHint(R.string.edit_detail_video_title_kana_hint)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard through whichever view of the activity holds focus, and does so
        // before the binding is released.
        hideKeyboard()
        _binding = null
    }

    fun showSoftKeyboardAndFocusOnVideoName() {
        with(binding) {
            // Focuses the title field at once and then waits DELAY_MS (400 ms) before asking for
            // the keyboard, all in the fragment's scope.
            lifecycleScope.launch {
                songEditName.requestFocus()
                delay(DELAY_MS)
                inputMethodManager.showSoftInput(songEditName, 0)
            }
        }
    }

    private fun hideKeyboard() {
        val currentFocus = requireActivity().window.currentFocus
        currentFocus?.windowToken?.let { token ->
            inputMethodManager.hideSoftInputFromWindow(token, 0)
        }
    }

    private fun applySongModelToViews(songModel: Repository) {
        this.songModel = songModel
        binding.apply {
            songEditToolbar.title = songModel.name
            songEditName.setText(songModel.name)
            songEditNameKana.setText(songModel.nameKana)
            songEditArtistName.setText(songModel.artist.name)
            songEditArtistNameKana.setText(songModel.artist.nameKana)
            songEditAlbumName.setText(songModel.album.name)
            songEditAlbumNameKana.setText(songModel.album.nameKana)
            songEditAlbumArtistName.setText(songModel.album.albumArtist.name)
            songEditAlbumArtistNameKana.setText(songModel.album.albumArtist.nameKana)
        }
    }

    private val navigationClickListener = View.OnClickListener { navigateBack() }

    /**
     * For example, with a blank title field and "ab" in the title kana field, name keeps its old
     * value and nameKana becomes "ab". An empty kana field clears that kana value.
     */
    private val doneClickListener = View.OnClickListener {
        val model = songModel ?: return@OnClickListener
        binding.apply {
            // Blank names keep their previous value; kana fields are always overwritten
            if (songEditName.text.toString().isNotBlank())
                model.name = songEditName.text.toString()
            if (songEditArtistName.text.toString().isNotBlank())
                model.artist.name = songEditArtistName.text.toString()
            if (songEditAlbumName.text.toString().isNotBlank())
                model.album.name = songEditAlbumName.text.toString()
            if (songEditAlbumArtistName.text.toString().isNotBlank())
                model.album.albumArtist.name = songEditAlbumArtistName.text.toString()
            model.nameKana = songEditNameKana.text.toString()
            model.artist.nameKana = songEditArtistNameKana.text.toString()
            model.album.nameKana = songEditAlbumNameKana.text.toString()
            model.album.albumArtist.nameKana = songEditAlbumArtistNameKana.text.toString()
        }
        // The same object that was loaded is changed in place and then passed to save.
        viewModel.save(model)
    }

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    private fun setupToolbar() {
        val toolbar = binding.songEditToolbar
        toolbar.applyStatusBarInset(true)
        toolbar.setNavigationIcon(com.lanretix.android.UtaPass.R.drawable.btn_close_dark)
        toolbar.setNavigationOnClickListener(navigationClickListener)
        toolbar.inflateMenu(R.menu.detail_song_edit)

        // Relies on the done item being first in the menu. If its action view has no TextView with
        // id edit_done, no listener is attached.
        val menuItem = toolbar.menu.getItem(0)
        val doneActionView = menuItem.actionView?.findViewById<View>(R.id.edit_done)
        val doneButton = doneActionView as? TextView
        doneButton?.setOnClickListener(doneClickListener)
    }

    companion object {
        const val DELAY_MS = 400L

        @JvmStatic
        fun newInstance(videoId: Long): VideoEditDetailFragment {
            return VideoEditDetailFragment(videoId)
        }
    }
}
