/*
 * Shows a screen that offers logging in or continuing without logging in, and hands the login tap
 * to LoginGuidingViewModel. onCreate inflates the binding, wires the views through initUI,
 * registers the view model as a lifecycle observer, then collects its viewState to toggle the
 * loading overlay and its actions to navigate or show an error toast. On tablets, a real
 * orientation change re-inflates the layout and runs initUI again. Both exits go through
 * openMainActivity, which retargets this activity's own intent to MainActivity and finishes.
 */
package com.lanretix.android.UtaPass.loginguiding

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel.ViewModelAction
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel.ViewState
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import com.lanretix.android.UtaPass.databinding.ActivityLoginGuidingBinding
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.util.adjust.AdjustUtil
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

class LoginGuidingActivity : BaseActivity(), MvpCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: ActivityLoginGuidingBinding? = null
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected when
     * onCreate first touches viewModel.
     */
    private val viewModel: LoginGuidingViewModel by viewModels { viewModelFactory }
    /**
     * -1 means not yet recorded; onCreate stores the real value, and onConfigurationChanged
     * compares against it so it rebuilds only when the orientation actually differs.
     */
    private var orientation = -1
    private lateinit var apiViewHelper: APIViewHelper

    private fun setLoadingVisible(isLoading: Boolean) {
        // With no binding this does nothing.
        binding?.loadingLayout?.loadingLayout?.apply {
            if (isLoading) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    override fun getPresenter(): BasePresenter<*>? = null

    override fun initUI() {
        // Without a binding nothing is wired, so callers inflate and set the binding before
        // calling this.
        val binding = binding ?: return
        SystemBarHelper.setScreenFitSystemBar(window, binding.root)
        // A new helper is built on each call, so after a tablet rebuild it is tied to the new root
        // view.
        apiViewHelper = APIViewHelper(this, binding.root)
        binding.buttonLogin.setOnClickListener {
            // The result comes back through viewModel.actions, which is collected in onCreate.
            viewModel.checkLoginState()
        }
        binding.buttonGuest.setOnClickListener {
            //access to UtaPass WO log-in
            openMainActivity()
        }
        if (!deviceManager.isTablet()) {
            val maxImageSize = resources.getDimensionPixelSize(R.dimen.login_guiding_image_size)
            val imageView = binding.viewImage

            imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the width check runs once per initUI
                    // call rather than on every later layout pass.
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Example: if the image lays out 1200 px wide and maxImageSize is 900 px, the
                    // width becomes 900 and a new layout is requested; at 800 px nothing changes.
                    if (imageView.width > maxImageSize) {
                        imageView.layoutParams.width = maxImageSize
                        imageView.requestLayout()
                    }
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Phones and same-orientation changes keep the current views untouched.
        if (deviceManager.isTablet() && this.orientation != newConfig.orientation) {
            binding = null
            binding = ActivityLoginGuidingBinding.inflate(layoutInflater)
            // The fresh layout replaces the old views, so initUI must run again to reattach the
            // click listeners and the image cap.
            setContentView(binding!!.root)
            initUI()
            this.orientation = newConfig.orientation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.orientation = resources.configuration.orientation
        binding = ActivityLoginGuidingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initUI()
        // Lets the view model receive this activity's ON_DESTROY.
        lifecycle.addObserver(viewModel)

        viewModel.viewState.launchAndCollect(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> setLoadingVisible(true)
                is ViewState.Idle -> setLoadingVisible(false)
            }
        }
        viewModel.actions.launchAndCollect(this) { action ->
            when (action) {
                is ViewModelAction.NavigateToMain -> {
                    openMainActivity()
                }

                is ViewModelAction.ShowLoginFailedToast -> {
                    // apiViewHelper is already set because initUI runs before this collector
                    // starts.
                    apiViewHelper.showLoginErrorToast(action.loginErrorCode, action.loginErrorMessage)
                }
            }
        }
    }

    override fun onDestroy() {
        apiViewHelper.unbind()
        super.onDestroy()
    }

    private fun openMainActivity() {
        // The default is read before the incoming URI is handled, and it is used only when the
        // launch intent carries no data.
        val defaultUri = AdjustUtil.getDeepLink()
        // The launching intent is reused, so its data and extras go on to MainActivity.
        val intent = intent
        AdjustUtil.handleUriFromAdjust(intent.data)
        if (intent.data == null) {
            intent.data = defaultUri
        }
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen, so going back from MainActivity does not return here.
        finish()
    }
}
