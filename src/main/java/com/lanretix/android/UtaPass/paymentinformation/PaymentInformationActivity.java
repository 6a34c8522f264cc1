/*
 * Shows a payment plan screen whose title and image depend on a PaymentInformationType carried in
 * the launching Intent. createIntent stores the type under EXTRA_PAYMENT_TYPE. onCreate inflates
 * the binding and calls initUI, which reads the type back into paymentType and passes it to
 * showPlan. onResume reads the same paymentType to report an analytics event.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import javax.inject.Inject;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PaymentInformationBinding;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationType;
import unnamed.ToolbarHelper2;
import com.lanretix.android.UtaPass.util.growth.Analytics;

public final class PaymentInformationActivity extends BaseActivity
        implements PaymentInformationContract.View, MvpCallback {
    @NonNull
    public static final String EXTRA_PAYMENT_TYPE = "key_payment_type";

    @NonNull
    public static final Companion Companion = new Companion();

    @JvmStatic
    @NonNull
    public static final Intent createIntent(@NonNull Context context, @NonNull PaymentInformationType type) {
        return Companion.createIntent(context, type);
    }

    public static final class Companion {
        @JvmStatic
        @NonNull
        public final Intent createIntent(@NonNull Context context, @NonNull PaymentInformationType type) {
            Intent intent = new Intent();
            // Stored as a Serializable extra, so initUI reads it with getSerializable and checks
            // its class before using it.
            intent.putExtra(EXTRA_PAYMENT_TYPE, type);
            intent.setClass(context, PaymentInformationActivity.class);
            return intent;
        }
    }

    @Inject
    public PaymentInformationContract.Presenter presenter;

    @NonNull
    public final PaymentInformationContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Assigned in onCreate before initUI; initUI and showPlan dereference it, so calling either
     * earlier throws NullPointerException.
     */
    public PaymentInformationBinding binding;

    @NonNull
    public PaymentInformationType paymentType = PaymentInformationType.MY_UTA;

    @Override
    public void initUI() {
        ToolbarHelper2.applyStatusBarInset(binding.toolbar, true);

        ToolbarHelper2.setupToolbar(
                this,
                binding.toolbar,
                com.lanretix.android.UtaPass.R.string.payment_information_toolbar_title,
                -1,
                com.lanretix.android.UtaPass.R.drawable.btn_close_dark);

        // Falls back to My Uta when no valid payment type was passed in
        Bundle extras = getIntent().getExtras();
        Serializable serializable = extras != null ? extras.getSerializable(EXTRA_PAYMENT_TYPE) : null;
        // A null extras bundle, a missing key or a value of another class all give null here; for
        // example, an Intent built without createIntent yields MY_UTA on the next line.
        PaymentInformationType type = serializable instanceof PaymentInformationType ? (PaymentInformationType) serializable : null;
        paymentType = type != null ? type : PaymentInformationType.MY_UTA;
        showPlan(paymentType);
    }

    public final void showPlan(PaymentInformationType type) {
        // Switching on a null enum throws NullPointerException, but initUI never passes null. A
        // constant other than these two leaves the title and image as the layout set them.
        switch (type) {
            case MY_UTA:
                binding.planTitle.setText(com.lanretix.android.UtaPass.R.string.payment_information_plan_myuta_title);
                binding.planImage.setImageResource(
                        com.lanretix.android.UtaPass.R.drawable.img_payment_information_myuta);
                break;
            case HIGH_TIER:
                binding.planTitle.setText(com.lanretix.android.UtaPass.R.string.payment_information_plan_high_tier_title);
                binding.planImage.setImageResource(
                        com.lanretix.android.UtaPass.R.drawable.img_payment_information_high_tier);
                break;
        }
    }

    public final void setPresenter(@NonNull PaymentInformationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    public BasePresenter<?> getBasePresenter() {
        return getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation has to come before setContentView and initUI, because both use binding.
        binding = PaymentInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen reports the
        // event again.
        switch (paymentType) {
            case MY_UTA:
                Analytics.Companion.getInstance()
                        .trackEvent(Events.confirmSubscribeMyUtaForReproInSellingTrigger());
                break;
            case HIGH_TIER:
                Analytics.Companion.getInstance()
                        .trackEvent(Events.confirmSubscribeHTForReproInSellingTrigger());
                break;
        }
    }
}
