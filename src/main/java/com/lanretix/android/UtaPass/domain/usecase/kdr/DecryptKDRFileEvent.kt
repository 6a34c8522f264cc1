/*
 * Carries a status code on the event bus: decryption started, storage full, or internal error.
 */
package com.lanretix.android.UtaPass.domain.usecase.kdr

class DecryptKDRFileEvent(val code: Int){
    companion object{
        const val START_DECRYPT = 1
        const val STORAGE_FULL = -1
        const val INTERNAL_ERROR = -2
    }
}
