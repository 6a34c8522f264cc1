package com.lanretix.android.UtaPass

import android.net.Uri

/**
 * Written for HomeActivity, its only caller: keeps the data URI of the last launching intent for
 * the process, so a later start without data can still pass it on.
 */
object IntentDataStore {

    private var uri: Uri? = null

    @JvmStatic
    fun getUri(): Uri? = uri

    @JvmStatic
    fun setUri(uri: Uri?) {
        this.uri = uri
    }
}
