/*
 * Describes one menu entry by type, id, name, cover URL and extra vararg data; equals, hashCode
 * and toString treat that data by its contents, not by array identity.
 */
package com.lanretix.android.UtaPass.data.model

class SdlMenuInfo(
    val menuType: Int,
    val menuId: Int,
    val menuName: String?,
    val menuCoverUrl: String?,
    vararg val data: Any
) {

    /**
     * Allowed values for menuType, numbered 0 through 9.
     */
    object MenuType {
        const val TYPE_FOLDER = 0
        const val TYPE_DAILY_MIX = 1
        const val TYPE_YOU_MAY_LIKE = 2
        const val TYPE_TOP_CHART_TOP_CHANNEL = 3
        const val TYPE_TOP_CHART_TOP_GROSSING = 4
        const val TYPE_WHATS_NEW_THIS_WEEK = 5
        const val TYPE_WHATS_NEW_LAST_WEEK = 6
        const val TYPE_POPULAR_ARTIST = 7
        const val TYPE_PLAYLIST = 8
        const val TYPE_YOU_MAY_LIKE_PLAYLIST = 9
    }

    object IconSize {
        const val SMALL = 35
        const val MEDIUM = 70
        const val LARGE = 185
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means a subclass instance never equals
        // a plain SdlMenuInfo.
        if (javaClass != other?.javaClass) return false

        other as SdlMenuInfo

        if (menuType != other.menuType) return false
        if (menuId != other.menuId) return false
        if (menuName != other.menuName) return false
        if (menuCoverUrl != other.menuCoverUrl) return false
        // contentEquals compares the data arrays element by element; != would compare only the
        // array references.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier hash over the same fields that equals checks, so equal objects
        // always hash alike.
        var result = menuType
        result = 31 * result + menuId
        result = 31 * result + (menuName?.hashCode() ?: 0)
        result = 31 * result + (menuCoverUrl?.hashCode() ?: 0)
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, e.g. data=[a, 1].
        return "SdlMenuInfo(menuType=$menuType, menuId=$menuId, menuName=$menuName, menuCoverUrl=$menuCoverUrl, data=${data.contentToString()})"
    }
}
