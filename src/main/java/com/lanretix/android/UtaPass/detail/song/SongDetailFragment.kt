/*
 * Shows the read-only details of one local audio track, found by a track id kept in the fragment
 * arguments. The view binding exists only between onCreateView, which also sets up the toolbar and
 * the FAB click, and onDestroyView, which clears it. On every onResume, and whenever the fragment
 * is shown again, the view model is asked to load the track. The view state it emits fills the
 * fields, and its action state opens the edit screen. The injected presenter is only handed to the
 * base class through getPresenter.
 */
package com.lanretix.android.UtaPass.detail.song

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
import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.databinding.FragmentDetailSongBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@DelicateCoroutinesApi
class SongDetailFragment : BaseDetailFragment(), SongDetailContract.View, Injectable {

    companion object {
        private const val ARG_TRACK_ID = "track_id"

        @JvmStatic
        fun newInstance(trackId: Long): SongDetailFragment {
            return SongDetailFragment().apply { arguments = Bundle().apply { putLong(ARG_TRACK_ID, trackId) } }
        }
    }

    /**
     * Read from the arguments, so it is still there when the system rebuilds this fragment.
     */
    private val trackId: Long get() = requireArguments().getLong(ARG_TRACK_ID)

    @Inject
    lateinit var presenter: SongDetailPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, and the factory lambda reads viewModelFactory, so injection
     * must have run before anything touches viewModel.
     */
    private val viewModel: SongDetailViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentDetailSongBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView clears it, so every
     * view access must fall inside that window.
     */
    private val binding get() = _binding!!

    override fun initUI() {
        with(binding) {
            SystemBarHelper.setScreenFitStatusBar(root)
            ToolbarHelper.setDefaultWithWhite(
                requireActivity(),
                detailSongToolbar,
                0,
                R.drawable.btn_dark_arrow
            )
        }
    }

    private fun initClickListener() {
        with(binding) {
            // The click only hands the current trackId to the view model; the screen changes only
            // when the view model emits StartSongEditDetail on actionState.
            detailSongFab.throttleFirstClicks {
                viewModel.clickFab(trackId)
            }
        }
    }

    private fun initDetailData(audio: LocalAudio) {
        with(binding) {
            detailSongToolbar.title = audio.trackName
            detailSongName.text = audio.trackName
            detailSongNameKana.text = audio.trackKanaName
            detailSongArtistName.text = audio.artist.name
            detailSongArtistNameKana.text = audio.artist.kanaName
            detailSongAlbumName.text = audio.album.name
            detailSongAlbumNameKana.text = audio.album.kanaName
            detailSongAlbumArtistName.text = audio.album.artist.name
            detailSongAlbumArtistNameKana.text = audio.album.artist.kanaName
            detailSongTrackNumber.text = audio.trackNumber.toString()
            detailSongPlaybackTime.text =
                UtaPassMediaPlayer.getNiceCurrentPosition(audio.duration.toLong())

            // Hi-res rows appear only when both bit depth and sample rate are non-zero; otherwise
            // their labels and values are all hidden.
            if (audio.hiResBitsPerSample != 0 && audio.hiResSampleRate != 0) {
                // Sample rate in kHz, without a trailing ".0"
                var sampleRate = String.format("%.1f", audio.hiResSampleRate / 1000.0f)
                // For example 96000 Hz formats as "96.0" and is cut to "96", while 44100 Hz gives
                // "44.1" and is kept as is.
                if (sampleRate.length >= 3 && sampleRate.endsWith(".0")) {
                    sampleRate = sampleRate.substring(0, sampleRate.length - 2)
                }
                detailSongSamplingRate.text = getString(R.string.sampling_rate_value, sampleRate)
                detailSongQuantizationBitRate.text = getString(R.string.quantization_bit_rate_value, audio.hiResBitsPerSample)
            } else {
                detailSongLabelSamplingRate.setGone()
                detailSongSamplingRate.setGone()
                detailSongLabelQuantizationBitRate.setGone()
                detailSongQuantizationBitRate.setGone()
            }

            detailSongSaveTo.text = audio.property.filePath.absoluteFilePath
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailSongBinding.inflate(inflater, container, false)
        // Both helpers read binding, so they must run after the inflate above has set _binding.
        initUI()
        initClickListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree, and any
        // later binding access throws.
        _binding = null
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        // This covers show and hide transactions, which do not trigger onResume, so a re-shown
        // fragment still reloads the track.
        if (!isHidden) {
            viewModel.loadDetailData(trackId)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDetailData(trackId)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model observes the fragment's own lifecycle, not the view lifecycle that the
        // collectors below use.
        lifecycle.addObserver(viewModel)
        // Collection uses the view lifecycle scope, so it is cancelled together with the views
        // that initDetailData writes into.
        viewModel.viewState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            // Only InitDetailData changes the screen here; every other view state is ignored.
            when (it) {
                is SongDetailViewModel.SongDetailViewState.InitDetailData -> {
                    initDetailData(it.localAudio)
                }
                else -> {}
            }
        }

        viewModel.actionState.launchAndCollect(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is SongDetailViewModel.SongDetailActionState.StartSongEditDetail -> {
                    // Uses the track id carried by the action, not this fragment's own argument.
                    Navigation.toSongEditDetail(this, it.trackId)
                }
            }
        }
    }

}
