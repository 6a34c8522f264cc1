/*
 * Fragment that lists an artist's albums in a RecyclerView and routes album clicks. onCreate reads
 * the artist id and analytics collection from arguments, and onViewCreated builds the adapter over
 * detailList. On every resume it asks the presenter to load albums. The presenter calls back
 * initAlbumList, which refills that same list in place. A tap on an album opens album detail with
 * moduleName. An overflow tap asks the presenter for a context menu, shown via
 * onCreateBottomSheetMenu.
 */
package com.lanretix.android.UtaPass.detail.artist.tab

import com.lanretix.android.UtaPass.base.BasePresenter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.FragmentArtistDetailTabBinding
import com.lanretix.android.UtaPass.detail.adapter.LibraryDetailAdapter
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoScreenType
import java.util.Objects
import javax.inject.Inject

class ArtistAlbumTabFragment : BaseTabContentFragment(), ArtistDetailTabContract.View, Injectable,
    LibraryDetailAdapter.Callback {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws NullPointerException if
     * read outside that window.
     */
    private var _binding: FragmentArtistDetailTabBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: ArtistAlbumTabPresenter

    override fun getPresenter(): BasePresenter<*> = presenter

    @Inject
    lateinit var contextMenuViewUnit: ContextMenuViewUnit

    private lateinit var artistId: String
    /**
     * The adapter holds this same list object, so initAlbumList must mutate it in place rather
     * than replace it.
     */
    private var detailList: MutableList<Any> = ArrayList()
    private lateinit var detailAdapter: LibraryDetailAdapter

    //Amplitude
    private lateinit var amplitudeInfoCollection: AmplitudeInfoCollection
    private lateinit var moduleName: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentArtistDetailTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Runs after injection, because contextMenuViewUnit is only set once injection is done; it
        // is detached again in onDestroyView.
        contextMenuViewUnit.attachPresenter(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun initUI() {
        detailAdapter = LibraryDetailAdapter(detailList)
        detailAdapter.setCallback(this)
        binding.detailArtistRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.detailArtistRecyclerView.adapter = detailAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the list pick up album changes made while another screen
        // was in front.
        presenter.loadAlbums(artistId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Falls back to "" when the key is missing.
            artistId = requireArguments().getString(ARG_ARTIST_ID, "")
            // If the stored parcelable is missing or of another type, an empty
            // AmplitudeInfoCollection is used, so moduleName still gets a value.
            amplitudeInfoCollection =
                if (requireArguments().getParcelable<Parcelable?>(ARG_MODULE_NAME) is AmplitudeInfoCollection) {
                    requireArguments().getParcelable<Parcelable?>(ARG_MODULE_NAME) as AmplitudeInfoCollection
                } else {
                    AmplitudeInfoCollection()
                }
            moduleName = amplitudeInfoCollection.moduleName
        }
    }

    /**
     * Replaces the whole list, so notifyDataSetChanged redraws every row rather than animating
     * single changes.
     */
    override fun initAlbumList(localArtistDetailInfo: LocalArtistDetailInfo) {
        detailList.clear()
        detailList.addAll(localArtistDetailInfo.albumList)
        detailAdapter.notifyDataSetChanged()
    }

    override fun onClickPlaylistTrackItem(trackProperty: TrackProperty?, position: Int) {

    }

    override fun onClickPlaylistTrackOverflow(playlistTrack: PlaylistTrack?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is released, mirroring the attach in injectDependencies.
        contextMenuViewUnit.detachPresenter()
        _binding = null
    }

    override fun deleteTrack(trackInfo: TrackInfo?) {

    }

    override fun onClickLocalTrackItem(trackProperty: TrackProperty?) {

    }

    override fun onClickLocalTrackOverflow(trackProperty: TrackProperty?) {

    }

    override fun onClickReDownloadLocalTrack(trackProperty: TrackProperty?) {

    }

    override fun onClickLocalTrackItemInvalid(
        position: Int,
        isTrackInQueue: Boolean,
        property: TrackProperty?
    ) {

    }

    override fun onClickLocalAlbumItem(albumId: String?) {
        // Clicks that arrive after the fragment has left its activity are ignored.
        if (!isAdded) {
            return
        }
        // Passes moduleName on so the album detail screen keeps the same analytics module name.
        Navigation.toAlbumDetail(this, albumId, moduleName)
    }

    override fun onClickLocalAlbumOverFlow(albumId: String) {
        if (!isAdded) {
            return
        }
        // Only asks the presenter to build the menu for this album; nothing is shown here
        // directly.
        presenter.startContextMenuIntent(albumId)
    }

    override fun onClickPlay(
        id: String,
        type: String,
        moduleName: String,
        playType: PlaylistPlayBehaviorType
    ) {

    }

    override fun onCreateBottomSheetMenu(menuList: List<ContextMenuInfo>) {
        // The LIBRARY screen type is set before showing, so it applies to the menu being opened.
        contextMenuViewUnit.setSongInfoScreenType(AmplitudeSongInfoScreenType.LIBRARY.value)
        contextMenuViewUnit.showBottomSheetMenu(menuList, moduleName)
    }

    override fun backToPreviousPage() {
        // When the fragment is detached, activity is null and nothing is popped.
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {
        private const val ARG_ARTIST_ID = "ARG_ARTIST_ID"
        private const val ARG_MODULE_NAME = "ARG_MODULE_NAME"

        @JvmStatic
        fun newInstance(
            artistId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        ): ArtistAlbumTabFragment {
            val fragment = ArtistAlbumTabFragment()

            // The keys here are the ones onCreate reads back; the collection travels as a
            // Parcelable under ARG_MODULE_NAME.
            val args = Bundle()
            args.putString(ARG_ARTIST_ID, artistId)
            args.putParcelable(
                ARG_MODULE_NAME,
                if (Objects.nonNull(amplitudeInfoCollection)) {
                    amplitudeInfoCollection
                } else {
                    null
                }
            )
            fragment.arguments = args
            return fragment
        }
    }
}
