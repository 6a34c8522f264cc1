/*
 * Shows a borderless promotion popup whose text and main action depend on the isASTLogin flag.
 * newInstance stores the user type, the source and that flag in plain fields, which the retained
 * instance keeps across configuration changes. Building the dialog binds the layout and decides
 * which titles and details are visible, and onDestroyView releases the binding. Close logs an
 * event and dismisses the dialog, and more opens SellingActivity. Confirm either opens
 * SubscribeActivity or posts a manual login event on the default EventBus, then dismisses.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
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
import com.lanretix.android.UtaPass.selling.SellingActivity;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class MyUtaAdsDialog extends AppCompatDialogFragment {

    @BindView(R.id.myuta_ads_confirm_title)
    TextView myUtaAdsConfirmTitle;
    @BindView(R.id.myuta_ads_confirm_detail)
    TextView myUtaAdsConfirmDetail;
    @BindView(R.id.myuta_ads_register_title)
    TextView myUtaAdsRegisterTitle;
    @BindView(R.id.myuta_ads_register_detail)
    TextView myUtaAdsRegisterDetail;
    @BindView(R.id.myuta_ads_more)
    LinearLayout moreLayout;

    private Unbinder unbinder;

    private boolean isBasicUser;
    /**
     * Chooses between the confirm texts (true) and the register texts (false) on screen, and
     * between subscribing and asking for login when confirm is tapped.
     */
    private boolean isASTLogin;
    private String sourceFrom;

    public static MyUtaAdsDialog newInstance(boolean isBasicUser, String sourceFrom, boolean isASTLogin) {
        MyUtaAdsDialog dialog = new MyUtaAdsDialog();
        dialog.isBasicUser = isBasicUser;
        dialog.isASTLogin = isASTLogin;
        dialog.sourceFrom = sourceFrom;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog alertDialog = new Dialog(getActivity(), R.style.NoDialogBorder);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(getCustomView());
        alertDialog.show();

        return alertDialog;
    }

    private View getCustomView() {

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_myuta_ads, null);
        unbinder = ButterKnife.bind(this, customView);

        // Worked cases: isASTLogin true shows only the two confirm views. False with a Japanese
        // default locale shows both register views. False with any other language shows only the
        // register title.
        myUtaAdsConfirmTitle.setVisibility(isASTLogin ? View.VISIBLE : View.GONE);
        myUtaAdsConfirmDetail.setVisibility(isASTLogin ? View.VISIBLE : View.GONE);
        myUtaAdsRegisterTitle.setVisibility(isASTLogin ? View.GONE : View.VISIBLE);
        myUtaAdsRegisterDetail.setVisibility(!isASTLogin && isJaLang() ? View.VISIBLE : View.GONE);

        return customView;
    }

    private boolean isJaLang() {
        // Compares only the language part of the default locale, so both ja_JP and plain ja count
        // as Japanese.
        return Locale.getDefault().getLanguage().equals("ja");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.myuta_ads_close)
    public void onClickClose() {
        Analytics.getInstance().trackEvent(Events.convertMyUtaCloseInSellingTrigger());
        dismiss();
    }

    @OnClick(R.id.myuta_ads_more)
    public void onClickMore() {

        Analytics.getInstance().trackEvent(Events.convertMyUtaIntroInSellingTrigger());

        // The dialog stays open here; only close and confirm dismiss it.
        Intent intent = new Intent(getContext(), SellingActivity.class);
        intent.putExtra("source", sourceFrom);
        startActivity(intent);
    }

    @OnClick(R.id.myuta_ads_confirm)
    public void onClickConfirm() {

        // The subscribe event is logged before the branch, so it fires even when the user is sent
        // to login instead.
        Analytics.getInstance().trackEvent(Events.convertMyUtaSubscribeInSellingTrigger());

        // When isASTLogin is false, a LoginEvent tagged "AST_MANUAL_LOGIN" is posted to whatever
        // subscribers the default EventBus holds, and no activity is started.
        if (isASTLogin) {
            Intent intent = new Intent(getContext(), SubscribeActivity.class);
            intent.putExtra("source", sourceFrom);
            // Same option rule as in GracePeriodAdsDialog: 2 for basic users, otherwise 0.
            intent.putExtra("option", (isBasicUser ? 2 : 0));
            startActivity(intent);
        }
        else
            EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));

        // dismiss runs on both branches, after the activity start or the event post.
        dismiss();
    }
}
