/*
 * Asks the user to confirm stopping the sleep timer: the dialog shows a caller-given message with
 * a stop button and a cancel button. The stop button calls the Callback's onClickCancelSleepTimer,
 * when one is set, and then closes the dialog; cancel only closes it. The message and callback
 * come through newInstance and are kept on the retained instance rather than in the fragment's
 * arguments.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.databinding.DialogSleepTimerCheckBinding;

public class SleepTimerCheckDialog extends DialogFragment {

    private DialogSleepTimerCheckBinding binding;

    private String content;
    private String moduleName;
    private boolean isExpandNowplaying;
    /**
     * May be null; the stop button then only dismisses the dialog.
     */
    private Callback callback;

    /**
     * The framework re-creates fragments through this no-argument constructor, which leaves every
     * field at its default; only newInstance sets them.
     */
    public SleepTimerCheckDialog(){}

    @NonNull
    private View getCustomView() {
        binding = DialogSleepTimerCheckBinding.inflate(getLayoutInflater());
        // A null content leaves the label empty.
        binding.sleepTimerCheckContent.setText(content);

        return binding.getRoot();
    }

    public static SleepTimerCheckDialog newInstance(String content, boolean isExpand, Callback callback, String moduleName) {
        SleepTimerCheckDialog dialogFragment = new SleepTimerCheckDialog();
        dialogFragment.content = content;
        dialogFragment.isExpandNowplaying = isExpand;
        dialogFragment.callback = callback;
        dialogFragment.moduleName = moduleName;
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    private DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if(callback != null){
                callback.onClickCancelSleepTimer();
            }
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // attached.
            dismissAllowingStateLoss();
        }
    };

    private DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(getCustomView())
                .setPositiveButton(R.string.sleep_timer_stop, positiveClickListener)
                .setNegativeButton(R.string.cancel, negativeClickListener)
                .create();

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Implemented by the caller of newInstance; the stop button invokes it once per press.
     */
    public interface Callback {
        void onClickCancelSleepTimer();
    }
}
