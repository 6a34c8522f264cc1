/*
 * A tooltip card that fades in and out and has a triangular marker aimed at an anchor view's
 * horizontal center. Construction inflates the layout into this view, and setCallback must be
 * called before the close button is tapped or a fade-in ends. show() lays out the marker with
 * updateLayout, cancels any fade-out and runs the fade-in. hide() does the reverse and finally
 * sets the view gone.
 */
package com.lanretix.android.UtaPass.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanretix.android.UtaPass.base.BaseCustomView
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.databinding.ViewTooltipBinding
import kotlin.jvm.JvmOverloads

class FavoriteIconTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), BaseCustomView {

    private lateinit var binding: ViewTooltipBinding

    /**
     * Lateinit, so tapping close or finishing a fade-in before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: Callback

    /**
     * Init blocks and property initializers run in declaration order, so this runs before either
     * animator exists; onCreateView must not touch them.
     */
    init {
        onCreateView()
        // Lets children draw outside this view's bounds.
        clipChildren = false
    }

    private val showTooltipAnimation: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = 400L
            startDelay = 200L
            // Visibility is switched on only when the fade starts, after the 200 ms delay. Until
            // then show() and hide() still see the old visibility.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@FavoriteIconTooltip.setVisible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback.onShowAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }

    private val hideTooltipAnimation: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", alpha, 0f).apply {
            duration = 200L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    this@FavoriteIconTooltip.setGone()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }

    fun hide() {
        if (visibility == View.VISIBLE) {
            // Animator.cancel also fires onAnimationEnd, so cutting short a running fade-in still
            // calls callback.onShowAnimationEnd.
            showTooltipAnimation.cancel()
            hideTooltipAnimation.start()
        }
    }

    override fun onCreateView() {
        binding = ViewTooltipBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // An empty listener still makes the view clickable, so taps on it are consumed.
        setOnClickListener {
        }
        binding.tooltipCardViewButton.setOnClickListener {
            callback.onClickClose()
        }
        binding.tooltipCardView.setVisible()
    }

    override fun onDestroyView() {
    }

    override fun refresh() {
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun show(view: View?) {
        // Repeat calls while visible neither re-lay out nor restart the fade.
        if (visibility == View.VISIBLE) return

        updateLayout(view)

        hideTooltipAnimation.cancel()
        showTooltipAnimation.start()
    }

    fun updateLayout(
        view: View?,
        edgeType: EdgeType = EdgeType.TOP
    ) {
        // A null anchor leaves the current shape and margins unchanged.
        view ?: return
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        // Passed to MarkerEdgeTreatment as raw pixels, with no dp conversion.
        val triangleCornerSize = 48f
        val screenWidth = resources.displayMetrics.widthPixels
        val viewX = position[0]
        // This is 0 if the anchor hasn't been measured yet, so the offset then uses its left edge
        // alone.
        val viewWidth = view.measuredWidth
        val shapeAppearanceModel: ShapeAppearanceModel
        val layoutParams = binding.tooltipCardView.layoutParams as ViewGroup.MarginLayoutParams
        // The marker offset is the screen center minus the anchor center, using integer halves.
        // For example, screen 1080, x 900, width 101 gives 540 − 900 − 50 = −410. The 10 dp margin
        // goes on the side that carries the marker.
        if (edgeType == EdgeType.TOP) {
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(LayoutUtil.convertDpToPixel(context, 8f).toFloat())
                .setTopEdge(
                    OffsetEdgeTreatment(
                        MarkerEdgeTreatment(triangleCornerSize),
                        (screenWidth / 2 - viewX - viewWidth / 2).toFloat()
                    )
                )
                .build()
            layoutParams.topMargin = LayoutUtil.convertDpToPixel(context, 10f)
            layoutParams.bottomMargin = 0
        } else {
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(LayoutUtil.convertDpToPixel(context, 8f).toFloat())
                .setBottomEdge(
                    OffsetEdgeTreatment(
                        MarkerEdgeTreatment(triangleCornerSize),
                        (screenWidth / 2 - viewX - viewWidth / 2).toFloat()
                    )
                )
                .build()
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = LayoutUtil.convertDpToPixel(context, 10f)
        }
        binding.tooltipCardView.shapeAppearanceModel = shapeAppearanceModel
    }

    interface Callback {
        fun onClickClose()

        fun onShowAnimationEnd()
    }

    /**
     * Selects which card edge carries the marker and gets the 10 dp margin.
     */
    enum class EdgeType {
        TOP,
        BOTTOM
    }
}
