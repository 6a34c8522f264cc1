/*
 * Helpers for reading cursors: forEachRow visits each row and closes the cursor afterwards,
 * safeClose closes once and logs failures, and wrap builds a CursorWrapper subclass by reflection.
 */
package com.lanretix.android.UtaPass.data.db.base

import android.database.Cursor
import android.database.CursorWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

inline fun <reified T> Cursor.forEachRow(action: T.() -> Unit) {
    try {
        if (moveToFirst()) {
            do {
                // T is reified, so this cast is checked and throws ClassCastException if the
                // cursor is not a T.
                action(this as T)
            } while (moveToNext())
        } else {
            safeClose()
        }
    } finally {
        safeClose()
    }
}

fun Cursor.safeClose() {
    try {
        if (!this.isClosed) {
            this.close()
        }
    } catch (e: Exception) {
        KKDebug.w("Failed to close the cursor. ${e.message}")
    }
}

fun <T : CursorWrapper> Cursor.wrap(wrapperClass: Class<out T>): T {
    // The class needs a public constructor taking a Cursor; otherwise reflection throws
    // NoSuchMethodException.
    return wrapperClass.getConstructor(Cursor::class.java).newInstance(this)
}
