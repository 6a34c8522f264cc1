/*
 * Tracks the app's memory and player state so that a low-memory kill or a crash leaves diagnostic
 * data behind. Each AudioActionEvent records the event name and time, writes a memory summary into
 * preferences and starts a one-second Timer that keeps rewriting that summary. destroy stops the
 * timer and clears the summary, so init treats a summary left from the previous run as a sign the
 * process was killed. init also installs a process-wide uncaught-exception handler once.
 * collectCrashInfo runs from that handler and on ErrorInfo events, writing network, power, memory,
 * player, UI and Bluetooth state as keys into the crash report.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.view.viewpager.MainViewPager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.StreamAudio
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.common.util.KKDebug

class WatchDogInteractor @Inject constructor(
    private val context: Context,
    bus: EventBus?,
    analytics: EventReporter?,
    private val networkDetector: NetworkDetector,
    private val mediaManager: MediaManager,
    private val utaPassActivityManager: ForegroundTracker,
    private val systemPreference: AppPreferences,
    private val mediaPlayer: AudioPlayer
) : Interactor(bus, analytics) {
    /**
     * Each system object is built on first use through a companion function that receives this
     * interactor, so no service lookup happens at construction.
     */
    private val activityManagerLazy: LazyValue<ActivityManager> = Lazies.create { createActivityManager(this) }
    private val dateFormatLazy: LazyValue<DateFormat> = Lazies.create { createDateFormat() }
    private val stateManagerLazy: LazyValue<DeviceStateManager> = Lazies.create { createStateManager(this) }
    val activityManager: ActivityManager
        /**
         * Get the system ActivityManager. It is used to query and track system memory.
         */
        get() = activityManagerLazy.value

    /**
     * DateFormat instances are not thread-safe, and this one is used from both the event thread
     * and the Timer thread. Every use in this class therefore synchronizes on the formatter
     * itself.
     */
    protected val dateFormat: DateFormat
        /**
         * Return the default date formatter.
         */
        protected get() = dateFormatLazy.value

    private val stateManager: DeviceStateManager
        /**
         * Return the device manager instance.
         */
        get() = stateManagerLazy.value

    /**
     * Set in startWatchDog and cleared in stopTimer. onEvent checks it, so repeated audio events
     * do not start a new timer each time.
     */
    private var running = false
    /**
     * Written by onEvent and read on the Timer thread by buildMemoryInfo. It stays empty until the
     * first audio event, so earlier summaries end with an empty event text.
     */
    private var lastEvent = ""

    /**
     * Get the timer that track the memory status.
     */
    private var timer: Timer? = null
    /**
     * A delay of 0 writes the first summary at once, then repeats with a fixed delay of
     * INTERVAL_MS on the Timer's own background thread.
     */
    fun startWatchDog() {
        // clear the existing timer to avoid redundant instance
        stopTimer()
        running = true
        timer = Timer()
        timer!!.schedule(
            WatchDogTask(),
            0,
            INTERVAL_MS
        )
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startWatchDog always creates a
     * fresh one. Cancelling a timer that is already cancelled does nothing.
     */
    fun stopTimer() {
        try {
            timer?.cancel()
            running = false
        } catch (e: Exception) { }
    }

    override fun destroy() {
        super.destroy()
        stopTimer()

        // clear the use preference data when we stop watch dog. If we still have data
        // the next time we start the watch dog it is possible that we process the previous data
        // wrong
        clearPreference()
    }

    override fun init() {
        super.init()
        installCrashHandler()
        // Reads the summary left by the previous run. It must run before the first saveMemoryInfo,
        // which would replace it with this run's data.
        reportPreviousKill()
    }

    /**
     * Try to install a uncaught exception handler. Note that only the first exception handler
     * will be installed, use static flag to bypass the install process if it already installed.
     */
    private fun installCrashHandler() {
        // only the first caller of this method can install the crash handler. Others will
        // just call installed listener without install itself.
        if (crashHandlerInstalled) return
        // The flag lives in the companion object, so it is shared by all instances and a second
        // interactor skips installation.
        crashHandlerInstalled = true
        // The previous default handler is kept so it is still called after this one collects its
        // data.
        val installedListener = Thread.getDefaultUncaughtExceptionHandler()
        // The handler runs on the crashing thread. Crash state is collected first, so the report
        // reflects the moment of the crash, before release runs and before the call is handed on
        // to the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            collectCrashInfo()
            release()
            KKDebug.d(TAG, "clear memory info preference due to crash")

            // make sure we are not going to interrupt other crash handler
            if (installedListener != null && thread != null && ex != null) installedListener.uncaughtException(
                thread,
                ex
            )
        }
    }

    private fun reportPreviousKill() {
        // we have found memory info in the preference, we can consider that the application was
        // killed by lower memory killer because of low memory
        val previousMemoryInfo = systemPreference.memoryInfo
        // Only destroy clears this summary, so a leftover value means the last run ended without
        // destroy. It is logged and reported as a RuntimeException whose message is the summary.
        if (previousMemoryInfo != null) {
            KKDebug.d(
                TAG,
                "previous memory info is not null; this may indicate that the app was kill by lower memory killer"
            )
            KKDebug.d(TAG, previousMemoryInfo)
            KKDebug.e(RuntimeException(previousMemoryInfo))
        }
    }

    /**
     * Need to process the event of any class that may impact the front-end performance.
     */
    fun onEvent(event: AudioActionEvent) {
        // Produces text such as "PauseEvent (<formatted date and time>)": the event's simple class
        // name, then the current time from the shared formatter.
        lastEvent = String.format(
            "%s (%s)",
            event.javaClass.simpleName,
            synchronized(dateFormat) { dateFormat.format(Date()) }
        )
        // The summary is saved immediately. The timer is started only when none is running, so the
        // first event after startup or after stopTimer starts periodic refreshes.
        saveMemoryInfo()
        if (!running) {
            startWatchDog()
        }
    }

    /**
     * State is collected before the exception is logged, so the report's keys describe the moment
     * of the error. The additional information, when present, becomes the log message.
     */
    fun onEvent(event: ErrorInfo) {
        collectCrashInfo()
        val message = event.additionalInformation
        if (message != null) {
            KKDebug.e(event.exception, message)
        } else {
            KKDebug.e(event.exception)
        }
    }

    /**
     * Clear all memory info data in the preference.
     */
    private fun clearPreference() {
        systemPreference.clearMemoryInfo()
    }

    /**
     * An inner class, so run can reach the outer saveMemoryInfo. It always runs on the Timer
     * thread.
     */
    private inner class WatchDogTask : TimerTask() {
        /**
         * For this TimerTask implementation, it currently only used to refresh the
         * memory info in the preference.
         */
        override fun run() {
            saveMemoryInfo()
        }
    }

    fun collectCrashInfo() {
        try {
            // This is a local formatter with a fixed pattern in UTC, separate from the shared one,
            // so crash_time does not depend on device locale or time zone and needs no lock.
            val dateFormat = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val memoryStats = MemoryStats.Factory.capture(
                activityManager
            )
            val playlist = mediaManager.playlist
            val playlistTrack = mediaManager.playlistTrack
            val activity = utaPassActivityManager.resumedActivity
            // Only an AppCompatActivity exposes supportFragmentManager. For any other resumed
            // activity, fm and fragment stay null and all ui_ keys except ui_foreground are
            // skipped.
            val atActivity =
                if (activity is AppCompatActivity) activity else null
            val fm = atActivity?.supportFragmentManager
            val fragment =
                fm?.findFragmentById(R.id.main_container)
            val crashReport = CrashReport.getInstance()
            crashReport.setString("crash_time", dateFormat.format(Date()))
            crashReport.setBoolean(
                "network_connected",
                networkDetector.isConnected
            )
            crashReport.setBoolean(
                "power_save_mode",
                powerManager.isPowerSaveMode()
            )
            crashReport.setBoolean(
                "device_idle_mode",
                powerManager.isDeviceIdleMode()
            )
            crashReport.setLong("used_memory", memoryStats.getUsedHeap())
            crashReport.setBoolean("is_low_mem", memoryStats.isLowMemory())
            crashReport.setInt("mm_player_status", mediaManager.getPlayerStatus())
            crashReport.setInt(
                "mm_playback_status",
                mediaManager.getPlaybackStatus()
            )
            crashReport.setInt("mm_buffer_status", mediaManager.getBufferStatus())
            crashReport.setInt("mm_current_position", mediaManager.getPosition())
            crashReport.setString(
                "mm_repeat_mode",
                mediaManager.getRepeatMode().name
            )
            crashReport.setString("mm_play_mode", mediaManager.getPlayMode().name)
            crashReport.setString(
                "mm_content_mode",
                mediaManager.getContentMode().name
            )
            crashReport.setString("mm_playlist_class", playlist.javaClass.getName())
            crashReport.setString("mm_playlist_title", playlist.title)
            // The key is left out when the playlist has no track list, rather than written as
            // zero.
            if (playlist.tracks != null) {
                crashReport.setInt("mm_playlist_size", playlist.tracks!!.size)
            }
            if (playlistTrack != null) {
                val track = playlistTrack.getTrack()
                if (track != null) {
                    crashReport.setString("mm_track_class", track.javaClass.getName())
                    crashReport.setString("mm_track_info", track.toString())
                }
            }
            val track = playlistTrack?.getTrack()
            // Content and enc IDs are written only for StreamAudio tracks; other track types get
            // only their class and toString.
            if (track is StreamAudio) {
                crashReport.setString("mm_track_content_id", track.streamInfo.contentId)
                crashReport.setString("mm_track_enc_id", track.streamInfo.encId)
            }
            crashReport.setBoolean(
                "ui_foreground",
                utaPassActivityManager.isForeground()
            )
            // The fragment class comes from the fragment in main_container if there is one,
            // otherwise from the name of the top back stack entry, otherwise it is an empty
            // string.
            if (atActivity != null) {
                crashReport.setString("ui_top_activity", atActivity.javaClass.getName())
                if (fragment != null) {
                    crashReport.setString("ui_fragment_class", fragment.javaClass.getName())
                    // The view pager index is recorded only for a PlayerFragment whose view
                    // already exists.
                    if (fragment is PlayerFragment) {
                        val view = fragment.view
                        if (view != null) {
                            val viewPager =
                                view.findViewById<MainViewPager>(R.id.main_viewpager)
                            if (viewPager != null) {
                                crashReport.setInt(
                                    "ui_main_viewpager_index",
                                    viewPager.getCurrentItem()
                                )
                            }
                        }
                    }
                } else if ((fm?.backStackEntryCount ?: 0) > 0) {
                    if (fm != null) {
                        val backstack = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
                        backstack?.getName()?.let { crashReport.setString("ui_fragment_class", it) }
                    }
                } else {
                    crashReport.setString("ui_fragment_class", "")
                }
            }
            crashReport.setString("db_name", "utapass_v3.db")
            crashReport.setInt("db_version", 26)
            crashReport.setBoolean("bluetooth_audio_connected", isBluetoothAudioConnected())
            crashReport.setBoolean(
                "bluetooth_headset_connected",
                isBluetoothHeadsetConnected()
            )
        } catch (ex: Exception) {
            // An Exception thrown partway keeps the keys already written and adds its message and
            // stack trace to the report log, so collection does not throw into the crash handler
            // or the event handler.
            ex.printStackTrace()
            val crashReport = CrashReport.getInstance()
            crashReport.log(
                String.format(
                    "an exception was caught while collecting information:\n%s\n%s",
                    ex.message,
                    Log.getStackTraceString(ex)
                )
            )
        }
    }

    /**
     * Called from onEvent and from the Timer thread; each call replaces the stored summary with a
     * fresh snapshot.
     */
    private fun saveMemoryInfo() {
        systemPreference.setMemoryInfo(buildMemoryInfo())
    }

    /**
     * With 1500 MB free of 3800 MB system memory, a 45 MB used heap, 210 MB heap headroom and the
     * low flag set, this gives "[<time>] system: 1500/3800, used: 45, avail heap: 210 (low), last
     * audio action event: <lastEvent>". Locale.US keeps the digits ASCII.
     */
    protected fun buildMemoryInfo(): String {
        val date = synchronized(dateFormat) { dateFormat.format(Date()) }
        val memoryStats = MemoryStats.Factory.capture(
            activityManager
        )
        return String.format(
            Locale.US,
            "[%s] system: %d/%d, used: %d, avail heap: %d%s, last audio action event: %s",
            date,
            memoryStats.getAvailableSystemMemory(),
            memoryStats.getTotalSystemMemory(),
            memoryStats.getUsedHeap(),
            memoryStats.getAvailableHeap(),
            if (memoryStats.isLowMemory()) " (low)" else "",
            lastEvent
        )
    }

    private fun isBluetoothAudioConnected(): Boolean {
        return stateManager.getBluetoothStatus().isAudioConnected()
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        return stateManager.getBluetoothStatus().getHeadsetState() == 3
    }

    /**
     * An immutable memory snapshot with every amount in whole megabytes.
     */
    private class MemoryStats private constructor(
        // memory in megabytes (MB)
        private val availableSystemMemory: Long, private val totalSystemMemory: Long, usedAppMemory: Long, availableAppMemory: Long,
        private val lowMemory: Boolean
    ) {
        // memory in megabytes (MB)
        private val usedAppMemory: Long
        private val availableAppMemory: Long
        fun getUsedHeap(): Long {
            return usedAppMemory
        }

        fun getAvailableHeap(): Long {
            return availableAppMemory
        }

        fun getAvailableSystemMemory(): Long {
            return availableSystemMemory
        }

        fun getTotalSystemMemory(): Long {
            return totalSystemMemory
        }

        fun isLowMemory(): Boolean {
            return lowMemory
        }

        init {
            this.usedAppMemory = usedAppMemory
            this.availableAppMemory = availableAppMemory
        }

        /**
         * Factory that builds MemoryStats instances.
         */
        companion object Factory {
            private const val BYTES_PER_MEGABYTE = 1024 * 1024

            fun capture(activityManager: ActivityManager): MemoryStats {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val runtime = Runtime.getRuntime()
                // Used heap is the memory the VM has allocated minus its free part. Available heap
                // is measured against the maximum heap, not the current one: with max 256 MB,
                // total 100 MB and free 30 MB, used is 70 and available is 186. Each division
                // truncates, and available is computed from the already truncated values.
                val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / BYTES_PER_MEGABYTE
                val maxHeapSizeInMB = runtime.maxMemory() / BYTES_PER_MEGABYTE
                val availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB
                return MemoryStats(
                    memoryInfo.availMem / BYTES_PER_MEGABYTE,
                    memoryInfo.totalMem / BYTES_PER_MEGABYTE,
                    usedMemInMB, // used heap memory
                    availHeapSizeInMB, // available / free heap memory
                    memoryInfo.lowMemory
                )
            }
        }
    }

    companion object {
        const val TAG = "WatchDogInteractor"

        /**
         * The interval at which the watch dog saves the memory info to the preference.
         */
        const val INTERVAL_MS: Long = 1000
        private fun createActivityManager(interactor: WatchDogInteractor): ActivityManager {
            return interactor.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        private fun createDateFormat(): DateFormat {
            return DateFormat.getDateTimeInstance()
        }

        private fun createStateManager(interactor: WatchDogInteractor): DeviceStateManager {
            return DeviceStateManager.getInstance(interactor.context)
        }

        // whether the crash handler has been installed.
        private var crashHandlerInstalled = false
    }
}
