/*
 * Starts share intents. The story helpers build an add-to-story intent for a target app's action
 * and package, with a PNG data URI and an optional interactive asset. They grant that package read
 * access to the asset and launch only if an activity resolves the intent. openShareIntent sends
 * plain text.
 */
package com.lanretix.android.UtaPass.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanretix.android.UtaPass.R

fun Activity.openFbStoryIntent(interactiveAssetUri: Uri?, dataUri: Uri?) {
    openStoryIntent(
        this,
        "com.facebook.stories.ADD_TO_STORY",
        "com.facebook.katana",
        interactiveAssetUri,
        dataUri
    )
}

fun Activity.openIgStoryIntent(interactiveAssetUri: Uri?, dataUri: Uri?) {
    openStoryIntent(
        this,
        "com.instagram.share.ADD_TO_STORY",
        "com.instagram.android",
        interactiveAssetUri,
        dataUri
    )
}

fun Activity.openShareIntent(text: String, setCustomIntent: Intent.() -> Intent) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    // The intent the lambda returns is the one started, so the lambda must return the intent it
    // changed.
    startActivity(intent.setCustomIntent())
}

private fun openStoryIntent(activity: Activity, action: String, packageName: String, interactiveAssetUri: Uri?, dataUri: Uri?) {
    val intent = Intent(action).apply {
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        putExtra("com.facebook.platform.extra.APPLICATION_ID", activity.getString(R.string.facebook_app_id))
        putExtra("interactive_asset_uri", interactiveAssetUri)
        setDataAndType(dataUri, "image/png")
    }

    if (interactiveAssetUri != null) {
        activity.grantUriPermission(
            packageName,
            interactiveAssetUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // With no matching activity nothing starts and no error is raised.
    if (activity.packageManager.resolveActivity(intent, 0) != null) {
        activity.startActivityForResult(intent, 0)
    }
}
