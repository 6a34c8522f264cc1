/*
 * Shows a titled, horizontally scrolling row of ranked artists. At construction the holder builds
 * one ArtistRankingAdapter tagged with the popular-artist module type. It sets up the RecyclerView
 * with spacing and start snapping, pads the root, and links the "more" view to the StreamAdapter
 * callback. Each later bind changes only the title text and the adapter's artist list, so a
 * recycled holder keeps the same adapter, decorations and listener.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.stream.ArtistRankingInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.stream.artist.ArtistRankingAdapter
import com.lanretix.android.UtaPass.view.StartSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class ArtistRankingViewHolder(
    private val binding: ItemListInfoBinding,
    private val callback: StreamAdapter.Callback
) : BaseViewHolder(binding.root) {
    /**
     * Assigned in initAdapter during init, so it is set before any updateContent call can use it.
     */
    private lateinit var artistRankingAdapter: ArtistRankingAdapter

    init {
        initAdapter()
        initLayoutPadding()
        initClickListener()
    }

    private fun initAdapter() {
        artistRankingAdapter = ArtistRankingAdapter(callback).apply {
            amplitudeInfoCollection = AmplitudeInfoCollection(
                AmplitudeModuleType.POPULAR_ARTIST_HIGHTIER.value
            )
        }

        // Runs once per holder; adding the item decoration on every bind would stack the spacing
        // again each time.
        with(binding.itemStreamList) {
            adapter = artistRankingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Turning off nested scrolling keeps this inner horizontal list from taking part in
            // the parent's nested scrolling.
            isNestedScrollingEnabled = false
            val spacing = context.resources.getDimensionPixelSize(R.dimen.playlist_card_spacing)
            val padding = context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)
            // The cast on the next lines requires the list's parent to be a LinearLayout; zeroing
            // its side margins lets the row reach both edges of its parent.
            addItemDecoration(HorizontalSpaceItemDecoration(spacing, padding))
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (layoutParams as LinearLayout.LayoutParams).rightMargin = 0

            val snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }
    }

    private fun initClickListener() {
        binding.itemListInfoTitleView.apply {

            // The badge is hidden on the first tap and stays hidden for this holder, because
            // updateContent never shows it again.
            itemListTitleMore.setOnClickListener {
                callback.onClickSeeAllArtistRankingList()
                itemListTitleBadge.setGone()
            }
        }
    }

    /**
     * Sets 26dp, converted to pixels, above and below the section and no side padding, so the
     * horizontal list can still span the full width.
     */
    private fun initLayoutPadding() {
        binding.root.apply {
            setPadding(
                0,
                LayoutUtil.convertDpToPixel(context, 26f),
                0,
                LayoutUtil.convertDpToPixel(context, 26f)
            )
        }
    }

    /**
     * Declares the see-all hook; the click handler calls the same method through the
     * StreamAdapter.Callback it was given.
     */
    interface Callback {

        fun onClickSeeAllArtistRankingList()
    }

    override fun initUI() = Unit

    /**
     * Models that are not ArtistRankingInfo are ignored and the previous content stays; position
     * and params are unused.
     */
    override fun updateContent(dataModel: Any?, position: Int, vararg params: Any) {
        if (dataModel is ArtistRankingInfo) {
            binding.itemListInfoTitleView.apply {
                itemListTitle.text = dataModel.title
            }
            artistRankingAdapter.updateList(dataModel.streamArtists)
        }
    }
}
