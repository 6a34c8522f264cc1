/*
 * Binds an AddMusicSectionInfo to a row showing its title, its source count, a see-all label and
 * an icon chosen by section type, and reports row clicks to the optional Callback with that type.
 * The click listener is set once in init, but it reads type and sectionInfo, which only
 * updateContent fills in, so a click before any bind reports type -1.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo
import com.lanretix.android.UtaPass.databinding.ItemAddMusicSectionBinding

class AddLocalMusicSectionViewHolder(
    private val binding: ItemAddMusicSectionBinding,
    private val callback: Callback?
) :
    BaseImageViewHolder(binding.root) {

    private val layout: RelativeLayout
        get() = binding.itemAddMusicSectionLayout
    private val icon: ImageView
        get() = binding.itemAddMusicSectionIcon
    private val seeAll: TextView
        get() = binding.itemAddMusicSectionSeeAll
    private val subTitle: TextView
        get() = binding.itemAddMusicSectionSubtitle
    private val title: TextView
        get() = binding.itemAddMusicSectionTitle

    /**
     * Stays -1 until updateContent binds a section.
     */
    private var type = -1
    private var sectionInfo: AddMusicSectionInfo? = null

    init {
        layout.setOnClickListener { onClickItem() }
    }

    private fun onClickItem() {
        // A click is dropped only when a section is bound and its sourceCount is 0, the same case
        // that hides seeAll; with nothing bound yet, the click still goes through.
        if (sectionInfo != null && sectionInfo?.sourceCount == 0L) return
        callback?.onClickAddMusicSection(type)
    }

    override fun initUI() {

    }

    override fun updateContent(data: Any, position: Int, vararg args: Any?) {
        // Other data types return early, leaving the views, type and sectionInfo as they were.
        if (data !is AddMusicSectionInfo) return
        type = data.type

        title.text = data.title
        subTitle.text = data.sourceCount.toString()
        seeAll.visibility = if (data.sourceCount == 0L) View.GONE else View.VISIBLE
        sectionInfo = data

        // Types 1 and 7 share the same icon; any other value sets no image, so the icon keeps
        // whatever it showed before.
        when (type) {
            0 -> icon.setImageResource(R.drawable.ic_song)
            1, 7 -> icon.setImageResource(R.drawable.ic_my_uta)
            2 -> icon.setImageResource(R.drawable.ic_artist)
            3 -> icon.setImageResource(R.drawable.ic_album)
            4 -> icon.setImageResource(R.drawable.ic_video)
            5 -> icon.setImageResource(R.drawable.ic_flac)
            6 -> icon.setImageResource(R.drawable.ic_playlists)
        }

    }

    interface Callback {
        fun onClickAddMusicSection(type: Int)
    }
}
