/*
 * Shows an artist avatar and name, with an option to make the root wrap its content width. Layout
 * and the click listener are set once in init. The typed updateContent overload stores the artist
 * and the AmplitudeInfoCollection that a later click passes to Callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.ViewGroup
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.ItemStreamArtistBinding

class StreamArtistViewHolder(
    private val binding: ItemStreamArtistBinding,
    private val callback: Callback,
    private val width: LayoutParams = LayoutParams.MATCH_PARENT
) : BaseImageViewHolder(binding.root) {

    /**
     * Only WRAP_CONTENT changes anything; MATCH_PARENT leaves the inflated width as it is.
     */
    enum class LayoutParams {
        MATCH_PARENT,
        WRAP_CONTENT
    }

    interface Callback {
        fun onClickStreamArtist(streamArtist: StreamArtist, amplitudeInfoCollection: AmplitudeInfoCollection)
    }

    /**
     * Null until the first bind, so a tap before then sends nothing.
     */
    private var streamArtist: StreamArtist? = null
    private var amplitudeInfoCollection: AmplitudeInfoCollection = AmplitudeInfoCollection()

    /**
     * Runs once per holder, so the listener reads the fields at tap time instead of being rebuilt
     * on each bind.
     */
    init {
        initLayoutParams()
        initClickListener()
    }

    override fun initUI() = Unit

    private fun initClickListener() {
        binding.root.setOnClickListener {
            streamArtist?.let { artist ->
                callback.onClickStreamArtist(artist, amplitudeInfoCollection)
            }
        }
    }

    private fun initLayoutParams() {
        if (width == LayoutParams.WRAP_CONTENT) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The generic overload does nothing, so callers must use the typed updateContent below.
     */
    override fun updateContent(data: Any?, position: Int, vararg payloads: Any?) = Unit

    /**
     * If no collection is given, a fresh empty AmplitudeInfoCollection replaces any previous one.
     */
    fun updateContent(streamArtist: StreamArtist, amplitudeInfoCollection: AmplitudeInfoCollection = AmplitudeInfoCollection()) {
        this.streamArtist = streamArtist

        startRoundedImageWithCrossFade(binding.artistAvatar, streamArtist.avatar.url, R.drawable.bg_default_artist_light)
        binding.artistName.text = streamArtist.name
        this.amplitudeInfoCollection = amplitudeInfoCollection
    }
}
