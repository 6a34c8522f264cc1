/*
 * Provides small view helpers: visibility setters, alpha fades that end by showing or removing the
 * view, 180-degree flips, and the choice of which download-state view a StreamAudio row shows.
 * Each fade and rotation call starts a new animator and keeps no reference to it, so nothing
 * cancels an earlier animation on the same property.
 */
package unnamed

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
 * A null view is ignored; the view is clickable only while alpha is above zero, so an alpha of 0.0
 * also blocks clicks.
 */
fun setAlphaAndClickable(view:View?,@FloatRange(from= 0.0, to= 1.0) alpha:Float){
    view?.alpha = alpha
    view?.isClickable = alpha>0.0f

}
fun View.fadeIn() {
    // An already visible view is left as it is; otherwise alpha runs from 0 to 1 over 500 ms after
    // a 200 ms delay, and visibility becomes VISIBLE only when the animation ends.
    if (visibility == View.VISIBLE) return

    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.addUpdateListener {
        val animatedValue = it.animatedValue as Float
        alpha = animatedValue
        requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@fadeIn.setVisible()
        }
    })
    animator.duration = 500
    animator.startDelay = 200
    animator.start()

}

fun View.fadeOut() {
    // Unlike fadeIn, there is no early return, so a view that is already gone still runs the full
    // alpha animation and is set GONE again at the end.
    val animator = ValueAnimator.ofFloat(1f, 0f)
    animator.addUpdateListener {
        val animatedValue = it.animatedValue as Float
        alpha = animatedValue
        requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@fadeOut.setGone()
        }
    })
    animator.duration = 500
    animator.startDelay = 200
    animator.start()

}

fun View.rotateToUpright() {
    // The rotation always starts from its fixed start angle, so a call made mid-turn first jumps
    // to that angle.
    val animator = ObjectAnimator.ofFloat(this, "rotation", 180f, 0f)
    animator.duration = 200
    animator.start()
}

fun View.rotateToInverted() {
    val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 180f)
    animator.duration = 200
    animator.start()

}
fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * With hideAsGone true, GONE frees the view's layout space; with false, INVISIBLE keeps that
 * space.
 */
fun View.updateVisibility(visible: Boolean, hideAsGone: Boolean = true) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        if (hideAsGone) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.INVISIBLE
        }
    }
}
fun StreamAudio.updateDownloadState(waitDownload:ImageView, downloaded:ImageView, downloading:ProgressBar,
                                    downloadLayout: FrameLayout) {
    // The branches are checked in order, so a downloaded audio shows the downloaded view even if
    // another flag is also set; at most one of the three views is left visible.
    when {
        this.isDownloaded() -> {
            waitDownload.visibility = View.GONE
            downloaded.visibility = View.VISIBLE
            downloading.visibility = View.GONE
        }
        this.isDownloading() -> {
            waitDownload.visibility = View.GONE
            downloaded.visibility = View.GONE
            downloading.visibility = View.VISIBLE
            // Re-attach the progress bar so it redraws
            if(downloading.isDirty){
                // addView appends the bar as the last child of downloadLayout.
                downloadLayout.removeView(downloading)
                downloadLayout.addView(downloading)
            }
        }
        this.isWaitToDownload() -> {
            waitDownload.visibility = View.VISIBLE
            downloaded.visibility = View.GONE
            downloading.visibility = View.GONE
        }
        else -> {
            waitDownload.visibility = View.GONE
            downloaded.visibility = View.GONE
            downloading.visibility = View.GONE
        }
    }
}

fun View.applyReverseFade(factor: Float) {
    // A factor of 0.25 gives alpha 0.75, visible and not clickable; only exactly 0.0 makes the
    // view clickable, and exactly 1.0 hides it as INVISIBLE without changing whether it is
    // clickable.
    this.alpha = 1 - factor
    if(factor == 1.0f){
        this.visibility = View.INVISIBLE
    }
    else {
        this.isClickable = factor == 0.0f
        this.visibility = View.VISIBLE
    }
}
