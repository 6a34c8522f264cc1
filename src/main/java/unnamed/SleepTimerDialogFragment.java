/*
 * Dialog that lets the user pick a sleep-timer length in minutes on a seek arc. The arc snaps to
 * steps of ten when released, and the label shows only multiples of ten. Start tracks an event,
 * passes the snapped value to the callback given to newInstance, then calls qc().
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.SeekArc;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SleepTimerDialogFragment extends BaseDialogFragment {

	/**
	 * Returned when the snapped value is zero.
	 */
	public final int DEFAULT_MINUTE = 120;
	public final int DEFAULT_INCREMENT_MINUTE = 10;

	public SleepTimerDialogBinding binding;
	public OnMinutesSelectedCallback callback;

	public interface OnMinutesSelectedCallback {
		void onMinutesSet(int minutes);
	}

	public static SleepTimerDialogFragment newInstance(OnMinutesSelectedCallback callback) {

		SleepTimerDialogFragment fragment = new SleepTimerDialogFragment();
		fragment.callback = callback;
		return fragment;
	}

	private void setupSeekArc() {
		binding.sleepTimerSeekArc.setOnSeekArcChangeListener(seekListener);
		// The arc starts at one step, 10 minutes, not at the default.
		binding.sleepTimerSeekArc.setProgress(DEFAULT_INCREMENT_MINUTE);
	}

	public SeekArc.OnSeekArcChangeListener seekListener = new SeekArc.OnSeekArcChangeListener() {
		@Override
		public void onStopTrackingTouch(SeekArc seekArc) {
			// Re-setting the progress snaps the released arc to the nearest step.
			seekArc.setProgress(roundToStep(seekArc.getProgress()));
		}

		@Override
		public void onStartTrackingTouch(SeekArc seekArc) {
		}

		@Override
		public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
			// Values between steps leave the label showing the last multiple of ten.
			if (progress % DEFAULT_INCREMENT_MINUTE == 0) {
				binding.sleepTimerProgress.setText(String.valueOf(progress));
			}
		}
	};

	@Override
	public void Aa() {
		super.Aa();
		// Dropped here so the fragment holds no views after this call.
		binding = null;
	}

	private View createView() {
		binding = SleepTimerDialogBinding.inflate(s9());
		setupSeekArc();
		return binding.getRoot();
	}

	@Override
	public void ta(@Nullable Bundle savedInstanceState) {
		super.ta(savedInstanceState);
		Yb(true);
	}

	@NonNull
	@Override
	public Dialog xc(Bundle savedInstanceState) {
		Dialog dialog = new AlertDialog.Builder(h9())
			.setView(createView())
			.setPositiveButton(R.string.sleep_timer_start, startClickListener)
			.setNegativeButton(R.string.cancel, cancelClickListener)
			.create();
		dialog.getWindow().setSoftInputMode(36);
		return dialog;
	}

	public DialogInterface.OnClickListener startClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.setSleepTimer());
			if (callback != null) {
				// The callback may be null, in which case only the event is tracked.
				callback.onMinutesSet(roundToStep(binding.sleepTimerSeekArc.getProgress()));
			}
			qc();
		}
	};

	public DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			pc();
		}
	};

	// Snaps the progress to the nearest step; zero maps to the default duration.
	public final int roundToStep(int progress) {
		if (progress % DEFAULT_INCREMENT_MINUTE != 0) {
			// Rounds with Math.rint, so halves go to the even multiple: 34 gives 3.4 and 30, 35
			// gives 3.5 and 40, 45 gives 4.5 and 40.
			progress = (int) Math.rint((double) progress / (double) DEFAULT_INCREMENT_MINUTE) * DEFAULT_INCREMENT_MINUTE;
		}
		// Progress 0 to 4 rounds to 0 and so becomes 120.
		if (progress == 0) {
			return DEFAULT_MINUTE;
		}
		return progress;
	}

}
