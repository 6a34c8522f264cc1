/*
 * Tracks one track's download: its state, the expected byte total and a progress fraction.
 * setState forces progress to 0 on WAITING and to 1 on DONE, and leaves it alone for other states.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class MyUtaDownloadTask {
	public enum State {
		WAITING,
		DOWNLOADING,
		WAITING_FOR_RETRY,
		WAITING_FOR_SCAN_RESULT,
		DONE,
		ERROR
	}

	private final StreamAudio streamAudio;
	private State state;
	/**
	 * -1 means the size is unknown; setProgress refuses to run until setTotalSize has replaced it.
	 */
	private long totalSizeInByte = -1;
	private float currentProgress;

	public MyUtaDownloadTask(@NonNull StreamAudio streamAudio) {
		this.streamAudio = streamAudio;
		setState(State.WAITING);
	}

	public StreamAudio getStreamAudio() {
		return streamAudio;
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
		switch (state) {
			case WAITING:
				this.currentProgress = 0.f;
				break;
			case DONE:
				this.currentProgress = 1.f;
				break;
			default:
				break;
		}
	}

	public void setTotalSize(long totalSizeInByte) {
		this.totalSizeInByte = totalSizeInByte;
	}

	public void setProgress(long downloadByte) {
		if (totalSizeInByte == -1) {
			throw new IllegalStateException("");
		}
		// Progress is a fraction of the total, so 500 bytes of 2000 gives 0.25.
		this.currentProgress = downloadByte / (float) totalSizeInByte;
	}

	public float getProgress() {
		return currentProgress;
	}
}
