/*
 * Headless fragment that deletes a track's audio or video file from shared MediaStore storage.
 * deleteFile picks the audio or video path by the track's type. Each path finds the MediaStore row
 * whose DATA column equals the file's absolute path and deletes it by content URI inside a
 * coroutine. If this throws a RecoverableSecurityException on Android Q or later, the track is
 * remembered and the system permission prompt is launched. When the user accepts, the result
 * callback calls deleteFile again with the remembered track.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.provider.MediaStore

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.lanretix.android.UtaPass.base.BaseHeadlessFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveQ
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.di.app.Injectable

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeleteExternalFileBehavior : BaseHeadlessFragment(), DeleteExternalFileContract.View,
  Injectable {

  @Inject
  override lateinit var presenter: DeleteExternalFileContract.Presenter
  /**
   * The track waiting for the user's permission. It is set when the prompt is launched and cleared
   * once a delete call returns.
   */
  private var trackProperty: TrackProperty? = null
  /**
   * Registered as a field initializer so that it exists before the fragment is created. RESULT_OK
   * retries the stored track; any other result leaves it stored.
   */
  private val activityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
      if (it.resultCode == Activity.RESULT_OK) deleteFile(trackProperty)
    }

  private fun deleteAudioFile29(trackProperty: TrackProperty) {
    GlobalScope.launch {
      // A parameterised selection matches only rows whose path equals the track's absolute path
      // exactly. Only _ID is projected.
      val selection = "${MediaStore.Audio.Media.DATA} = ?"
      val selectionArgs = arrayOf(trackProperty.filePath.absoluteFilePath)
      val contentResolver = requireActivity().contentResolver
      val cursor = contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Audio.Media._ID),
        selection,
        selectionArgs,
        null
      )
      try {
        cursor?.use {
          val columnIndex = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
          // Only the first matching row is deleted. If no row matches, nothing is deleted and the
          // stored track stays as it was.
          if (it.moveToFirst()) {
            val uri = ContentUris.withAppendedId(
              MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
              it.getLong(columnIndex)
            )
            contentResolver.delete(uri, null, null)
            this@DeleteExternalFileBehavior.trackProperty = null
          }
        }
      } catch (e: Throwable) {
        //TODO delete at once or retry delete the next time after the exception is processed?
        if (isAndroidVersionAboveQ() && e is RecoverableSecurityException) {
          // Stores the track so the result callback can retry it. Any other exception is swallowed
          // and nothing is retried.
          this@DeleteExternalFileBehavior.trackProperty = trackProperty
          // The exception carries the system action whose IntentSender shows the user a permission
          // prompt.
          val intentSender = e.userAction.actionIntent.intentSender
          val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
          activityResultLauncher.launch(intentSenderRequest)
        }
      } finally {
        cursor?.close()
      }
    }
  }

  /**
   * Works like deleteAudioFile29, but against the Video collection and its _ID column.
   */
  private fun deleteVideoFile29(trackProperty: TrackProperty) {
    GlobalScope.launch {
      val selection = "${MediaStore.Video.Media.DATA} = ?"
      val selectionArgs = arrayOf(trackProperty.filePath.absoluteFilePath)
      val contentResolver = requireActivity().contentResolver
      val cursor = contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Video.Media._ID),
        selection,
        selectionArgs,
        null
      )
      try {
        cursor?.use {
          val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
          if (it.moveToFirst()) {
            val uri = ContentUris.withAppendedId(
              MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
              it.getLong(columnIndex)
            )
            contentResolver.delete(uri, null, null)
            this@DeleteExternalFileBehavior.trackProperty = null
          }
        }
      } catch (e: Throwable) {
        //TODO delete at once or retry delete the next time after the exception is processed?
        if (isAndroidVersionAboveQ() && e is RecoverableSecurityException) {
          this@DeleteExternalFileBehavior.trackProperty = trackProperty
          val intentSender = e.userAction.actionIntent.intentSender
          val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
          activityResultLauncher.launch(intentSenderRequest)
        }
      } finally {
        cursor?.close()
      }
    }
  }

  /**
   * A null track does nothing, and a track that is neither audio nor video is ignored.
   */
  fun deleteFile(trackProperty: TrackProperty?) {
    trackProperty?.run {
      if (isAudio()) {
        deleteAudioFile29(trackProperty)
      } else if (isVideo()) {
        deleteVideoFile29(trackProperty)
      }
    }
  }

  companion object {
    const val TAG = "DeleteExternalFileBehavior"

    @JvmStatic
    fun newInstance(): DeleteExternalFileBehavior {
      return DeleteExternalFileBehavior()
    }
  }

}
