/*
 * Lets the user pick a sleep-timer value on a SeekArc and start the timer. The arc starts at 10.
 * When the user releases it, getAdjustProgress snaps the value to a multiple of 10, and the label
 * text changes only when the value is a multiple of 10. The start button logs an analytics event,
 * passes the snapped value to the Callback's onClickStartSleepTimer when a callback is set, and
 * closes the dialog; cancel only closes it.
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
import com.lanretix.android.UtaPass.databinding.DialogSleepTimerSettingBinding;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.view.SeekArc;
import com.lanretix.android.UtaPass.view.SeekArc.OnSeekArcChangeListener;

public class SleepTimerSettingDialog extends DialogFragment {

    private DialogSleepTimerSettingBinding binding;

    private Callback callback;
    /**
     * Step between selectable values; both snapping and label updates use it.
     */
    private final int SEEK_INTERVAL = 10;
    /**
     * Value returned in place of zero after snapping.
     */
    private final int MAX_PROGRESS = 120;

    public SleepTimerSettingDialog(){}

    @NonNull
    private View getCustomView() {
        binding = DialogSleepTimerSettingBinding.inflate(getLayoutInflater());

        initUI();

        return binding.getRoot();
    }

    private void initUI() {
        binding.sleepTimerSeekArc.setOnSeekArcChangeListener(onSeekArcChangeListener);
        // Set after the listener is attached; the arc starts at one step, 10.
        binding.sleepTimerSeekArc.setProgress(SEEK_INTERVAL);
    }

    private OnSeekArcChangeListener onSeekArcChangeListener = new OnSeekArcChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekArc seekArc) {
        }

        @Override
        public void onStopTrackingTouch(SeekArc seekArc) {
            // Snaps on release, e.g. 37 becomes 40 and 3 becomes 120.
            seekArc.setProgress(getAdjustProgress(seekArc.getProgress()));
        }

        @Override
        public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
            // While dragging, the label keeps the last multiple of 10 reached, e.g. moving up from
            // 30 through 31 to 39 leaves it showing 30.
            if (progress % SEEK_INTERVAL == 0) {
                binding.sleepTimerProgress.setText(String.valueOf(progress));
            }
        }
    };

    public static SleepTimerSettingDialog newInstance(Callback callback) {
        SleepTimerSettingDialog dialogFragment = new SleepTimerSettingDialog();
        dialogFragment.callback = callback;
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    private DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            Analytics.getInstance().trackEvent(Events.setSleepTimer());
            if(callback != null){
                // Snaps again here, so the callback gets a non-zero multiple of 10 even when no
                // release snap has run, e.g. a raw 0 is passed as 120.
                callback.onClickStartSleepTimer(getAdjustProgress(binding.sleepTimerSeekArc.getProgress()));
            }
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
                .setPositiveButton(R.string.sleep_timer_start, positiveClickListener)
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

    public interface Callback {
        void onClickStartSleepTimer(int progress);
    }

    // Rounds to the nearest interval; zero wraps to the maximum
    private int getAdjustProgress(int progress) {
        if (progress % SEEK_INTERVAL != 0) {
            // Math.rint rounds halves to the even integer: 35 gives 3.5 → 4 → 40, 45 gives 4.5 → 4
            // → 40, and 44 gives 4.4 → 4 → 40.
            progress = (int)Math.rint((double)progress / SEEK_INTERVAL) * SEEK_INTERVAL;
        }

        // Small values land here as 0, e.g. 5 gives 0.5, which rounds to the even 0 and is
        // returned as 120.
        return (progress == 0) ? MAX_PROGRESS :progress;
    }
}
