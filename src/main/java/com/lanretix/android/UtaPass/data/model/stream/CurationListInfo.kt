/*
 * Holds an id, a title and the curation entries shown under them.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.CurationInfo

class CurationListInfo(val id: Int,
                       val title: String,
                       val curationInfos: List<CurationInfo>) {
  override fun toString(): String =
    "CurationListInfo{" +
            "curationInfo=" + curationInfos +
            '}'
}
