/*
 * A single ad page for the selling dialog. It inflates its own layout into itself and binds the
 * child views. setPagePosition then fills the background, intro, image, title and content for one
 * of four pages. Page 0 is a full-background title page with larger, left-aligned text. Pages 1 to
 * 3 clear the background and show the intro text, an icon and smaller text.
 */
package com.lanretix.android.UtaPass.stream.dialog

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.lanretix.android.UtaPass.R

class LitePlanSellingAdsView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.view_lite_plan_selling_ads_background)
    lateinit var background: ImageView

    @BindView(R.id.view_lite_plan_selling_ads_intro)
    lateinit var intro: TextView

    @BindView(R.id.view_lite_plan_selling_ads_image)
    lateinit var image: ImageView

    @BindView(R.id.view_lite_plan_selling_ads_title)
    lateinit var title: TextView

    @BindView(R.id.view_lite_plan_selling_ads_content)
    lateinit var content: TextView

    companion object {
        /**
         * Used by the adapter as its page count, and matches the four branches of setPagePosition.
         */
        const val LITE_PLAN_SELLING_AD_VIEW_COUNT = 4
    }

    init {
        inflate(context, R.layout.view_lite_plan_selling_ads, this)
        // Binding has to follow the inflate so the bound ids exist in this layout.
        ButterKnife.bind(this)
    }

    /**
     * Positions outside 0 to 3 match no branch, so the page keeps its layout defaults.
     */
    fun setPagePosition(position: Int) {
        when (position) {
            // Page 0 leaves intro and image at their layout defaults. It is the only page that
            // sets the text gravity.
            0 -> {
                background.setImageResource(R.drawable.bg_selling_trigger_ad)
                title.setText(R.string.lite_plan_selling_ads_title1)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,26f)
                title.gravity = Gravity.LEFT
                content.setText(R.string.lite_plan_selling_ads_content1)
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                content.gravity = Gravity.LEFT
            }

            1 -> {
                // A resource id of 0 clears any background image rather than loading one.
                background.setImageResource(0)
                intro.setText(R.string.lite_plan_selling_ads_intro)
                // The icon is set as the view's background, not its image drawable.
                image.setBackgroundResource(R.drawable.ic_intro_1)
                title.setText(R.string.lite_plan_selling_ads_title2)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                content.setText(R.string.lite_plan_selling_ads_content2)
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }

            2 -> {
                background.setImageResource(0)
                intro.setText(R.string.lite_plan_selling_ads_intro)
                image.setBackgroundResource(R.drawable.ic_intro_2)
                title.setText(R.string.lite_plan_selling_ads_title3)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                content.setText(R.string.lite_plan_selling_ads_content3)
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }

            3 -> {
                background.setImageResource(0)
                intro.setText(R.string.lite_plan_selling_ads_intro)
                image.setBackgroundResource(R.drawable.ic_intro_3)
                title.setText(R.string.lite_plan_selling_ads_title4)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                content.setText(R.string.lite_plan_selling_ads_content4)
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }
        }
    }
}
