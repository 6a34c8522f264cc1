/*
 * Shows a borderless, untitled popup announcing a number of added points, and sizes its window to
 * a fixed dp box each time it resumes. newInstance stores the count in a plain field, and
 * setRetainInstance keeps that same object across configuration changes, so the count survives
 * them. onCreateDialog inflates the layout, binds its views and fills the label, and onDestroyView
 * releases that binding, so a bind must come before each unbind. A help tap opens an external web
 * page and the main button dismisses the dialog.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.lanretix.android.UtaPass.common.util.LayoutUtil;

public class AddCoinDialog extends AppCompatDialogFragment {

    @BindView(R.id.coin_dialog_add_points)
    TextView coinDialogAddPoints;

    private Unbinder unbinder;
    /**
     * Set only by newInstance and shown with a leading plus sign, so a value of 50 reads "+50".
     */
    public int point;

    public static AddCoinDialog newInstance(int point) {
        AddCoinDialog addCoinDialog = new AddCoinDialog();
        addCoinDialog.point = point;
        return addCoinDialog;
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

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_coin, null);
        // Binding must come before the label is filled, because coinDialogAddPoints is null until
        // then; the Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, customView);

        coinDialogAddPoints.setText("+" + point);

        return customView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setDialogSize();
    }

    private void setDialogSize() {

        // Skips resizing once the fragment is detached, because getActivity() then returns null
        // and there is no context for the conversion.
        if (!isAdded())
            return;

        int width = LayoutUtil.convertDpToPixel(getActivity(), 334.0F);
        int height = LayoutUtil.convertDpToPixel(getActivity(), 320.0F);
        // Runs from onResume rather than onCreateDialog, so the window size is applied again each
        // time the dialog comes back to the foreground.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.coin_dialog_help)
    public void onClickHelp(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://coins.example/coin/coin_list?medid=utps_utps&srcid=upass&serial=0009"));
        startActivity(i);
    }

    @OnClick(R.id.coin_dialog_button)
    public void onClickButton(View view) {
        dismiss();
    }
}
