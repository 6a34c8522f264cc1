/*
 * Shows the details of one stored video, by track id, in the song-detail layout, with the rows
 * that apply only to songs hidden. Data flows one way: the fragment asks the view model to load on
 * every resume and whenever it is shown again. The view model answers through viewState, which
 * fills the fields, and through actionState, which opens the edit screen. The binding exists only
 * between onCreateView and onDestroyView, so every view access must fall inside that window. The
 * injected presenter is handed to the base class through getPresenter.
 */
package com.lanretix.android.UtaPass.detail.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseDetailFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.throttleFirstClicks
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.databinding.FragmentDetailSongBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
@FlowPreview
class VideoDetailFragment : BaseDetailFragment(), VideoDetailContract.View, Injectable {
    /**
     * Read from the arguments, so it is still there when the system rebuilds this fragment.
     */
    private val trackId: Long get() = requireArguments().getLong(ARG_TRACK_ID)
    @Inject
    lateinit var presenter: VideoDetailContract.Presenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is only read when viewModel is first accessed, so injection must finish before
     * any lifecycle callback touches viewModel.
     */
    private val viewModel: VideoDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentDetailSongBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView; use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_TRACK_ID = "track_id"

        @JvmStatic
        fun newInstance(trackId: Long): VideoDetailFragment {
            // The id goes into the arguments bundle, so newInstance(42) yields a fragment whose
            // trackId reads back as 42, even after the system recreates it.
            return VideoDetailFragment().apply { arguments = Bundle().apply { putLong(ARG_TRACK_ID, trackId) } }
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * The layout is shared with song details, so the track number, sampling rate and quantization
     * bit rate rows are hidden, and the name header is relabelled for video.
     */
    override fun initUI() {
        binding.apply {
            SystemBarHelper.setScreenFitStatusBar(root)

            ToolbarHelper.setDefaultWithWhite(requireActivity(), detailSongToolbar, 0, R.drawable.btn_dark_arrow)

            detailSongLabelTrackNumber.setGone()
            detailSongTrackNumber.setGone()
            detailSongLabelSamplingRate.setGone()
            detailSongSamplingRate.setGone()
            detailSongLabelQuantizationBitRate.setGone()
            detailSongQuantizationBitRate.setGone()

            detailSongNameHeader.setText(R.string.detail_video_name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance across configuration changes keeps the same object.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailSongBinding.inflate(inflater, container, false)
        // Both calls go through binding, so they must follow the inflate that assigns _binding.
        initUI()
        initClickListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later binding access throws until the next onCreateView.
        _binding = null
    }

    /**
     * Show and hide transactions do not trigger onResume, so a fragment that becomes visible again
     * reloads here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadDetailData(trackId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen, such as the edit screen,
        // shows the stored data again.
        viewModel.loadDetailData(trackId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes the fragment lifecycle, not the view lifecycle, so the view model keeps getting
        // events while the view is torn down and rebuilt.
        lifecycle.addObserver(viewModel)

        // Collection is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding; states other than InitDetailData are ignored.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is VideoDetailViewModel.VideoDetailViewState.InitDetailData -> {
                    initDetailData(state.localVideo)
                }
                else -> {}
            }
        }

        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
            when (state) {
                is VideoDetailViewModel.VideoDetailActionState.StartVideoEditDetail -> {
                    Navigation.toVideoEditDetail(this, state.trackId)
                }
            }
        }
    }

    private fun initClickListener() {
        // The view model gets the id and replies through actionState with StartVideoEditDetail,
        // which leads to the navigation above.
        binding.detailSongFab.throttleFirstClicks {
            viewModel.clickFab(trackId)
        }
    }

    private fun initDetailData(localVideo: LocalVideo) {
        binding.apply {
            detailSongToolbar.title = localVideo.trackName

            detailSongName.text = localVideo.trackName
            detailSongNameKana.text = localVideo.trackKanaName

            detailSongArtistName.text = localVideo.artist.name
            detailSongArtistNameKana.text = localVideo.artist.kanaName

            detailSongAlbumName.text = localVideo.album.name
            detailSongAlbumNameKana.text = localVideo.album.kanaName

            detailSongAlbumArtistName.text = localVideo.album.artist.name
            detailSongAlbumArtistNameKana.text = localVideo.album.artist.kanaName

            detailSongTrackNumber.text = localVideo.trackNumber.toString()

            // The duration is widened to Long and formatted with the player's position formatter.
            detailSongPlaybackTime.text = UtaPassMediaPlayer.getNiceCurrentPosition(localVideo.duration.toLong())

            detailSongSaveTo.text = localVideo.property.filePath.absoluteFilePath
        }
    }
}
