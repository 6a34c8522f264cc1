/*
 * Shows metadata for one local video, identified by the songId given to the constructor. The view
 * binding lives from onCreateView to onDestroyView, and initUI hides the track-number,
 * sampling-rate and quantization rows. onViewCreated starts collecting the view model's state and
 * events in the view lifecycle scope. Loading is requested from onResume and again when the
 * fragment is shown after being hidden; a loaded state fills the fields through bindDetail. A FAB
 * click goes to the view model, whose StartVideoEditDetail event triggers navigation.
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
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.lanretix.android.UtaPass.base.BaseFragment

@ExperimentalCoroutinesApi
@ExperimentalApi
@PreviewApi
class VideoDetailFragment(private val songId: Long) : BaseFragment(), EventTypes.EventType, MvpCallback {

    @Inject
    lateinit var presenter: EventTypes.EventHandlerType

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: VideoDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentVideoDetailBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = checkNotNull(_binding)

    override fun getPresenter(): BasePresenter<*>
        = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        initUI()
        setupFab()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree held by the binding, since the fragment instance can outlive its
        // view.
        _binding = null
    }

    override fun initUI() = with(binding) {
        SystemBarHelper.applyStatusBarPadding(root)
        ToolbarUtils.setupToolbarWithIcon(requireActivity(), toolbar, 0, R.drawable.btn_dark_arrow)

        setGone(detailSongLabelTrackNumber)
        setGone(detailSongTrackNumber)
        setGone(detailSongLabelSamplingRate)
        setGone(detailSongSamplingRate)
        setGone(detailSongLabelQuantizationBitRate)
        setGone(detailSongQuantizationBitRate)

        // Relabels the name field for a video.
        detailSongName.setText(R.string.detail_video_name)
    }

    private fun setupFab() {
        binding.detailSongFab.debounceClick {
            viewModel.clickFab(songId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add the ViewModel as a LifecycleObserver
        lifecycle.addObserver(viewModel)

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed;
        // states other than LocalVideoLoaded are ignored.
        collectIn(viewModel.state, viewLifecycleOwner.lifecycleScope) { state ->
            if (state is VideoDetailViewModel.State.LocalVideoLoaded) {
                bindDetail(state.localVideo)
            }
        }
        collectIn(viewModel.eventFlow, viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is VideoDetailViewModel.Event.StartVideoEditDetail ->
                    NavigationHelper.navigateToTrackRd(this, event.trackId)
            }
        }
    }

    /**
     * Hide and show transactions do not call onResume, so the detail is reloaded here when the
     * fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadTrackDetail(songId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so the detail is fetched again each time
        // the fragment returns to the foreground.
        viewModel.loadTrackDetail(songId)
    }

    private fun bindDetail(localVideo: LocalVideo) = with(binding) {
        toolbar.title = localVideo.title

        detailSongTitle.text = localVideo.title
        detailSongArtist.text = localVideo.artist
        detailSongFormat.text = localVideo.format.name
        detailSongBitRate.text = localVideo.format.bitRate

        detailSongFileType.text = localVideo.codec.name
        detailSongFileSize.text = localVideo.codec.size
        detailSongCodec.text = localVideo.codec.info.name
        detailSongCodecBitRate.text = localVideo.codec.info.bitRate

        detailSongTrackNumber.text = localVideo.trackNumber.toString()
        detailSongLength.text = DurationFormatter.format(localVideo.duration)
        detailSongPath.text = localVideo.location.path.name
    }

    companion object {
        @JvmStatic
        fun newInstance(songId: Long): VideoDetailFragment = VideoDetailFragment(songId)
    }
}
