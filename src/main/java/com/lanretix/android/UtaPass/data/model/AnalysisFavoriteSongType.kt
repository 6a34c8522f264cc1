/*
 * Pairs each streamed or local song kind with a string code, "1" through "5".
 */
package com.lanretix.android.UtaPass.data.model

enum class AnalysisFavoriteSongType(val value : String) {
    
    STREAM("1"),
    
    STREAM_MY_UTA("2"),
    
    LOCAL_MY_UTA("3"),
    
    LOCAL_MUSIC_STORE("4"),
    
    LOCAL_IMPORTED_SONG("5")
    
}
