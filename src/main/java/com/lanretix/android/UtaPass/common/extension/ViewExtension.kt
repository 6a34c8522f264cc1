/*
 * View helpers that switch visibility, run short rotate and fade animations, and pick which
 * download-state indicator of a track row is shown. The fade helpers change alpha on each frame
 * and set the final visibility only in onAnimationEnd. A fade-out therefore makes the view GONE
 * about 700 ms after the call (a 200 ms delay plus 500 ms of animation). updateDownloadStatusIcon
 * checks the StreamAudio states in a fixed order, so the first state that matches decides the
 * icons.
 */
package com.lanretix.android.UtaPass.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.FloatRange
import com.lanretix.android.UtaPass.data.model.StreamAudio

/**
 * When visible is false, goneOnHidden chooses between GONE, which frees the layout space, and
 * INVISIBLE, which keeps it.
 */
fun View.toggleVisibility(visible: Boolean, goneOnHidden: Boolean = true) {
    when {
        visible -> setVisible()
        goneOnHidden -> setGone()
        else -> setInvisible()
    }
}

inline fun View.setVisible() {
    visibility = View.VISIBLE
}

inline fun View.setGone() {
    visibility = View.GONE
}

inline fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.rotateToUp() {
    ObjectAnimator.ofFloat(this, "rotation", 0f, 180f)
        .apply {
            duration = 200
        }
        .start()
}

fun View.rotateToDown() {
    ObjectAnimator.ofFloat(this, "rotation", 180f, 0f)
        .apply {
            duration = 200
        }
        .start()
}

fun View.alphaToZero() {
    val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
    valueAnimator.addUpdateListener { animator ->
        alpha = animator.animatedValue as Float
        requestLayout()
    }
    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            setGone()
        }
    })
    valueAnimator.apply {
        duration = 500
        startDelay = 200
        start()
    }
}

fun View.alphaToFull() {
    // Views that are already VISIBLE are skipped, so a repeated call does not restart the fade.
    if (visibility == View.VISIBLE) {
        return
    }

    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
    valueAnimator.addUpdateListener { animator ->
        alpha = animator.animatedValue as Float
        requestLayout()
    }
    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            setVisible()
        }
    })
    valueAnimator.apply {
        duration = 500
        startDelay = 200
        start()
    }
}

fun adjustAlpha(view: View?, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
    view?.alpha = alpha
    // Clicks are turned off only at alpha 0, so a fully transparent view stops catching touches; a
    // null view makes this a no-op.
    view?.isClickable = alpha > 0f
}

fun View.useRatioToUpdateVisibility(ratio: Float) {
    alpha = 1f - ratio
    // Example: ratio 0.25 gives alpha 0.75, visible but not clickable; ratio 0 gives alpha 1 and
    // clickable; ratio 1 hides the view. Only exact float equality picks these cases.
    when (ratio) {
        1f -> setInvisible()
        else -> {
            isClickable = ratio == 0f
            setVisible()
        }
    }
}

fun StreamAudio.updateDownloadStatusIcon(
    waitDownload: ImageView,
    downloaded: ImageView,
    downloading: ProgressBar,
    downloadLayout: FrameLayout,
) {
    if (isDownloaded()) {
        waitDownload.visibility = View.GONE
        downloaded.visibility = View.VISIBLE
        downloading.visibility = View.GONE
    } else if (isDownloading()) {
        waitDownload.visibility = View.GONE
        downloaded.visibility = View.GONE
        downloading.visibility = View.VISIBLE
        // A progress bar that still has a pending redraw is detached and added back, which also
        // moves it to the last child of the FrameLayout.
        if (downloading.isDirty()) {
            downloadLayout.removeView(downloading)
            downloadLayout.addView(downloading)
        }
    } else if (isWaitToDownload()) {
        waitDownload.visibility = View.VISIBLE
        downloaded.visibility = View.GONE
        downloading.visibility = View.GONE
    } else {
        waitDownload.visibility = View.GONE
        downloaded.visibility = View.GONE
        downloading.visibility = View.GONE
    }
}
