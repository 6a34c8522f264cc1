/*
 * Shows the billing page in a web view and watches its navigation to detect a completed
 * subscription. On creation it reads the source and option extras and asks the presenter for the
 * page, which arrives through postUrl or loadUrl. Each page start sets the success flag when the
 * URL contains "receive/success". Each page finish reports the flag to the presenter and, once it
 * is set, returns to MainActivity after a short delay.
 */
package com.lanretix.android.UtaPass.subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.databinding.ActivityBillingBinding
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import unnamed.ToolbarHelper2

class SubscribeActivity : BaseActivity(), SubscribeContract.SubscribeWebNavigator, MvpCallback {

    companion object {
        const val HTTPS_PREFIX = "https://"
        const val HTTP_PREFIX = "http://"
        const val UTAPASS_PREFIX = "utapass://"
        const val UTAPASS_CLOSE_URL = "utapass://close"
        const val SUBSCRIBE_SUCCESS_EXTRA = "subscribe_success"
        const val DELAY_MILLIS = 400L
    }

    private lateinit var binding: ActivityBillingBinding

    @Inject
    lateinit var presenter: SubscribePresenter

    private lateinit var subscribeSource: SubscribeSource
    private lateinit var purchaseOptions: SubscribeOption

    /**
     * Set only in onPageStarted and never cleared, so once any page has hit the success URL, every
     * later page finish reports success too.
     */
    private var mSubscribeSuccess = false

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.billingPage.canGoBack()) {
                binding.billingPage.goBack()
            } else {
                // Disable this callback so the dispatcher falls through to the default back handling
                isEnabled = false
                // Re-dispatching with the callback disabled lets the default handling run;
                // re-enabling it afterward makes later presses check the web history again.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initUI() {
        ToolbarHelper2.setBackArrow(this, binding.billingToolbar, R.string.subscribe)
        ToolbarHelper2.applyStatusBarInset(binding.billingToolbar, true)

        binding.billingPage.settings.javaScriptEnabled = true
        binding.billingPage.settings.useWideViewPort = true
        binding.billingPage.settings.loadWithOverviewMode = true
        binding.billingPage.webViewClient = UtaPassWebViewClient()
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    private inner class UtaPassWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            binding.loadingLayout.visibility = View.GONE
            // Runs on every page finish, not only the success page; the presenter acts only when
            // the flag is true.
            presenter.onSubscribeResult(mSubscribeSuccess, subscribeSource)
            if (mSubscribeSuccess) {
                this@SubscribeActivity.lifecycleScope.launch {
                    // The 400 ms pause keeps the success page visible briefly, and launching in
                    // lifecycleScope drops the pending return if the activity is destroyed first.
                    delay(DELAY_MILLIS)
                    returnToMain()
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            binding.loadingLayout.visibility = View.VISIBLE
            if (url.isNotEmpty() && url.contains("receive/success")) {
                mSubscribeSuccess = true
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX)) {
                view.loadUrl(url)
            } else {
                // App scheme links are handled inside the app instead of the web view
                if (url.startsWith(UTAPASS_CLOSE_URL)) {
                    finish()
                } else if (url.startsWith(UTAPASS_PREFIX)) {
                    Navigation.toExternalBrowser(this@SubscribeActivity, url)
                }
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        // Comes after initUI so the web view client is already installed before the presenter
        // supplies a page.
        readIntentExtras()
    }


    private fun returnToMain() {
        if (isFinishing) return
        val intent = Intent()
        intent.putExtra(SUBSCRIBE_SUCCESS_EXTRA, mSubscribeSuccess)
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onStop() {
       super.onStop()
        // Cancels only the UI-tagged page request; the clean-up task is queued under TAG alone and
        // keeps running.
        presenter.cancel()
    }

    internal fun readIntentExtras() {
        // Both casts throw if an extra is missing or of another type, which makes onCreate fail.
        subscribeSource = intent.getSerializableExtra("source") as SubscribeSource
        purchaseOptions = intent.getSerializableExtra("option") as SubscribeOption
        presenter.showPurchaseOptions(subscribeSource, purchaseOptions)
    }

    override fun postUrl(url: String, bytes: ByteArray) {
        this.binding.billingPage.postUrl(url, bytes)
    }

    override fun loadUrl(url: String) {
        this.binding.billingPage.loadUrl(url)
    }

}
