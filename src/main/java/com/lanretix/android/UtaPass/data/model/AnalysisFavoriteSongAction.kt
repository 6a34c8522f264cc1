/*
 * Pairs each favorite or dislike action, and its undo, with a string code in value.
 */
package com.lanretix.android.UtaPass.data.model

enum class AnalysisFavoriteSongAction(val value : String) {

    FAVORITE("1"),

    UN_FAVORITE("2"),

    DISLIKE("3"),

    UN_DISLIKE("4")

}
