/*
 * Shows a swipeable series of welcome pages and leaves for the main screen when the user skips or
 * taps the button on the last page. onCreate inflates the binding, builds an adapter over
 * WelcomeInfo.list and calls initUI. initUI wires the pager, a scroll callback that swaps the
 * button's label and action, and a TabLayoutMediator linking the tab strip to the pager. On
 * tablets, an orientation change re-inflates the layout, reruns initUI and restores the page.
 * Leaving goes through openMainActivity, which retargets this activity's own intent so its data
 * and extras reach MainActivity.
 */
package com.lanretix.android.UtaPass.welcome

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.databinding.ActivityWelcomeBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.util.FirebasePerformanceUtils
import com.lanretix.android.UtaPass.util.adjust.AdjustUtil
import com.lanretix.android.UtaPass.view.SystemBarHelper
import javax.inject.Inject

class WelcomeActivity : BaseActivity(), WelcomeContract.View, Injectable {

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Nullable because the tablet rotation path drops it and swaps in a new one; initUI reads it
     * with ?. accordingly.
     */
    private var binding: ActivityWelcomeBinding? = null
    private lateinit var adapter: WelcomeAdapter
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * -1 until onCreate stores the real orientation; onConfigurationChanged compares against it so
     * re-inflation happens only on an actual orientation change.
     */
    private var currentOrientation = -1

    override fun getPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarHelper.setLightStatusBarStyle(this)

        currentOrientation = resources.configuration.orientation

        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        // Must be set before initUI, which hands it to the pager; WelcomeInfo.list builds a fresh
        // list on each read.
        adapter = WelcomeAdapter(WelcomeInfo.list)
        initUI()

        FirebasePerformanceUtils.cancelTrace("app_start_time")
    }

    override fun onDestroy() {
        appManager.isLoginGuidingPageShowing = false
        // Set by initUI during onCreate, so it is initialized by the time the activity is
        // destroyed.
        tabLayoutMediator.detach()
        super.onDestroy()
    }

    override fun initUI() {
        binding?.apply {
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // With three pages itemCount - 1 is 2, so only position 2 shows the
                    // get-started label; the listener is replaced on every scroll callback, so the
                    // label and the action always change together.
                    if (position == adapter.itemCount - 1) {
                        buttonContinue.text = getString(R.string.welcome_button_get_started)
                        buttonContinue.setOnClickListener { openMainActivity() }
                    } else {
                        buttonContinue.text = getString(R.string.welcome_button_continue)
                        buttonContinue.setOnClickListener {
                            // Moves ahead one page, and the resulting scroll callback updates the
                            // label.
                            viewPager.currentItem += 1
                        }
                    }
                }
            })

            // The empty configure block leaves every tab without text or icon.
            tabLayoutMediator = TabLayoutMediator(layoutTab, viewPager) { _, _ -> }
            tabLayoutMediator.attach()

            buttonSkip.setOnClickListener { openMainActivity() }
        }
    }

    private fun openMainActivity() {
        val deepLink = AdjustUtil.getDeepLink() // backup for when the intent carries no data
        val intent: Intent = intent
        AdjustUtil.handleUriFromAdjust(intent.data)
        // Incoming intent data takes precedence; the deep link is used only when the intent has
        // none.
        if (intent.data == null) {
            intent.data = deepLink
        }
        // Reuses the same Intent object and finishes so back navigation does not return to the
        // welcome pages.
        intent.setClass(this@WelcomeActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets rebuild the layout here; on other devices the current views are kept.
        if (deviceManager.isTablet) {
            if (currentOrientation != newConfig.orientation) {
                // Read before the binding is dropped; it stays null if there was no binding.
                val currentItem = binding?.viewPager?.currentItem

                binding = null
                val newBinding = ActivityWelcomeBinding.inflate(layoutInflater)
                setContentView(newBinding.root)
                binding = newBinding
                initUI()

                if (currentItem != null) {
                    // false jumps straight to the saved page without a scroll animation.
                    binding?.viewPager?.setCurrentItem(currentItem, false)
                }
                currentOrientation = newConfig.orientation
            }
        }
    }
}
