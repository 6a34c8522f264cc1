package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;

/**
 * Written for the missing stream.dialog.MyUtaSavedDialog: the borderless, titleless notice that a
 * song was saved to My Uta. Its close and confirm buttons both just dismiss it.
 */
public class MyUtaSavedDialog extends AppCompatDialogFragment {

    private Unbinder unbinder;

    public static MyUtaSavedDialog newInstance() {
        return new MyUtaSavedDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.NoDialogBorder);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getCustomView());
        return dialog;
    }

    private View getCustomView() {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_myuta_saved, null);
        unbinder = ButterKnife.bind(this, customView);
        return customView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.myuta_saved_close, R.id.myuta_saved_confirm})
    public void onClickClose() {
        dismiss();
    }
}
