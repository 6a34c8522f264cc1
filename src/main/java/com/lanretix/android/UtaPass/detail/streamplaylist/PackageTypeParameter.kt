/*
 * Carries two immutable flags that are compared by value as a data class.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist

data class PackageTypeParameter(val isLike: Boolean, val isDownloadAll: Boolean)
