/*
 * Hosts a Dialog built elsewhere inside a DialogFragment, so the fragment manager controls when it
 * is shown. newInstanceWithListener stores the dialog and an optional cancel listener in plain
 * fields, not in saved arguments. Later, onCreateDialog returns that stored dialog, and onCancel
 * forwards cancellation to the listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment to wrap around a Dialog.
 */
public class DialogWrapperFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    @Nullable
    public Dialog alertDialog;
    public Dialog dialog;

    @NonNull
    public static DialogWrapperFragment newInstance(@NonNull Dialog dialog) {
        return newInstanceWithListener(dialog, null);
    }

    @NonNull
    public static DialogWrapperFragment newInstanceWithListener(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment frag = new DialogWrapperFragment();
        dialog = ActionDispatcher.requireNonNull(dialog, "Cannot display null dialog");
        // Clears listeners already set on the dialog, so cancellation reaches the caller only
        // through onCancel and cancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        frag.dialog = dialog;
        if (cancelListener != null) {
            frag.cancelListener = cancelListener;
        }
        return frag;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // The dialog field is null when the fragment was made without newInstance, for example
            // when the system recreates it. The fragment then stops acting as a dialog and returns
            // a blank AlertDialog, built once and cached in alertDialog, so the non-null return
            // still holds.
            setShowsDialog(false);
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(ActionDispatcher.requireNonNull(getActivity())).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
