/*
 * Shows the detail page for one track, whose id newInstance stores in the fragment arguments. The
 * view binding exists only between onCreateView and onDestroyView. The toolbar and FAB are wired
 * right after inflation, and onViewCreated starts collecting the view model's state and events in
 * the view lifecycle scope. onResume asks the view model to load the detail, and a Loaded state
 * fills every field. A FAB tap is handed to the view model, whose Navigate events open the related
 * detail screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import com.lanretix.android.UtaPass.detail.song.SongDetailContract
import com.lanretix.android.UtaPass.detail.song.SongDetailPresenter
import com.lanretix.android.UtaPass.detail.song.SongDetailViewModel
import com.lanretix.android.UtaPass.base.BasePresenter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.lanretix.android.UtaPass.base.BaseFragment

@ContentPageTypeName
@ExperimentalApi
@ExperimentalCoroutinesApi
class SongDetailFragment : BaseFragment(), IContextMenuListener, SongDetailContract.View {
    companion object {
        private const val ARG_TRACK_ID = "track_id"

        @JvmStatic
        fun newInstance(songId: Long): SongDetailFragment {
            return SongDetailFragment().apply { arguments = Bundle().apply { putLong(ARG_TRACK_ID, songId) } }
        }
    }

    /**
     * Read on every access, so requireArguments throws if the fragment has no arguments; a bundle
     * without the key yields 0.
     */
    private val songId: Long get() = requireArguments().getLong(ARG_TRACK_ID)

    @Inject
    lateinit var presenter: SongDetailPresenter

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Null outside the view lifecycle; getBinding's !! throws if it is read then.
     */
    private var binding: FragmentVideoDetailBinding? = null
    private val viewModel by viewModels<SongDetailViewModel> { viewModelFactory }

    override fun getPresenter(): BasePresenter<*> = presenter

    private fun getBinding(): FragmentVideoDetailBinding = binding!!

    private fun setupFab() {
        // The handler only passes the current song id to the view model; any navigation comes back
        // through the event flow collected in onViewCreated.
        getBinding().detailSongFab.debounceClick(onClick = ::onFabClick)
    }

    private fun onFabClick() {
        viewModel.onFabClicked(songId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser.not()) {
            viewModel.loadSongDetail(songId)
        }
    }

    private fun bindSongDetail(songDetail: TrackItem2) {
        getBinding().apply {
            toolbar.title = songDetail.title
            title.text = songDetail.title
            artist.text = songDetail.artist
            album.text = songDetail.album.title
            albumArtist.text = songDetail.album.artist
            artistName.text = songDetail.artistInfo.name
            artistSub.text = songDetail.artistInfo.sub
            labelName.text = songDetail.artistInfo.label.name
            labelSub.text = songDetail.artistInfo.label.sub
            fileSize.text = songDetail.fileSize.toString()
            duration.text = TimeFormatter.formatDuration(songDetail.duration)

            // Both values must be non-zero for the audio-format rows to be shown; otherwise their
            // labels and values are hidden.
            if (songDetail.index != 0 && songDetail.count != 0) {
                // Shown in kHz; a trailing ".0" is dropped
                val samplingRate = String.format("%.1f", songDetail.count.toFloat() / 1000).let {
                    // 44100 formats as "44.1" and is kept as is; 48000 formats as "48.0" and
                    // becomes "48". The length check keeps the substring in range.
                    if (it.length >= 3 && it.endsWith(".0")) {
                        it.substring(startIndex = 0, endIndex = it.length - 2)
                    } else {
                        it
                    }
                }

                this.detailSongSamplingRate.text = getString(R.string.sampling_rate_value, samplingRate)
                this.detailSongQuantizationBitRate.text = getString(R.string.quantization_bit_rate_value, songDetail.index)
            } else {
                detailSongLabelSamplingRate.setGone()
                this.detailSongSamplingRate.setGone()
                detailSongLabelQuantizationBitRate.setGone()
                this.detailSongQuantizationBitRate.setGone()
            }

            fileInfo.text = songDetail.file.info.path
        }
    }

    override fun setupToolbar() {
        getBinding().apply {
            StatusBarUtil.applyStatusBarPadding(root)
            ToolbarUtil.setupToolbarWithIcon(yb(), toolbar, 0, R.drawable.btn_dark_arrow)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back to the page reloads the detail shown.
        viewModel.loadSongDetail(songId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t().c(viewModel)
        // Only Loaded states are bound; other states leave the current views unchanged.
        viewModel.uiState.launchCollectOnLifecycle(viewLifecycleOwner.lifecycleScope) { state ->
            if (state is SongDetailViewModel.UiState.Loaded) {
                bindSongDetail(state.songDetail)
            }
        }

        viewModel.event.launchCollectOnLifecycle(viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is SongDetailViewModel.Event.Navigate -> {
                    NavigationHelper.navigateToVideoRelatedDetail(this, event.target)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Yb(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned before setupToolbar and setupFab, because both read it through
        // getBinding.
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false)

        setupToolbar()
        setupFab()

        return getBinding().root
    }
}
