/*
 * A closed set of singleton errors, so a when over them can be exhaustive.
 */
package com.lanretix.android.UtaPass.data.api.listenwith

sealed class ListenWithError: Exception() {
    object UnRegisterMyBox : ListenWithError()
    object InvalidNickName : ListenWithError()
    object ProhibitedWords : ListenWithError()
}
