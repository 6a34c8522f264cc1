/*
 * Gathers mutable settings for an editor-made detail screen. Each field starts with a default and
 * is set one by one after construction.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch

class EditorMadeDetailFragmentParams {
    var queryFrom: String? = null
    var query: String? = null
    var playlistId: String? = null
    var seedSongId: String? = null
    var sourceFrom = 0
    var isForceByOrder: Boolean = false
    /**
     * Starts at -1, unlike sourceFrom, which starts at 0.
     */
    var folderId = -1
    var moduleName: String? = null

    /**
     * Defaults to the NO entry of AmplitudeCommonKeyFromSearch, so it is never null.
     */
    var fromSearch: String =
        AmplitudeCommonKeyFromSearch.NO.value

    var amplitudeInfoCollection =
        AmplitudeInfoCollection()
}
