/*
 * Shows a borderless notice with a "never show again" checkbox. When it closes, the checkbox state
 * is reported to a listener. The confirm button, the close button and cancelling all end in
 * dismiss. onDismiss reads the checkbox from the binding and passes it on, so every way of closing
 * reports the same thing.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.databinding.DialogMyutaMaxQuotaBinding;

public class MyUtaMaxQuotaDialog extends AppCompatDialogFragment {

	public interface OnDismissListener {
		void onDismiss(boolean neverShowAgain);
	}

	private DialogMyutaMaxQuotaBinding binding;

	private OnDismissListener listener;

	private View getCustomView() {
		binding = DialogMyutaMaxQuotaBinding.inflate(getLayoutInflater());
		// Both controls only dismiss; the listener cannot tell which one was pressed.
		binding.myutaMaxQuotaConfirm.setOnClickListener(view -> onClickClose());
		binding.myutaMaxQuotaClose.setOnClickListener(view -> onClickClose());
		return binding.getRoot();
	}

	public static MyUtaMaxQuotaDialog newInstance(OnDismissListener listener) {
		MyUtaMaxQuotaDialog dialog = new MyUtaMaxQuotaDialog();
		dialog.listener = listener;
		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling takes the same dismiss path as the buttons, so the checkbox state is still
		// reported.
		dismiss();
	}

	public void onClickClose() {
		dismiss();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The custom style and the missing title leave only the inflated layout visible.
		Dialog dialog = new Dialog(getActivity(), R.style.NoDialogBorder);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(getCustomView());
		dialog.show();
		return dialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The checkbox is read at dismiss time, so the listener gets its final state.
		if (listener != null)
			listener.onDismiss(binding.checkboxNeverShowAgain.isChecked());
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
