/*
 * Wraps an already built Dialog in a fragment so a FragmentManager can show it.
 * newInstanceWithListener strips the dialog's own cancel and dismiss listeners, then stores it and
 * an optional cancel listener; onCancel forwards cancellations to that listener, and
 * onCreateDialog returns the stored dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExistingDialogFragment extends BaseDialogFragment {

    @NonNull
    public static ExistingDialogFragment newInstance(@NonNull Dialog dialogToShow) {
        return newInstanceWithListener(dialogToShow, null);
    }

    @NonNull
    public static ExistingDialogFragment newInstanceWithListener(@NonNull Dialog dialogToShow, @Nullable DialogInterface.OnCancelListener cancelListener) {
        ExistingDialogFragment existingDialogFragment = new ExistingDialogFragment();
        Dialog dialog = ActionDispatcher.checkNotNull(dialogToShow, "Cannot display null dialog");
        // Clearing both listeners drops any callbacks attached before wrapping, so cancellation
        // reaches callers only through this fragment's onCancel.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        existingDialogFragment.dialog = dialog;
        // A null listener leaves the field null, and onCancel then does nothing.
        if (cancelListener != null) {
            existingDialogFragment.cancelListener = cancelListener;
        }
        return existingDialogFragment;
    }

    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Nullable
    public Dialog defaultDialog;

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // With no stored dialog, as for an instance made by the plain constructor, showing is
        // turned off and a blank AlertDialog is built once and reused, so this method never
        // returns null.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = new AlertDialog.Builder(ActionDispatcher.checkContext(requireContext())).create();
            }
            dialog = this.defaultDialog;
        }
        return dialog;
    }
}
