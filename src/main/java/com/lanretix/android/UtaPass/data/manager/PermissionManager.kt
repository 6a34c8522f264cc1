/*
 * Tracks and requests Android runtime permissions for one activity, combining live system checks
 * with "never ask again" flags stored in PermissionPreferences. The class is a lifecycle observer:
 * attach registers it, and onCreate registers a permission launcher on a ComponentActivity whose
 * results are emitted into a shared flow on the main scope. requestNotificationPermission33
 * launches that launcher and hands back the shared flow, so onCreate must have run first or the
 * request yields false. updateNeverAskStatus takes results from an older-style permission callback
 * and stores never-ask flags for denials that come without a rationale.
 */
package com.lanretix.android.UtaPass.data.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveTiramisu
import com.lanretix.android.UtaPass.data.preference.PermissionPreferences
import dagger.Lazy
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class PermissionManager internal constructor(
    activity: Activity,
    private val permissionPreferences: dagger.Lazy<PermissionPreferences>
) : DefaultLifecycleObserver, CoroutineScope by MainScope() {

    /**
     * Stays null until onCreate runs for a ComponentActivity; while it is null, a notification
     * request returns false without showing a dialog.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Created with no replay and no buffer, so a result emitted while nobody collects is dropped;
     * a caller must be collecting before the dialog's result arrives.
     */
    private val _requestPermissionResult = MutableSharedFlow<Boolean>()

    /**
     * Held weakly so the manager does not keep the activity alive; every check reads it again and
     * falls back to a fixed answer once it is cleared.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * True when the activity is gone, when a rationale should be shown, or when the never-ask flag
     * is already stored; updateNeverAskStatus acts only when all three are false.
     */
    private val isDeniedReadPhoneStatePermission: Boolean
        get() = activityRef.get().let { activity ->
            if (activity == null) {
                true
            } else {
                // Returns true after an ordinary earlier denial, and false both before the first
                // request and after the user chose not to be asked again.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) || permissionPreferences.get().isNeverAskReadPhoneStatePermission
            }
        }

    private fun setNeverAskReadPhoneStatePermission(neverAsk: Boolean) {
        permissionPreferences.get().setNeverAskReadPhoneStatePermission(neverAsk)
    }

    @Suppress("unused")
    fun attach(lifecycleOwner: LifecycleOwner){
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun hasGrantedNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // releases notifications count as granted.
        return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activityRef.get()?.let { activity ->
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            } ?: false
        } else {
            true
        }
    }

    /**
     * A cleared activity reference reads as not granted.
     */
    fun hasGrantedReadExternalStoragePermission(): Boolean =
        activityRef.get()?.let { activity ->
            hasReadExternalStoragePermission(activity)
        } ?: false


    fun hasGrantedReadPhoneStatePermission(): Boolean {
        return activityRef.get().let { activity ->
            if (activity == null) {
                false
            } else {
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * Returns false when the activity is gone, whereas isDeniedReadExternalStoragePermission
     * returns true in that case.
     */
    @RequiresApi(33)
    fun isDeniedReadAudioPermission(): Boolean =
        activityRef.get()?.let { activity ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_MEDIA_AUDIO,
            )
        } ?: false

    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isDeniedReadExternalStoragePermission(): Boolean =
        activityRef.get().let { activity ->
            if (activity == null) {
                true
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) || permissionPreferences.get().isNeverAskReadExternalStoragePermission
            }
        }

    @RequiresApi(33)
    fun isDeniedReadVideoPermission(): Boolean =
        activityRef.get()?.let { activity ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } ?: false

    fun isNeverAskNotificationPermission(): Boolean {
        return permissionPreferences.get().isNeverAskNotificationPermission
    }

    fun isNeverAskReadExternalStoragePermission(): Boolean {
        return permissionPreferences.get().isNeverAskReadExternalStoragePermission
    }

    fun isNeverAskReadPhoneStatePermission(): Boolean {
        return permissionPreferences.get().isNeverAskReadPhoneStatePermission
    }

    @Suppress("UNREACHABLE_CODE")
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // registerForActivityResult must be called before the activity is started, which is why
        // the launcher is created in onCreate rather than at request time.
        if (owner is Activity) {
            @Suppress("KotlinConstantConditions")
            when (owner) {
                is ComponentActivity -> {
                    // The callback runs on the main thread, and emit is a suspend call, so it is
                    // wrapped in a coroutine on this object's MainScope.
                    requestPermissionLauncher =
                        owner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAuthorized ->
                            launch { _requestPermissionResult.emit(isAuthorized) }
                        }
                }

                else -> Unit
            }
        }
    }

    /**
     * The flow is cold, so each collection makes one request: below API 33 it emits true without
     * asking; otherwise it emits only the first result from the shared flow.
     */
    fun requestNotificationPermission(): Flow<Boolean> =
        flow {
            if (SDK_INT < Build.VERSION_CODES.TIRAMISU)
                emit(true)
            else {
                // requestNotificationPermission33 launches the dialog before returning, and
                // first() subscribes at once, so the collector is listening before the later
                // result callback emits.
                emit(requestNotificationPermission33().first())
            }
        }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotificationPermission33(): Flow<Boolean> {
        // The flow returned here is shared, so it can also carry results of other requests made
        // through the same launcher.
        requestPermissionLauncher?.let {
            it.launch(Manifest.permission.POST_NOTIFICATIONS)
            return _requestPermissionResult.asSharedFlow()
        }
        return flowOf(false)
    }

    fun setNeverAskNotificationPermission(neverAsk: Boolean) {
        permissionPreferences.get().setNeverAskNotificationPermission(neverAsk)
    }

    fun setNeverAskReadExternalStoragePermission(neverAsk: Boolean) {
        permissionPreferences.get().setNeverAskReadExternalStoragePermission(neverAsk)
    }

    @Suppress("LocalVariableName")
    fun updateNeverAskStatus(
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        // If either array is null, nothing is stored; grantResults is read at each permission's
        // index, so both arrays are expected to have the same length.
        if (permissions != null && grantResults != null) {
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    when (permission) {
                        Manifest.permission.READ_PHONE_STATE -> {
                            //READ_PHONE_STATE
                            if (!isDeniedReadPhoneStatePermission) {
                                setNeverAskReadPhoneStatePermission(true)
                            }
                        }
                        Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            //READ_EXTERNAL_STORAGE
                            if (!isDeniedReadExternalStoragePermission()) {
                                setNeverAskReadExternalStoragePermission(true)
                            }
                        }

                        Manifest.permission.READ_MEDIA_AUDIO -> {
                            //READ_MEDIA_AUDIO
                            if (isAndroidVersionAboveTiramisu() && !isDeniedReadAudioPermission()) {
                                setNeverAskReadExternalStoragePermission(true)
                            }
                        }

                        Manifest.permission.READ_MEDIA_VIDEO -> {
                            //READ_MEDIA_VIDEO
                            if (isAndroidVersionAboveTiramisu() && !isDeniedReadVideoPermission()) {
                                setNeverAskReadExternalStoragePermission(true)
                            }
                        }
                    }
                }
            }
        }
    }

    object RequestCode {
        const val PERMISSION_DECRYPT_KDR_PERMISSION = 105
        const val PERMISSION_READ_EXTERNAL_STORAGE = 102
        const val PERMISSION_READ_PHONE_STATE = 103
    }

    companion object {

        @JvmStatic
        fun hasReadExternalStoragePermission(context: Context): Boolean {
            // From API 33, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted. Below that,
            // both READ and WRITE_EXTERNAL_STORAGE must be granted. Any one missing gives false.
            return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            else context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        @SuppressLint("InlinedApi")
        private const val PERMISSION_READ_MEDIA_VISUAL_USER_SELECTED = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    }

}
