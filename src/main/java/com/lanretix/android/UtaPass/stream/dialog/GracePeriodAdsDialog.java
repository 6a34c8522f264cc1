/*
 * Shows a borderless popup that states an expiry date and offers a way to the subscription screen.
 * newInstance keeps the user type, the date and the source in plain fields, and the retained
 * instance carries them across configuration changes. When the dialog is built, the layout is
 * bound and the date is formatted into the content text; onDestroyView releases that binding.
 * Close logs an analytics event and dismisses the dialog, while confirm logs a different event and
 * starts SubscribeActivity with the source and a plan option.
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
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

public class GracePeriodAdsDialog extends AppCompatDialogFragment {

    @BindView(R.id.grace_period_ads_content)
    TextView contentTextView;

    private Unbinder unbinder;

    private boolean isBasicUser;
    private String expireDate;
    private String sourceFrom;

    public static GracePeriodAdsDialog newInstance(boolean isBasicUser, String expireDate, String sourceFrom) {
        GracePeriodAdsDialog dialog = new GracePeriodAdsDialog();
        dialog.isBasicUser = isBasicUser;
        dialog.expireDate = expireDate;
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

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_grace_period_ads, null);
        unbinder = ButterKnife.bind(this, customView);

        // The date is passed as the format argument of the string resource, so the text always
        // shows the expiry date that was given to newInstance.
        contentTextView.setText(getString(R.string.grace_period_dialog_content, expireDate));

        return customView;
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

    @OnClick(R.id.grace_period_ads_close)
    public void onClickClose() {
        // The close event is logged before dismiss, while the fragment is still attached.
        Analytics.getInstance().trackEvent(Events.convertMyUtaCloseInSellingTrigger());
        dismiss();
    }

    @OnClick(R.id.grace_period_ads_confirm)
    public void onClickConfirm() {
        Analytics.getInstance().trackEvent(Events.convertMyUtaSubscribeInSellingTrigger());

        Intent intent = new Intent(getContext(), SubscribeActivity.class);
        intent.putExtra("source", sourceFrom);
        // Basic users get option 2 and all other users get option 0; for example, isBasicUser true
        // puts 2 under "option".
        intent.putExtra("option", (isBasicUser ? 2 : 0));
        // dismiss is not called here, so the dialog stays open behind the subscribe screen.
        startActivity(intent);
    }
}
