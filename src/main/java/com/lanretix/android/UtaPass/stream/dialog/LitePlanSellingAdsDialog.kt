/*
 * Shows a borderless dialog that sells a subscription plan. A pager of four ad pages sits above a
 * page indicator and an HTML text with clickable links. The close button only dismisses the
 * dialog. The confirm button logs an analytics event, opens the subscribe screen with the caller's
 * source, and then dismisses. Build instances with newInstance so the source is set.
 */
package com.lanretix.android.UtaPass.stream.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionSellingTriggerType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeConversionStepType
import com.lanretix.android.UtaPass.view.viewpagerindicator.IconPageIndicator

class LitePlanSellingAdsDialog : AppCompatDialogFragment() {
    @BindView(R.id.lite_plan_selling_ads_viewpager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.lite_plan_selling_ads_indicator)
    lateinit var pagerIndicator: IconPageIndicator

    @BindView(R.id.lite_plan_selling_ads_more)
    lateinit var sellingAdsMore: TextView

    private var unbinder: Unbinder? = null

    /**
     * Set only through newInstance and kept only in this instance, not in the arguments bundle.
     */
    private var sourceFrom: String = ""

    companion object {
        fun newInstance(sourceFrom: String): LitePlanSellingAdsDialog {
            val dialog = LitePlanSellingAdsDialog()
            dialog.sourceFrom = sourceFrom
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance when the activity is recreated, so sourceFrom, which is
        // held only in a field, is not lost.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With an attached activity, builds the custom dialog from getCustomView. Otherwise it
        // falls back to the default dialog of the base class.
        this.activity?.let {
            val dialog = Dialog(it, R.style.NoDialogBorder)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(getCustomView())
            dialog.show()
            return dialog
        }

        return super.onCreateDialog(savedInstanceState)
    }

    private fun getCustomView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_lite_plan_selling_ads, null)
        // Binding must come before any of the lateinit views below are used, or accessing them
        // throws. The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view)

        viewPager.adapter = LitePlanSellingAdsDialogAdapter()
        // The indicator follows the pager's pages and takes one icon per page from the adapter.
        pagerIndicator.viewPager = viewPager

        // On API 24 and above, the flag form of fromHtml is used. Older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sellingAdsMore.text = Html.fromHtml(this.getString(R.string.lite_plan_selling_intro_more), Html.FROM_HTML_MODE_LEGACY);
        } else {
            sellingAdsMore.text = Html.fromHtml(this.getString(R.string.lite_plan_selling_intro_more));
        }

        // Without a LinkMovementMethod, links parsed from the HTML would show up but not respond
        // to taps.
        sellingAdsMore.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the bound view references. This matters because the retained fragment can
        // outlive its views.
        unbinder?.unbind()
    }

    @OnClick(R.id.lite_plan_selling_ads_close)
    fun onClickClose() {
        dismiss()
    }

    @OnClick(R.id.lite_plan_selling_ads_confirm)
    fun onClickConfirm() {
        // The event is sent before the subscribe screen starts.
        Analytics.getInstance().trackEvent(Events.Amplitude.conversionSellingTrigger(
            AmplitudeConversionSellingTriggerType.PLAY_INORDER,
            AmplitudeConversionStepType.SUBSCRIBE
        ))

        val intent = Intent(context, SubscribeActivity::class.java)
        // The subscribe screen gets the caller's source and an option value of 2.
        intent.putExtra("source", sourceFrom)
        intent.putExtra("option", 2)
        startActivity(intent)

        dismiss()
    }
}
