/*
 * Provides the shared row for the select-music lists, exposing the title, subtitle, add icon,
 * multi-artist and next views of the bound layout to subclasses. Taps on the add icon and on the
 * whole row go to two open hooks that do nothing here, so a subclass gives them behaviour by
 * overriding them.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder

import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding

open class SelectMusicBaseViewHolder(
    private val binding: ItemSelectLocalAudioBinding
) : BaseImageViewHolder(binding.root) {

    private val selectMusicLayout get() = binding.itemSelectMusicLayout
    val title get() = binding.itemSelectMusicTitle
    val subTitle get() = binding.itemSelectMusicSubtitle
    val addIcon get() = binding.itemSelectMusicAddIcon
    val multiArtist get() = binding.itemSelectMusicMultiArtist
    val nextLayout get() = binding.itemSelectMusicNextLayout

    /**
     * Because an open method is called from init, any override of initClickListener runs before
     * the subclass's own properties have been assigned.
     */
    init {
        initClickListener()
    }

    override fun updateContent(dataInfo: Any?, dataPos: Int, vararg params: Any) {

    }

    override fun initUI() {

    }

    open fun initClickListener() {
        addIcon.setOnClickListener {
            onClickSelectIcon()
        }

        selectMusicLayout.setOnClickListener {
            onClickLayout()
        }
    }

    open fun onClickSelectIcon() {

    }

    open fun onClickLayout() {

    }
}
