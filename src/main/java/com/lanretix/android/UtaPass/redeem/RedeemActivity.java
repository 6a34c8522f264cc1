/*
 * Shows the redeem/billing web page in a WebView and works with RedeemPresenterImpl. onCreate
 * inflates the layout, configures the WebView and asks the presenter to start the redeem, which
 * later calls back postUrl or loadUrl with the page to open. Each page start shows the loading
 * overlay and reports the URL to the presenter, and back presses step back through the web history
 * before leaving the screen. The pending presenter work is cancelled in onStop.
 */
package com.lanretix.android.UtaPass.redeem;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;

import com.lanretix.android.UtaPass.databinding.ActivityBillingBinding;
import androidx.activity.OnBackPressedCallback;
import com.lanretix.android.UtaPass.base.BaseActivity;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import unnamed.ToolbarHelper2;

public class RedeemActivity extends BaseActivity implements RedeemContract.RedeemView, MvpCallback
{
    /**
     * The presenter is not created here; it must be injected before onCreate reaches startRedeem.
     */
    @Inject
    public RedeemPresenterImpl presenter;

    /**
     * Null until onCreate inflates it; the back callback, the web client and the view callbacks
     * all dereference it.
     */
    public ActivityBillingBinding binding;

    /**
     * Registered as enabled, so a back press first navigates back inside the WebView when it has
     * history.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true)
    {
        @Override
        public void handleOnBackPressed()
        {
            if (binding.billingPage.canGoBack())
            {
                binding.billingPage.goBack();
            }
            else
            {
                // Disabling this callback before re-dispatching lets the dispatcher fall through
                // to the default back handling, which leaves the screen; re-enabling it keeps
                // web-history navigation for the next back press.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    /**
     * Inner class, so it can reach the binding, the presenter and finish() of the enclosing
     * activity.
     */
    public class RedeemWebViewClient extends WebViewClient
    {

        @Override
        public void onPageFinished(WebView view, String url)
        {
            binding.loadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            binding.loadingLayout.setVisibility(View.VISIBLE);

            // Each page start is reported so the presenter can spot the top-up success page.
            presenter.onPageUrlChanged(url);
        }

        /**
         * Always returns true, so the WebView never loads a URL by itself; each scheme is routed
         * here, and URLs matching no branch are simply not loaded.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {

            // http and https URLs are loaded again into the same WebView, which keeps navigation
            // inside the page.
            if (url.startsWith("http://") || url.startsWith("https://"))
            {
                view.loadUrl(url);
            }
            else if (url.startsWith("utapass://close"))
            {
                finish();
            }
            else if (url.startsWith("utapass://"))
            {
                // The utapass close check runs before this one, because a close URL also starts
                // with the plain utapass scheme.
                Navigation.toExternalBrowser(RedeemActivity.this, url);
            }

            return true;
        }
    }

    /**
     * The order matters: the binding must exist before initUI uses it, and the WebView client must
     * be set before the presenter's callback loads the first URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        binding = ActivityBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();

        presenter.startRedeem();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Cancels the redeem request by its UI tag, so a success that arrives after the screen
        // stops does not load the page.
        presenter.cancel();
    }

    @Override
    public void postUrl(String url, byte[] data)
    {
        binding.billingPage.postUrl(url, data);
    }

    @Override
    public void loadUrl(String url)
    {
        binding.billingPage.loadUrl(url);
    }

    @Override
    public void initUI()
    {
        ToolbarHelper2.setBackArrow(this, binding.billingToolbar, R.string.redeem_title);
        ToolbarHelper2.applyStatusBarInset(binding.billingToolbar, true);

        // JavaScript is turned on for the loaded pages; wide viewport and overview mode together
        // fit the page to the screen width.
        binding.billingPage.getSettings().setJavaScriptEnabled(true);
        binding.billingPage.getSettings().setUseWideViewPort(true);
        binding.billingPage.getSettings().setLoadWithOverviewMode(true);
        // Uses cached resources, even expired ones, whenever they exist, and goes to the network
        // only when nothing is cached.
        binding.billingPage.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.billingPage.setWebViewClient(new RedeemWebViewClient());
    }

    @Override
    public BasePresenter getPresenter()
    {
        return presenter;
    }
}
