/*
 * Confirmation dialog for stopping a sleep timer. newInstance stores the message text, callback
 * and other options in plain fields, and onCreateDialog builds an alert whose content view shows
 * that text. The positive button notifies the callback and then dismisses, while the negative
 * button only dismisses. The view binding lives from dialog creation until onDestroyView clears
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SleepTimerStopDialogFragment extends BaseDialogFragment {
    public String content;
    public boolean expandNowPlaying;
    public String moduleName;
    public SleepTimerBinding binding;
    public Callback callback;

    public interface Callback {
        void onConfirmed();
    }

    public DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // callback may be null, in which case confirming just closes the dialog.
            if (callback != null) {
                callback.onConfirmed();
            }
            dismiss();
        }
    };

    public DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses without needing state saved first, so it does not throw when called after
            // onSaveInstanceState.
            dismissAllowingStateLoss();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held; binding stays null until
        // createContentView runs again.
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new androidx.appcompat.app.c.a(requireActivity())
                .setView(createContentView())
                .setPositiveButton(R.string.sleep_timer_stop, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .create();
        // Shows the soft keyboard when the dialog opens and pans the window instead of resizing
        // it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    private View createContentView() {
        // Inflated with the fragment's own layout inflater and kept in binding until
        // onDestroyView.
        binding = SleepTimerBinding.inflate(getLayoutInflater());
        binding.contentText.setText(content);
        return binding.getRoot();
    }

    /**
     * All four values are set directly on the instance; none are placed in the fragment's
     * arguments Bundle.
     */
    public static SleepTimerStopDialogFragment newInstance(String content,
                                                           boolean expandNowPlaying,
                                                           Callback callback,
                                                           String moduleName) {
        SleepTimerStopDialogFragment fragment = new SleepTimerStopDialogFragment();
        fragment.content = content;
        fragment.expandNowPlaying = expandNowPlaying;

        fragment.callback = callback;
        fragment.moduleName = moduleName;

        return fragment;
    }
}
