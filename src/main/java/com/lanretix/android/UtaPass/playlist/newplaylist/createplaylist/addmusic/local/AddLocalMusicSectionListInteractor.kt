/*
 * Builds the header entries for the add-music screen. Each entry pairs a label from a string array
 * with an item count taken from AddMusicUIData. getSectionList returns the list directly, and
 * loadSectionList passes the same result to a callback synchronously. High-tier users get a
 * different label array, in which the second entry is remapped to section id 7.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.content.Context
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo
import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData
import javax.inject.Inject

class AddLocalMusicSectionListInteractor @Inject constructor(private val context: Context) {
    interface AddMusicSectionListInteractorCallback {
        fun onSectionListDataReady(sectionList: List<Any?>?)
    }

    /**
     * Maps a section id to its count. Ids 0 to 7 each read one field, and any other id gives 0.
     */
    private fun getSectionSourceCount(
        sectionNumber: Int,
        addMusicUIData: AddMusicUIData
    ): Long {
        when (sectionNumber) {
            0 -> return addMusicUIData.songCount
            1 -> return addMusicUIData.myUtaCount
            2 -> return addMusicUIData.artistCount
            3 -> return addMusicUIData.albumCount
            4 -> return addMusicUIData.videoCount
            5 -> return addMusicUIData.getFLACCount()
            6 -> return addMusicUIData.playlistCount
            7 -> return addMusicUIData.highTierCount
        }
        return 0
    }

    /**
     * Not asynchronous: the callback runs before this method returns.
     */
    fun loadSectionList(
        addMusicUIData: AddMusicUIData,
        isHighTierUser: Boolean,
        callback: AddMusicSectionListInteractorCallback
    ) {
        callback.onSectionListDataReady(getSectionList(addMusicUIData, isHighTierUser))
    }

    fun getSectionList(
        addMusicUIData: AddMusicUIData,
        isHighTierUser: Boolean
    ): MutableList<Any?> {
        val sectionInfoList = mutableListOf<Any?>()
        // In this branch ids follow the array index, except at index 1. For a four-entry array the
        // ids come out as 0, 7, 2, 3, so id 1 (myUtaCount) is never produced here.
        if (isHighTierUser) {
            val addMusicSectionList = context.resources.getStringArray(R.array.find_music_section_high_tier)
            for (i in addMusicSectionList.indices) {
                // The second entry of the high tier list is the high tier section (id 7)
                if (i == 1) {
                    // Both the label and the count come from the high-tier section:
                    // addMusicSectionList[1] and highTierCount.
                    sectionInfoList.add(
                        AddMusicSectionInfo(
                            7,
                            addMusicSectionList[1],
                            getSectionSourceCount(
                                7,
                                addMusicUIData
                            )
                        )
                    )
                } else {
                    val addMusicSectionInfo = AddMusicSectionInfo(
                        i,
                        addMusicSectionList[i],
                        getSectionSourceCount(i, addMusicUIData)
                    )
                    sectionInfoList.add(addMusicSectionInfo)
                }
            }
        } else {
            // For standard users every id equals its array index. An array longer than eight
            // entries would give ids above 7, and those get a count of 0.
            val addMusicSectionList = context.resources.getStringArray(R.array.find_music_section)
            for (i in addMusicSectionList.indices) {
                val addMusicSectionInfo = AddMusicSectionInfo(
                    i,
                    addMusicSectionList[i],
                    getSectionSourceCount(i, addMusicUIData)
                )
                sectionInfoList.add(addMusicSectionInfo)
            }
        }
        return sectionInfoList
    }
}
