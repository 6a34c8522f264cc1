/*
 * Classifies an APIError by its numeric status plus a string code; a 404 means unauthorized only
 * with code 13.
 */
package com.lanretix.android.UtaPass.util

import com.lanretix.android.UtaPass.data.model.stream.APIError

fun APIError.isUnauthorized() : Boolean =
    status.toInt() == 404 && code == "13"

fun APIError.isServiceUnavailable() : Boolean =
    status.toInt() == 503

fun APIError.isNoContent() : Boolean =
    status.toInt() == 404 && (code == "7" || code == "8")
