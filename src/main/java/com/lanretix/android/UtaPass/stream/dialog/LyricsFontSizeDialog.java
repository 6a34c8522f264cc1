/*
 * Shows a single-choice list of lyrics font sizes and closes as soon as a row is picked. The index
 * given to newInstance becomes the initially checked row. Picking a row goes through onChecked,
 * which stores the index, notifies the listener and dismisses. The only button is cancel, which
 * closes without reporting.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.databinding.DialogLyricsFontSizeBinding;
import com.lanretix.android.UtaPass.settings.SingleChoiceAdapter;

import java.util.Arrays;
import java.util.List;

public class LyricsFontSizeDialog extends DialogFragment implements SingleChoiceAdapter.Callback {

	public interface OnLyricsFontSizeCheckedListener {
		void onLyricsFontSizeChecked(int selectedIndex);
	}

	private DialogLyricsFontSizeBinding binding;

	private SingleChoiceAdapter singleChoiceAdapter;
	/**
	 * Zero-based position in the lyrics_font_size string array; it defaults to the first entry.
	 */
	private int selectedIndex = 0;
	private OnLyricsFontSizeCheckedListener listener;

	private View getCustomView() {
		binding = DialogLyricsFontSizeBinding.inflate(getLayoutInflater());
		List<String> list = Arrays.asList(getActivity().getResources().getStringArray(R.array.lyrics_font_size));
		singleChoiceAdapter = new SingleChoiceAdapter(getContext(), list);
		// Set before the adapter is attached so the first bind already shows the current choice.
		singleChoiceAdapter.setCheckedIndex(selectedIndex);
		// Row taps come back through onChecked, which this class implements.
		singleChoiceAdapter.setSingleChoiceCallback(this);
		binding.lyricsFontSizeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.lyricsFontSizeRecyclerView.setAdapter(singleChoiceAdapter);
		singleChoiceAdapter.notifyDataSetChanged();
		return binding.getRoot();
	}

	public static LyricsFontSizeDialog newInstance(int selectedIndex, OnLyricsFontSizeCheckedListener listener) {
		LyricsFontSizeDialog dialog = new LyricsFontSizeDialog();
		dialog.selectedIndex = selectedIndex;
		dialog.listener = listener;
		return dialog;
	}

	@Override
	public void onChecked(int selectedIndex) {
		// Stored and pushed to the adapter before dismissing, so a retained instance shows the new
		// choice if it is reopened.
		this.selectedIndex = selectedIndex;
		singleChoiceAdapter.setCheckedIndex(selectedIndex);
		singleChoiceAdapter.notifyDataSetChanged();

		if (listener != null)
			listener.onLyricsFontSizeChecked(selectedIndex);
		dismiss();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((UtaPassApplication) getContext().getApplicationContext()).getUserComponent().inject(this);
		// Retaining keeps selectedIndex and listener, which are not saved to a Bundle.
		setRetainInstance(true);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog dialog = new AlertDialog.Builder(getContext())
				.setTitle(R.string.lyrics_font_size_title)
				.setView(getCustomView())
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();
					}
				})
				.create();
		return dialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// getCustomView inflates a fresh binding each time the dialog is built, so the old one is
		// released here.
		binding = null;
	}
}
