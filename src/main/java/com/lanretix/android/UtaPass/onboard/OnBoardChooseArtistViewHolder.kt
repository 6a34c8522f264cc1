/*
 * Binds one artist tile: its name, a rounded cover image and overlays that follow the item's
 * select status, and turns a tap into a status toggle reported through Callback. The status is
 * written on the OnBoardArtistInfo object, which is the same object held in the adapter's list. A
 * layout listener keeps the image card circular at whatever size it is laid out.
 */
package com.lanretix.android.UtaPass.onboard

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo
import com.lanretix.android.UtaPass.databinding.ItemOnBoardArtistBinding

class OnBoardChooseArtistViewHolder(
    private val binding: ItemOnBoardArtistBinding,
    val callback: Callback
) : BaseImageViewHolder(binding.root) {
    init {
        // Recomputed on every layout change; half the smaller side makes the card a circle, so a
        // card 120 wide and 100 high gets radius 50.
        binding.onBoardArtistImageCardView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val minDimension = minOf(v.height, v.width)
            binding.onBoardArtistImageCardView.radius = minDimension / 2f
        }
    }

    override fun initUI() {
    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
        // Any item that is not an OnBoardArtistInfo leaves the views as they were.
        if (item is OnBoardArtistInfo) {
            binding.onBoardArtistName.text = item.artistName
            startRoundedImageWithCrossFade(binding.onBoardArtistImage,
                item.artistCoverUri,
                R.drawable.bg_default_artist_light
            )

            // Each branch sets all three overlays and the layout's click state, since a reused
            // holder may still show another item's state.
            when (item.selectStatus) {
                OnBoardArtistInfo.SelectStatus.None -> {
                    binding.onBoardArtistSelectMask.setGone()
                    binding.onBoardArtistSelectImage.setGone()
                    binding.onBoardArtistInvalidMask.setGone()

                    binding.onBoardArtistItemLayout.apply {
                        isClickable = true
                        isEnabled = true
                    }
                }
                OnBoardArtistInfo.SelectStatus.Select -> {
                    binding.onBoardArtistSelectMask.setVisible()
                    binding.onBoardArtistSelectImage.setVisible()
                    binding.onBoardArtistInvalidMask.setGone()

                    binding.onBoardArtistItemLayout.apply {
                        isClickable = true
                        isEnabled = true
                    }
                }
                OnBoardArtistInfo.SelectStatus.Invalid -> {
                    binding.onBoardArtistSelectMask.setGone()
                    binding.onBoardArtistSelectImage.setGone()
                    binding.onBoardArtistInvalidMask.setVisible()

                    // Invalid tiles are made unclickable and disabled; the None and Select
                    // branches turn both back on.
                    binding.onBoardArtistItemLayout.apply {
                        isClickable = false
                        isEnabled = false
                    }
                }
            }

            // A new listener replaces the old one on every bind, so the click acts on the current
            // item. A search moves items without binding them again, so the position is the
            // holder's place at click time (the picker's grid has no headers: it is the list index).
            binding.onBoardArtistItemLayout.setOnClickListener {
                // A tap flips None to Select and Select to None; an Invalid item keeps its status.
                when {
                    item.selectStatus == OnBoardArtistInfo.SelectStatus.None -> item.selectStatus =
                        OnBoardArtistInfo.SelectStatus.Select
                    item.selectStatus == OnBoardArtistInfo.SelectStatus.Select -> item.selectStatus =
                        OnBoardArtistInfo.SelectStatus.None

                }

                // The callback runs after the status has changed, so it receives the item with its
                // new status.
                callback.onClickOnBoardArtist(item, bindingAdapterPosition)
            }

        }
    }

    /**
     * The adapter's Callback extends this interface, so one owner object handles taps from every
     * tile.
     */
    interface Callback {
        fun onClickOnBoardArtist(artistInfo: OnBoardArtistInfo, position: Int)
    }
}
