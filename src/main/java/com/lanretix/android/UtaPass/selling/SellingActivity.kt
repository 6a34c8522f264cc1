/*
 * Shows a pricing screen inside an activity that slides in and out. A caller builds the launch
 * intent with createIntent, which stores the content type as an extra. onCreate sets up the window
 * transitions, inflates the binding, and then calls initUI, which reads that extra and puts a
 * PricingFragment into the container. Both the fragment's close button and the system back press
 * end the activity through finishAfterTransition, so the exit slide plays.
 */
package com.lanretix.android.UtaPass.selling

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Window
import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import androidx.activity.OnBackPressedCallback
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import dagger.android.support.HasSupportFragmentInjector
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.pricing.PricingFragment
import unnamed.SellingActivityBinding
import com.lanretix.android.UtaPass.view.SystemBarHelper
import javax.inject.Inject

class SellingActivity : BaseActivity(), SellingContract.View, HasSupportFragmentInjector, MvpCallback {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: SellingPresenter

    lateinit var binding: SellingActivityBinding

    private val backPressHandler = BackPressHandler()

    override fun getPresenter() : BasePresenter<*> = presenter

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState : Bundle?) {
        window.apply {
            // Content transitions must be requested before any content is set on the window, so
            // this runs ahead of setContentView below.
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Slide()
            exitTransition = Slide()
        }
        super.onCreate(savedInstanceState)
        // Passing this activity as the lifecycle owner means the callback is removed automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressHandler)

        binding = SellingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
    }

    @SuppressLint("CommitTransaction")
    override fun initUI() {
        SystemBarHelper.apply {
            setScreenFitSystemBar(window, binding.root)
            setFullScreenAndLightStatusBarStyle(this@SellingActivity)
        }

        val contentType = intent.getStringExtra(
            CONTENT_TYPE_KEY
        ) ?: ""
        val fragment = PricingFragment.newInstance(contentType, false)

        // The styling block runs only once the fragment reaches STARTED, which happens after the
        // transaction below commits and attaches it.
        fragment.lifecycleScope.launchWhenStarted {
            fragment.setBackgroundColor(
                ContextCompat.getColor(
                    this@SellingActivity,
                    R.color.transparent
                )
            )
            fragment.setCloseButtonVisible(true)
            fragment.setCloseButtonClickListener {
                finishAfterTransition()
            }
        }

        supportFragmentManager
            .beginTransaction()
            .replace(binding.containerSelling.id, fragment)
            .commit()
    }

    /**
     * The callback is enabled from construction, so the back press always goes through
     * finishAfterTransition instead of the default finish.
     */
    private inner class BackPressHandler : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@SellingActivity.finishAfterTransition()
        }
    }

    companion object {
        const val CONTENT_TYPE_KEY = "contentType"

        @JvmStatic
        fun createIntent(context: Context, contentType: String) : Intent =
            Intent().apply {
                putExtra(CONTENT_TYPE_KEY, contentType)
                setClass(context, SellingActivity::class.java)
            }
    }
}
