/*
 * Reports one known file to a listener as a newly scanned track, without reading the file. The
 * Builder creates the task and sets the path, track property and listener. scan() then wraps them
 * in a LocalAudio and passes a one-element list to the listener. filePath, trackProperty and
 * listener must all be set before scan(), since it dereferences each of them.
 */
package com.lanretix.android.UtaPass.data.common.scanner;

import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.util.Collections;

public class ScanMyUtaMediaTask extends ScanMediaTask {

	private TrackProperty trackProperty;
	private FilePath filePath;

	void scan() {
		TrackInfo trackInfo = new LocalAudio();
		// The mime type, 65536 and -1L are fixed; only the path, encrypted song id and content id
		// come from the inputs.
		trackInfo.property = new TrackProperty(new MimeType(1, "audio/kma"),
				65536, filePath, -1L, trackProperty.encryptedSongId, trackProperty.contentId);

		// The mount point is read through the property's path, so filePath.storage must be
		// non-null.
		listener.onScanNewTracks(true, trackInfo.property.filePath.storage.mountPoint, Collections.singletonList(trackInfo), "audio");
	}

	public static class Builder {

		private ScanMyUtaMediaTask scanMyUtaMediaTask;

		public Builder() {
			scanMyUtaMediaTask = new ScanMyUtaMediaTask();
		}

		public Builder filePath(FilePath filePath) {
			scanMyUtaMediaTask.setFilePath(filePath);
			return this;
		}

		public Builder trackProperty(TrackProperty trackProperty) {
			scanMyUtaMediaTask.setTrackProperty(trackProperty);
			return this;
		}

		public Builder listener(Listener listener) {
			scanMyUtaMediaTask.setListener(listener);
			return this;
		}

		/**
		 * Returns the same instance each time, so later setter calls on this builder change a task
		 * already built.
		 */
		public ScanMyUtaMediaTask build() {
			return scanMyUtaMediaTask;
		}
	}

	public void setFilePath(FilePath filePath) {
		this.filePath = filePath;
	}

	public void setTrackProperty(TrackProperty trackProperty) {
		this.trackProperty = trackProperty;
	}
}
