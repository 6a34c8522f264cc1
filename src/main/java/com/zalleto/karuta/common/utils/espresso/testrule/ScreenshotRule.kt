/*
 * Saves a device screenshot when a test fails. starting stores the test's Description, and failed
 * later uses it to build a per-class, per-method folder under the app's media directory. The
 * folder is created and screencap is run through UiAutomation shell commands, each read to
 * completion before the next.
 */
package com.zalleto.karuta.common.utils.espresso.testrule

import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.test.platform.app.InstrumentationRegistry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.rules.TestWatcher
import org.junit.runner.Description

object ScreenshotRule : TestWatcher() {

    private const val TAG = "ScreenshotRule"

    // Strip the test package suffix to get the app package name
    private val APP_PACKAGE_NAME = InstrumentationRegistry.getInstrumentation().context.packageName.substringBefore(".test")
    /**
     * For example, app package com.example gives <external
     * storage>/Android/media/com.example/additional_test_output.
     */
    private val DIRECTORY =
        "${Environment.getExternalStorageDirectory().path}" + "/Android/media/" + APP_PACKAGE_NAME +
                "/additional_test_output"

    /**
     * This is set in starting, and failed relies on starting having run first for the same test.
     */
    private lateinit var description: Description

    private fun appendTimestamp(s: String): String {
        val timestamp = SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.getDefault()).format(Date())
        return "${s}_$timestamp"
    }

    private fun executeShellCommand(cmd: String) {
        val pfd = InstrumentationRegistry.getInstrumentation().uiAutomation.executeShellCommand(cmd)
        // Read the output to the end so the command has finished before the next one runs.
        ParcelFileDescriptor.AutoCloseInputStream(pfd).use { it.readBytes() }
    }

    private fun takeScreenshot() {
        val directory = DIRECTORY + "/" + description.className + "/" + description.methodName + "/"
        // The timestamp keeps repeated failures of one method from overwriting each other, unless
        // two happen within the same second.
        val fileName = appendTimestamp(description.methodName) + ".png"
        val filePath = directory + fileName

        try {
            executeShellCommand("mkdir -p $directory")
            executeShellCommand("screencap $filePath")

        } catch (e: Exception) {
            Log.e(TAG, "Error writing $filePath", e)
        }
    }

    override fun starting(description: Description) {
        this.description = description
    }

    override fun failed(e: Throwable, description: Description) {
        takeScreenshot()
    }
}
