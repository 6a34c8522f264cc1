/*
 * Parses a yyyy-MM-dd string into a Date, falling back to the current time when the string is null
 * or fails to parse.
 */
package com.lanretix.android.UtaPass.domain.usecase.extension

import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun UseCase.toDate(dateString: String?): Date {
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    var date = Date()
    try {
        if (dateString != null) date = format.parse(dateString)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}
