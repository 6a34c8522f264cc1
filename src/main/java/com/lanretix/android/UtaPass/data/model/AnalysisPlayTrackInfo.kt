/*
 * Holds a mutable track ID and a module label whose default is "na".
 */
package com.lanretix.android.UtaPass.data.model

data class AnalysisPlayTrackInfo(
    var track_id: Long, //	[必須]ID
    var fromModuleName: String = "na" //	[必須]トラック再生したUIのモジュール名
)
