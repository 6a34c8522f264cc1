package com.lanretix.android.UtaPass.unsubscribe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanretix.android.UtaPass.databinding.ActivityBillingBinding;
import androidx.activity.OnBackPressedCallback;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import javax.inject.Inject;
import unnamed.ToolbarHelper2;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;

public class UnsubscribeActivity extends BaseActivity implements UnsubscribeContract.UnsubscribeWebNavigator, MvpCallback {
    public ActivityBillingBinding binding;

    /**
     * Back walks the WebView history first. With no history left, the callback disables itself and
     * re-dispatches so the next callback or the default handling runs, then re-enables itself for
     * later presses.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (binding.billingPage.canGoBack()) {
                binding.billingPage.goBack();
            } else {
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    @Inject
    public UnsubscribePresenter presenter;

    @Override
    public void initUI() {
        ToolbarHelper2.setBackArrow(this, binding.billingToolbar, R.string.unsubscribe);
        ToolbarHelper2.applyStatusBarInset(binding.billingToolbar, true);

        // JavaScript is turned on, and the page is laid out at its declared viewport width, zoomed
        // out to fit the screen.
        binding.billingPage.getSettings().setJavaScriptEnabled(true);
        binding.billingPage.getSettings().setUseWideViewPort(true);
        binding.billingPage.getSettings().setLoadWithOverviewMode(true);
        binding.billingPage.setWebViewClient(new UnsubscribeWebViewClient());
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        binding.billingPage.postUrl(url, postData);
    }

    @Override
    public void loadUrl(String url) {
        binding.billingPage.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the callback is registered, because handleOnBackPressed reads
        // binding.billingPage.
        binding = ActivityBillingBinding.inflate(getLayoutInflater());

        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        setContentView(binding.getRoot());
        // initUI needs the inflated binding, and loadData may call back into postUrl or loadUrl,
        // so both come after setContentView.
        initUI();
        presenter.loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.cancel();
    }

    public class UnsubscribeWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.loadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            // Every started page is reported to the presenter so it can spot the success page.
            presenter.handleUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
            }
            else if (url.startsWith("utapass://close")) {
                finish();
            }
            else if (url.startsWith("utapass://")) {
                Navigation.toExternalBrowser(UnsubscribeActivity.this, url);
            }
            return true;
        }
    }
}
