/*
 * Shows a cancelable dialog with a checkbox and two buttons, and reports the checkbox state to a
 * ResultListener once the dialog goes away. onCreateDialog builds its view through
 * createContentView, which fills binding and wires both buttons. Close, confirm and cancel all end
 * in dismiss, and onDismiss then passes the checked state on. binding is cleared in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckboxDialogFragment extends ThemedDialogFragment {
    public CheckboxDialogBinding binding;
    /**
     * Set only by newInstance and kept in a plain field, so onDismiss skips the callback whenever
     * it is null.
     */
    public CheckboxDialogFragment.ResultListener listener;

    private View createContentView() {
        binding = CheckboxDialogBinding.inflate(this.getLayoutInflater());
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    public static CheckboxDialogFragment newInstance(CheckboxDialogFragment.ResultListener listener) {
        CheckboxDialogFragment fragment = new CheckboxDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final void onCloseClicked(View view) {
        this.dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Confirm does the same as close, so the choice reaches the listener only through the checkbox
     * state read in onDismiss.
     */
    public final void onConfirmClicked(View view) {
        this.dismissDialog();
    }

    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onResult(this.binding.checkBox.isChecked());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireContext(), R.style.NoDialogBorder);
        dialog.requestWindowFeature(1);
        dialog.setContentView(this.createContentView());
        dialog.show();
        return dialog;
    }

    public interface ResultListener {
        void onResult(boolean checked);
    }
}
