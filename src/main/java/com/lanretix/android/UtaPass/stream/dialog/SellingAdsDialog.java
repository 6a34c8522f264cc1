/*
 * Shows a borderless, untitled dialog that asks a logged-in user to subscribe or asks a user who
 * is not logged in to log in, depending on flags given to newInstance. Those flags are plain
 * fields rather than Bundle arguments, and setRetainInstance keeps this instance across
 * configuration changes so the flags stay set. getCustomView inflates the layout, binds its views
 * through ButterKnife and picks which texts show, and onDestroyView releases that binding. Both
 * click handlers log an analytics event and then dismiss the dialog.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class SellingAdsDialog extends AppCompatDialogFragment {

    /**
     * Only newInstance sets these; the no-argument constructor leaves them false and null, so the
     * dialog should be built through that factory.
     */
    private boolean isBasicUser;
    private boolean isASTLogin;
    private String sourceFrom;

    private Unbinder unbinder;

    @BindView(R.id.selling_ads_confirm_title)
    TextView sellingAdsConfirmTitle;

    @BindView(R.id.selling_ads_confirm_detail)
    TextView sellingAdsConfirmDetail;

    @BindView(R.id.selling_ads_register_title)
    TextView sellingAdsRegisterTitle;

    @BindView(R.id.selling_ads_register_detail)
    TextView sellingAdsRegisterDetail;

    /**
     * Example: newInstance(true, true, src) gives the confirm-style dialog, whose subscribe button
     * sends option 2 with source src.
     */
    public static SellingAdsDialog newInstance(boolean isBasicUser, boolean isASTLogin, String sourceFrom) {
        SellingAdsDialog dialog = new SellingAdsDialog();
        dialog.isBasicUser = isBasicUser;
        dialog.isASTLogin = isASTLogin;
        dialog.sourceFrom = sourceFrom;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object, and with it the three fields above, when the activity is
        // recreated, since they are not saved to the Bundle.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The NoDialogBorder style and FEATURE_NO_TITLE give a frameless dialog; the title feature
        // must be requested before setContentView.
        Dialog dialog = new Dialog(getActivity(), R.style.NoDialogBorder);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getCustomView());
        dialog.show();
        return dialog;
    }

    private View getCustomView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selling_ads, null);
        // Binding has to come before the visibility lines below, which dereference the bound
        // TextViews; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // When isASTLogin is set, the confirm texts show. Otherwise the register title shows, and
        // the register detail shows only when the default locale's language is Japanese. Example:
        // isASTLogin false with an English locale shows only the register title.
        sellingAdsConfirmTitle.setVisibility(isASTLogin ? View.VISIBLE : View.GONE);
        sellingAdsConfirmDetail.setVisibility(isASTLogin ? View.VISIBLE : View.GONE);

        sellingAdsRegisterTitle.setVisibility(isASTLogin ? View.GONE : View.VISIBLE);
        sellingAdsRegisterDetail.setVisibility((isASTLogin || !isJaLang()) ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners so they do not hold on to the destroyed view.
        unbinder.unbind();
    }

    @OnClick(R.id.selling_ads_close)
    public void onClickClose() {
        Analytics.getInstance().trackEvent(Events.convertMyUtaCloseInSellingTrigger());
        dismiss();
    }

    @OnClick(R.id.selling_ads_confirm)
    public void onClickConfirm() {
        Analytics.getInstance().trackEvent(Events.convertMyUtaSubscribeInSellingTrigger());
        // When isASTLogin is set, opens SubscribeActivity with the source tag and an option of 2
        // for basic users or 0 otherwise. When it is not set, posts a manual-login LoginEvent for
        // whatever subscriber handles it.
        if (isASTLogin) {
            Intent intent = new Intent(getContext(), SubscribeActivity.class);
            intent.putExtra("source", sourceFrom);
            int option = isBasicUser ? 2 : 0;
            intent.putExtra("option", option);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
        }
        // Runs on both branches, after the activity start or the event post.
        dismiss();
    }

    private boolean isJaLang() {
        // Compares only the language code, so any Japanese region variant counts.
        return Locale.getDefault().getLanguage().equals("ja");
    }

}
