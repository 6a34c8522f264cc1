/*
 * Drives press-and-hold seeking. Each MSG_FFREW message moves from the current player position by
 * a step that grows with the repeat count in arg2, in the direction given by arg1. It posts a seek
 * event on the EventBus, then re-sends itself after SEEK_INTERVAL with the count raised by one.
 * The chain ends when fast-forwarding passes the duration (a play-next event is posted instead) or
 * when rewinding drops below zero (a seek to 0 is posted). It also ends when MSG_STOP_FFREW
 * removes the queued message.
 */
package com.lanretix.android.UtaPass.receiver

import android.os.Handler
import android.os.Message

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager

import de.greenrobot.event.EventBus

import javax.inject.Inject

class MediaPlaybackHandler @Inject constructor(private val mediaManager: MediaManager) :
    Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_FFREW -> {
                val direction = msg.arg1 // 1: fast forward, otherwise rewind
                val times = msg.arg2
                val diff = getSeekOffset(times)
                var cur = mediaManager.currentPosition.toLong()
                // A negative reported position is clamped to 0 before the step is applied.
                if (cur <= 0) cur = 0
                if (DIRECT_FAST_FORWARD == direction) {
                    cur += diff
                    val duration = mediaManager.duration
                    // Overshooting the duration skips to the next track, and no further step is
                    // scheduled.
                    if (duration < cur)
                        EventBus.getDefault().post(AudioActionEvent.playNext(true))
                    else {
                        EventBus.getDefault().post(AudioActionEvent.seek(cur.toInt()))
                        sendMessageDelayed(
                            obtainMessage(
                                MSG_FFREW,
                                direction,
                                times + 1
                            ), SEEK_INTERVAL.toLong()
                        )
                    }
                } else {
                    cur -= diff
                    // Rewinding past the start seeks to 0 and stops the repeat chain.
                    if (cur < 0)
                        EventBus.getDefault().post(AudioActionEvent.seek(0))
                    else {
                        EventBus.getDefault().post(AudioActionEvent.seek(cur.toInt()))
                        sendMessageDelayed(
                            obtainMessage(
                                MSG_FFREW,
                                direction,
                                times + 1
                            ), SEEK_INTERVAL.toLong()
                        )
                    }
                }
            }
            // Drops any queued step, which ends the fast-forward or rewind loop.
            MSG_STOP_FFREW -> removeMessages(MSG_FFREW)
        }
    }

    /**
     * Returns the distance for one step; the position is re-read on every step, so these distances
     * add up over the hold. With SEEK_INTERVAL 1000, repeats 1–3 give 3000, 6000 and 9000; repeat
     * 4 gives 9000 + 1×5000 = 14000; repeat 6 gives 19000 + 1×10000 = 29000; and repeat 11 gives
     * 69000 + 1×20000 = 89000.
     */
    private fun getSeekOffset(times: Int): Long {
        // seekTime is the elapsed hold time, so the tier boundaries fall at 3, 5 and 10 repeats
        // only while SEEK_INTERVAL stays 1000.
        val seekTime = times * SEEK_INTERVAL
        return when {
            seekTime <= 3000 -> (times * 3000).toLong()
            seekTime <= 5000 -> (9000 + (times - 3) * 5000).toLong()
            seekTime <= 10000 -> (19000 + (times - 3 - 2) * 10000).toLong()
            else -> (69000 + (times - 3 - 2 - 5) * 20000).toLong()
        }
    }

    companion object {
        const val DIRECT_REWIND = 0
        const val DIRECT_FAST_FORWARD = 1
        const val MSG_FFREW = 50

        const val MSG_STOP_FFREW = 51
        /**
         * The delay in milliseconds between repeated steps; it also sets where the tiers in
         * getSeekOffset change.
         */
        const val SEEK_INTERVAL = 1000
    }

}
