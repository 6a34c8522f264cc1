/*
 * Caches a session's chat messages in memory, newest first, capped at MAX_MESSAGE_COUNT. setData
 * prepends each batch and trims the tail under messageLock, and getData hands out copies under the
 * same lock. lastUpdateTime stays 0 until the first non-null batch arrives, and clear resets it to
 * 0.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import androidx.annotation.VisibleForTesting
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

const val MAX_MESSAGE_COUNT = 1000

class MessageLocalDataStore: LocalDataStore<List<MyBoxMessage>> {

    private var messages: MutableList<MyBoxMessage>? = ArrayList(MAX_MESSAGE_COUNT)
    private var lastUpdateTime = 0L

    private val messageLock = Any()

    /**
     * Returns a copy taken under messageLock. It is empty when messages is null.
     */
    override fun getData(): List<MyBoxMessage> {
        return synchronized(messageLock) {
            mutableListOf<MyBoxMessage>().apply {
                messages?.let {
                    addAll(it)
                }
            }
        }
    }

    override fun setData(newData: List<MyBoxMessage>?) {
        synchronized(messageLock) {
            newData?.let { data ->
                data.takeIf { it.isNotEmpty() }?.let {
                    messages?.let { current ->
                        if (current.size + it.size > MAX_MESSAGE_COUNT) {
                            // Newest messages sit at the head, so drop the overflow from the tail
                            val overflow = minOf(current.size + it.size - MAX_MESSAGE_COUNT, current.size)
                            // Example: 990 held plus 20 new gives an overflow of 10, so the last
                            // 10 are removed and the prepend brings the size to exactly 1000.
                            current.subList(current.size - overflow, current.size).clear()
                        }
                        current.addAll(0, it)
                        // This is only reached when the batch alone exceeds the cap. With 50 held
                        // and 1200 new, all 50 are cleared, 1200 are prepended, and then only the
                        // first 1000 of the batch are kept.
                        if (current.size > MAX_MESSAGE_COUNT) {
                            current.subList(MAX_MESSAGE_COUNT, current.size).clear()
                        }
                    }
                }
                // Any non-null batch stamps the time, even an empty one or one taken while
                // messages is null, so a check against 0 sees the store as loaded.
                lastUpdateTime = System.currentTimeMillis()
            }
        }

    }

    override fun getLastUpdateTime(): Long = lastUpdateTime

    override fun isEmpty(): Boolean = messages?.isEmpty() ?: true

    override fun clear() {
        lastUpdateTime = 0
        messages?.clear()
    }

    @VisibleForTesting
    fun setMessages(messages: MutableList<MyBoxMessage>?) {
        this.messages = messages
    }
}
