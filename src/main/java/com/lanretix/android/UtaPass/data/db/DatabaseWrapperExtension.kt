/*
 * Runs action inside one transaction, which commits only if action returns without throwing.
 */
package com.lanretix.android.UtaPass.data.db

fun DatabaseWrapper.execute(action: DatabaseWrapper.() -> Unit) {
    beginTransaction()

    try {
        action(this)
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}
