package com.lanretix.android.UtaPass.common.util

/** Convert full-width space to half-width space */
val String.convertFullWidthSpaceToHalfWidth: String
    get() = this.replace("　"," ")


/**
 * Only "\n" is replaced, so "\r\n" leaves a "\r" behind.
 */
fun String.removeNewLine(replaceWithSpace: Boolean = true): String {
    val replacement = if(replaceWithSpace) " " else ""
    return replace("\n".toRegex(),replacement)
}

/**
 * Remove whitespace at the start and end of the string
 */
fun String.ignoreWidthTrim(): String {
    // Without the Unicode flag, \s matches ASCII whitespace only, so the full-width space U+3000
    // is not trimmed.
    return this.replace("""^\s+|\s+$""".toRegex(),"")
}
