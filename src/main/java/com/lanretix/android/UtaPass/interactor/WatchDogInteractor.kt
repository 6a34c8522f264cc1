/*
 * Keeps a memory snapshot in SystemPreference while audio is in use, so a snapshot still stored at
 * the next init shows that the previous run ended without destroy or the crash handler clearing
 * it. init installs a chained uncaught-exception handler and then reports and clears any leftover
 * snapshot. The first AudioActionEvent writes a snapshot and starts a Timer that rewrites it every
 * second, and destroy stops the timer and clears the snapshot. On a crash or a
 * CrashlyticsNonFatalEvent, collectInformation attaches player, UI, memory and Bluetooth state to
 * Crashlytics as custom keys.
 */
package com.lanretix.android.UtaPass.interactor

import android.content.Context
import android.os.PowerManager
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.media.MediaRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.CrashlyticsNonFatalEvent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.main.fragment.MainFragment
import com.lanretix.android.UtaPass.view.viewpager.MainViewPager
import de.greenrobot.event.EventBus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class WatchDogInteractor @Inject constructor(private val context: Context, bus: EventBus?, executor: UseCaseExecutor?, private val networkDetector: NetworkDetector,
                                                   private val mediaManager: MediaManager, private val utaPassActivityManager: ActivityManager,
                                                   private val systemPreference: SystemPreference, private val mediaPlayer: UtaPassMediaPlayer) :
    Interactor(bus, executor) {
    companion object {
        private const val TAG = "WatchDogInteractor"
        private const val INTERVAL = 1000L
        /**
         * Lives in the companion, so it is shared by every instance in the process: only the first
         * init ever installs the handler, even after destroy and re-creation.
         */
        private var uncaughtExceptionHandlerSet = false
    }

    /**
     * Runs on the Timer's own thread, so snapshots are written both from there and from the thread
     * delivering audio events.
     */
    inner class WatchDogTask : TimerTask() {
        override fun run() {
            execute()
        }
    }

    private val activityManager: android.app.ActivityManager by lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
    }
    private var timer: Timer? = null
    private var started = false
    /**
     * One formatter is shared by the timer thread and the event handler; DateFormat is not
     * thread-safe, so both uses synchronize on it.
     */
    private val dateFormat by lazy { DateFormat.getDateTimeInstance() }
    /**
     * Holds "<event class simple name> (<time>)" for the latest audio event and stays empty until
     * the first one arrives.
     */
    private var lastAudioEvent = ""
    private val mediaRouter by lazy { MediaRouter.getInstance(context) }

    // Records the app state on a crash, then passes the crash on to the previous handler.
    private fun cascadeUncaughtExceptionHandler() {
        // Makes repeated init calls harmless, so the handler is never wrapped around itself.
        if (uncaughtExceptionHandlerSet) {
            return
        }
        uncaughtExceptionHandlerSet = true

        // Captured before replacement so the crash can still be passed on after the state is
        // recorded.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            collectInformation()
            // destroy clears the stored snapshot, so the next launch does not report this crash a
            // second time as an unexplained kill.
            this@WatchDogInteractor.destroy()
            KKDebug.i(TAG, "clear memory info preference due to crash")
            // When there was no previous handler, the crash is not forwarded anywhere after this
            // point.
            if (t != null && e != null && defaultHandler != null) {
                defaultHandler.uncaughtException(t, e)
            }
        }
    }

    private fun checkAndSendReport() {
        // A non-null value means the previous process ended while the timer was running and
        // neither destroy nor the crash handler cleared the snapshot.
        val memoryInfo = systemPreference.memoryInfo
        if (memoryInfo != null) {
            KKDebug.i(TAG, "previous memory info is not null; this may indicate that the app was kill by lower memory killer")
            KKDebug.i(TAG, memoryInfo)
            // Sends the snapshot text as the message of a RuntimeException, then clears it so the
            // same snapshot is reported only once.
            KKDebug.e(RuntimeException(memoryInfo))
            clearMemoryInfoPreference()
        }
    }

    private fun clearMemoryInfoPreference() {
        systemPreference.clearMemoryInfo()
    }

    private fun collectInformation() {
        try {
            // A fresh formatter is built on each call and set to UTC, so it never touches the
            // shared field formatter.
            val dateFormat = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val memoryStatus = MemoryStatus.getCurrentStatus(activityManager)
            val playlist = mediaManager.playlist
            val track = mediaManager.currentPlaylistTrack
            // UI keys are only written when the top activity is an AppCompatActivity; otherwise
            // only ui_foreground describes the UI.
            val activity = utaPassActivityManager.topActivity as? AppCompatActivity
            val fragmentManager = activity?.supportFragmentManager
            val fragment = fragmentManager?.findFragmentById(R.id.main_container)

            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("crash_time", dateFormat.format(Date()))
                setCustomKey("network_connected", networkDetector.isConnected())
                setCustomKey("power_save_mode", powerManager.isPowerSaveMode)
                setCustomKey("device_idle_mode", powerManager.isDeviceIdleMode)
                setCustomKey("used_memory", memoryStatus.applicationUsedSize)
                setCustomKey("is_low_mem", memoryStatus.isLowMemory)
                setCustomKey("mm_player_status", mediaManager.playerStatus)
                setCustomKey("mm_playback_status", mediaManager.playbackStatus)
                setCustomKey("mm_buffer_status", mediaManager.bufferStatus)
                setCustomKey("mm_current_position", mediaManager.currentPosition)
                setCustomKey("mm_repeat_mode", mediaManager.repeatMode.name)
                setCustomKey("mm_play_mode", mediaManager.playMode.name)
                setCustomKey("mm_content_mode", mediaManager.contentMode.name)

                if (playlist != null) {
                    setCustomKey("mm_playlist_class", playlist.javaClass.name)
                    setCustomKey("mm_playlist_title", playlist.title)
                }

                playlist?.tracks?.let {
                    setCustomKey("mm_playlist_size", it.size)
                }

                track?.track?.let {
                    setCustomKey("mm_track_class", it.javaClass.name)
                    setCustomKey("mm_track_info", it.toString())
                }

                (track?.track as? StreamAudio)?.let {
                    setCustomKey("mm_track_content_id", it.property.contentId)
                    setCustomKey("mm_track_enc_id", it.property.encryptedSongId)
                }

                setCustomKey("ui_foreground", utaPassActivityManager.isCurrentForegroundApplication)

                activity?.let {
                    setCustomKey("ui_top_activity", it.javaClass.name)

                    if (fragment != null) {
                        setCustomKey("ui_fragment_class", fragment.javaClass.name)

                        if (fragment is MainFragment) {
                            val viewPager = fragment.view?.findViewById<MainViewPager>(R.id.main_viewpager)

                            if (viewPager != null) {
                                setCustomKey("ui_main_viewpager_index", viewPager.currentItem)
                            }
                        }
                    } else if ((fragmentManager?.backStackEntryCount ?: 0) > 0) {
                        fragmentManager?.apply {
                            getBackStackEntryAt(backStackEntryCount - 1)?.name?.let {
                                setCustomKey("ui_fragment_class", it)
                            }
                        }
                    } else {
                        setCustomKey("ui_fragment_class", "")
                    }
                }

                setCustomKey("db_name", "utapass_v3.db")
                setCustomKey("db_version", 26)
                setCustomKey("bluetooth_audio_connected", isBluetoothAudioConnected())
                setCustomKey("bluetooth_headset_connected", isBluetoothHeadsetConnected())
            }
        } catch(e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log(String.format("an exception was caught while collecting information:\n%s\n%s", e.message, android.util.Log.getStackTraceString(e)))
        }
    }

    private fun execute() {
        // Overwrites the previous snapshot, so only the latest one survives a kill.
        systemPreference.putMemoryInfo(getCurrentMemoryStatusString())
    }

    private fun getCurrentMemoryStatusString(): String {
        val time = synchronized(dateFormat) { dateFormat.format(Date()) }
        val memoryStatus = MemoryStatus.getCurrentStatus(activityManager)

        // With availMem 1536 MiB, totalMem 3840 MiB, 120 MiB used heap, 392 MiB free heap and
        // lowMemory false, this gives "[time] system: 1536/3840, used: 120, avail heap: 392, last
        // audio action event: ...", and " (low)" is appended after 392 when lowMemory is true.
        return String.format(Locale.US, "[%s] system: %d/%d, used: %d, avail heap: %d%s, last audio action event: %s", time, memoryStatus.availableSize,
            memoryStatus.totalSize, memoryStatus.applicationUsedSize,
            memoryStatus.availableHeapSize, if (memoryStatus.isLowMemory) " (low)" else "", lastAudioEvent)
    }

    private fun isBluetoothAudioConnected(): Boolean {
        // Checks the selected MediaRouter route's isBluetooth flag, while the headset check below
        // compares its device type instead.
        return mediaRouter.selectedRoute.isBluetooth
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        return mediaRouter.selectedRoute.deviceType == MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH
    }

    private fun scheduleWatchDogTask() {
        // Cancels any earlier timer first, so rescheduling never leaves two timers writing
        // snapshots.
        stopWatchDogTask()
        started = true
        val localTimer = Timer()
        // A delay of 0 runs the first tick at once, then Timer repeats it INTERVAL (1000 ms) after
        // each previous run.
        localTimer.schedule(WatchDogTask(), 0, INTERVAL)
        timer = localTimer
    }

    private fun stopWatchDogTask() {
        try {
            timer?.cancel()
            started = false
        } catch (e: Exception) {
        }
    }

    override fun destroy() {
        super.destroy()
        stopWatchDogTask()
        // Clearing here marks a clean shutdown, so checkAndSendReport finds nothing at the next
        // init.
        clearMemoryInfoPreference()
    }

    override fun init() {
        super.init()
        // The handler is installed before the leftover check, so a crash during reporting is still
        // recorded.
        cascadeUncaughtExceptionHandler()
        checkAndSendReport()
    }

    fun onEvent(event: AudioActionEvent) {
        val eventName = event.javaClass.simpleName
        val time = synchronized(dateFormat) { dateFormat.format(Date()) }
        lastAudioEvent = String.format("%s (%s)", eventName, time)

        // Writes a snapshot right away, so the event is stored even before the timer's first tick.
        execute()

        // Only the first event after init or destroy starts the timer; later events just refresh
        // lastAudioEvent and the snapshot.
        if (!started) {
            scheduleWatchDogTask()
        }
    }

    fun onEvent(event: CrashlyticsNonFatalEvent) {
        // Collects state first, so the custom keys are attached before the non-fatal exception is
        // logged.
        collectInformation()

        if (event.additionalInformations != null) {
            KKDebug.e(event.exception, event.additionalInformations!!)
        } else {
            KKDebug.e(event.exception)
        }
    }

    /**
     * Immutable snapshot with every size in MiB (bytes / 1048576, truncated), built only through
     * getCurrentStatus.
     */
    class MemoryStatus {
        val availableSize: Long
        val totalSize: Long
        val applicationUsedSize: Long
        val availableHeapSize: Long
        val isLowMemory: Boolean

        private constructor(availableSize: Long, totalSize: Long, applicationUsedSize: Long,
                            availableHeapSize: Long, lowMemory: Boolean) {
            this.availableSize = availableSize
            this.totalSize = totalSize
            this.applicationUsedSize = applicationUsedSize
            this.availableHeapSize = availableHeapSize
            isLowMemory = lowMemory
        }

        companion object {
            fun getCurrentStatus(activityManager: android.app.ActivityManager): MemoryStatus {
                val memoryInfo = android.app.ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)

                val runtime = Runtime.getRuntime()
                // Heap in use is totalMemory minus freeMemory, so with 64 MiB total and 16 MiB
                // free it is 48, and with a 256 MiB maxMemory the available heap is 256 - 48 =
                // 208.
                val usedHeapSize = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
                val availableHeapSize = runtime.maxMemory() / 1048576L - usedHeapSize

                // System-wide available and total RAM and the low-memory flag come from
                // ActivityManager.MemoryInfo, and the heap figures come from this process's
                // Runtime.
                return MemoryStatus(memoryInfo.availMem / 1048576L, memoryInfo.totalMem / 1048576L,
                    usedHeapSize, availableHeapSize, memoryInfo.lowMemory)
            }
        }
    }
}
