/*
 * Keeps the media library in step with device storage by queuing scan, sync and decrypt use cases
 * on a shared executor. Work starts from EventBus onEvent handlers, or from a pending sticky
 * ScanActionEvent found in init. The first initial scan also registers ContentObservers on the
 * external audio and video MediaStore URIs, and their callbacks rerun the public-track scan
 * through scanOnContentChange. The two observer fields are the shared state: while both are set,
 * further initial scans are skipped, and destroy clears them. Every queued use case carries TAG,
 * and all but one also carry a secondary tag under which earlier work of the same kind is
 * cancelled.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.di.app.MediaDataModule;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanDownloadedSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanLISMODRMUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanPrivateTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanPublicTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.SyncLISOMRecordUseCase;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScanInteractor extends Interactor {

	/**
	 * Passed as the first tag to every use case this class queues.
	 */
	private static final String TAG = ScanInteractor.class.getSimpleName();

	/**
	 * Secondary tags group queued work so that a later request can ask for cancellation of earlier
	 * work of the same kind; a string value need not match its constant name, as SCAN_MY_UTA
	 * shows.
	 */
	private static final String SCAN_MY_UTA = "SCAN_DOWNLOAD_SONG";
	private static final String SCAN_LISMO_DRM = "SCAN_LISMO_DRM";
	private static final String SCAN_IMPORTED_AUDIO = "SCAN_IMPORTED_AUDIO";
	private static final String SCAN_IMPORTED_VIDEO = "SCAN_IMPORTED_VIDEO";
	private static final String SCAN_PRIVATE_TRACK = "SCAN_PRIVATE_TRACK";
	private static final String DECRYPT_KDR_FILE = "DECRYPT_KDR_FILE";
	/**
	 * This class only requests cancellation under IMPORT_LISMO_PLAYLIST; none of its own calls
	 * queue work with this tag.
	 */
	private static final String IMPORT_LISMO_PLAYLIST = "IMPORT_LISMO_PLAYLIST";
	private static final String SCAN_IMPORTED_LISMO = "SCAN_IMPORTED_LISMO";

	private Context context;
	/**
	 * Both observer fields stay null until the first initial scan, and isRegisterObservers treats
	 * the pair being set as proof that the initial scan already ran.
	 */
	private AudioContentObserver audioContentObserver;
	private VideoContentObserver videoContentObserver;
	private Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider;
	private Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider;
	private Provider<ScanDownloadedSongUseCase> scanDownloadedSongUseCaseProvider;
	private Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider;
	private Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider;
	private Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider;
	/**
	 * Read only in destroy; being a Lazy, its value is resolved at that first get rather than at
	 * construction.
	 */
	private Lazy<Boolean> mediaDataModuleReleasePassLazy;

	/**
	 * The use cases arrive as providers, so each request calls get() at that moment and configures
	 * the result with setters before queuing it.
	 */
	@Inject
	public ScanInteractor(
			EventBus eventBus,
			UseCaseExecutor executor,
			Context context,
			Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider,
			Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider,
			Provider<ScanDownloadedSongUseCase> scanMyUtaTrackUseCaseProvider,
			Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider,
			Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
			Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider,
			@ModuleReleasePass(MediaDataModule.class) Lazy<Boolean> mediaDataModuleReleasePassLazy) {
		super(eventBus, executor);

		this.context = context;
		this.scanPublicTrackUseCaseProvider = scanPublicTrackUseCaseProvider;
		this.scanLISMODRMUseCaseProvider = scanLISMODRMUseCaseProvider;
		this.scanDownloadedSongUseCaseProvider = scanMyUtaTrackUseCaseProvider;
		this.scanPrivateTrackUseCaseProvider = scanPrivateTrackUseCaseProvider;
		this.decryptKDRFileUseCaseProvider = decryptKDRFileUseCaseProvider;
		this.syncLISOMRecordUseCaseProvider = syncLISOMRecordUseCaseProvider;
		this.mediaDataModuleReleasePassLazy = mediaDataModuleReleasePassLazy;
	}

	/**
	 * Both observer callbacks route through here, passing "audio" or "video", which startScan maps
	 * to a cancel tag.
	 */
	public static void scanOnContentChange(ScanInteractor scanInteractor, String contentType) {
		scanInteractor.startScan(contentType);
	}

	/**
	 * True only when both observers exist; if just one is registered, startInitialScan runs again
	 * and registerObservers fills in the missing one.
	 */
	private boolean isRegisterObservers() {
		return audioContentObserver != null && videoContentObserver != null;
	}

	/**
	 * Holding the instance lock and rechecking each field keeps a concurrent call from registering
	 * a second observer for the same URI; each null field is filled independently.
	 */
	private void registerObservers() {
		synchronized (this) {
			if (audioContentObserver == null) {
				audioContentObserver = AudioContentObserver.register(context, new AudioContentObserver.AudioChangedListener() {
					@Override
					public void onAudioContentChanged() {
						scanOnContentChange(ScanInteractor.this, "audio");
					}
				});
			}

			if (videoContentObserver == null) {
				videoContentObserver = VideoContentObserver.register(context, new VideoContentObserver.VideoChangedListener() {
					@Override
					public void onVideoContentChanged() {
						scanOnContentChange(ScanInteractor.this, "video");
					}
				});
			}
		}
	}

	/**
	 * Runs at most once per registration cycle: once registerObservers has set both fields, calls
	 * return without work until destroy clears them. Unlike startScan, the public-track scan here
	 * gets no content type and is queued under TAG alone.
	 */
	private void startInitialScan() {
		if (!isRegisterObservers()) {
			executor.cancelUseCaseByTag(IMPORT_LISMO_PLAYLIST);
			executor.cancelUseCaseByTag(SCAN_IMPORTED_LISMO);

			ScanPublicTrackUseCase scanPublicTrackUseCase = scanPublicTrackUseCaseProvider.get();
			executor.asyncLongExecute(scanPublicTrackUseCase, TAG);

			SyncLISOMRecordUseCase syncLISOMRecordUseCase = syncLISOMRecordUseCaseProvider.get();
			executor.asyncLongExecute(syncLISOMRecordUseCase, TAG, SCAN_IMPORTED_LISMO);

			// Registering last means a change notification can only arrive once the initial work
			// is queued, and the startScan it triggers then requests cancellation under
			// SCAN_IMPORTED_LISMO, which covers the sync queued just above.
			registerObservers();
		}
	}

	private void startScan(String contentType) {
		// Only the exact string "audio" selects SCAN_IMPORTED_AUDIO; "video", null or any other
		// value falls to SCAN_IMPORTED_VIDEO. So an audio change requests cancellation of earlier
		// audio-triggered scans only, and leaves a pending video scan alone.
		String importTag = "audio".equals(contentType) ? SCAN_IMPORTED_AUDIO : SCAN_IMPORTED_VIDEO;

		executor.cancelUseCaseByTag(IMPORT_LISMO_PLAYLIST);
		executor.cancelUseCaseByTag(importTag);
		executor.cancelUseCaseByTag(SCAN_IMPORTED_LISMO);

		ScanPublicTrackUseCase scanPublicTrackUseCase = scanPublicTrackUseCaseProvider.get();
		scanPublicTrackUseCase.setContentType(contentType);
		executor.asyncLongExecute(scanPublicTrackUseCase, TAG, importTag);

		// The LISMO record sync is queued again on every content change, not only during the
		// initial scan.
		SyncLISOMRecordUseCase syncLISOMRecordUseCase = syncLISOMRecordUseCaseProvider.get();
		executor.asyncLongExecute(syncLISOMRecordUseCase, TAG, SCAN_IMPORTED_LISMO);
	}

	/**
	 * Decryption and the private-track scan are chained: the scan is created and queued only
	 * inside the decrypt success listener, so a decrypt that never reports success queues no scan.
	 * The first element of the success payload is read as the decrypted folder path, and the
	 * resulting scan is flagged as decrypted from KDR.
	 */
	private void startScanAndDecryptKDRFile(boolean forceDecrypt) {
		DecryptKDRFileUseCase dkdrfuc = decryptKDRFileUseCaseProvider.get();
		dkdrfuc.setForceDecrypt(forceDecrypt);
		dkdrfuc.setDecryptedPath(FileUtil.getDecryptedKDRFilePath(context));
		dkdrfuc.setOnSuccessListener(os -> {
			String folderPath = (String) os[0];

			ScanPrivateTrackUseCase sptuc = scanPrivateTrackUseCaseProvider.get();
			sptuc.setFolderPath(folderPath);
			sptuc.setDecryptedFromKDR(true);
			executor.asyncExecute(sptuc, TAG, SCAN_PRIVATE_TRACK);
		});
		executor.asyncExecute(dkdrfuc, TAG, DECRYPT_KDR_FILE);
	}

	/**
	 * Downloaded-song and LISMO DRM scans each queue one use case built from the event's data;
	 * unlike startScan, they request no cancellation first.
	 */
	private void startScanDownloadedSong(FilePath filePath, TrackProperty trackProperty) {
		ScanDownloadedSongUseCase scanDownloadedSongUseCase = scanDownloadedSongUseCaseProvider.get();
		scanDownloadedSongUseCase.setFilePath(filePath);
		scanDownloadedSongUseCase.setTrackProperty(trackProperty);
		executor.asyncLongExecute(scanDownloadedSongUseCase, TAG, SCAN_MY_UTA);
	}

	private void startScanLISMODRM(String absoluteFilePath, DownloadedTrackInfo downloadedTrackInfo) {
		ScanLISMODRMUseCase slismodrmuc = scanLISMODRMUseCaseProvider.get();
		slismodrmuc.setAbsoluteFilePath(absoluteFilePath);
		slismodrmuc.setDownloadedTrackInfo(downloadedTrackInfo);
		executor.asyncLongExecute(slismodrmuc, TAG, SCAN_LISMO_DRM);
	}

	/**
	 * Each observer is unregistered before its field is nulled, under the same lock as
	 * registerObservers, so a following initial scan sees the pair as unregistered and registers
	 * afresh.
	 */
	private void unregisterObservers() {
		synchronized (this) {
			if (audioContentObserver != null) {
				AudioContentObserver.unregister(context, audioContentObserver);
				audioContentObserver = null;
			}
			if (videoContentObserver != null) {
				VideoContentObserver.unregister(context, videoContentObserver);
				videoContentObserver = null;
			}
		}
	}

	/**
	 * The lazy value is read and discarded before unregistering. An IllegalArgumentException from
	 * that read or from unregistering is swallowed; if the read throws, unregisterObservers is not
	 * reached and the observers remain registered.
	 */
	@Override
	public void destroy() {
		super.destroy();

		try {
			mediaDataModuleReleasePassLazy.get();

			unregisterObservers();
		} catch (IllegalArgumentException ignored) {
		}
	}

	@Override
	public void init() {
		super.init();

		// The sticky event is removed before scanning, so a later init does not act on the same
		// event again.
		if (eventBus.getStickyEvent(ScanActionEvent.class) != null) {
			eventBus.removeStickyEvent(ScanActionEvent.class);

			startInitialScan();
		}
	}

	/**
	 * When this object is registered with EventBus, events posted with each parameter type reach
	 * the matching onEvent, which only unpacks fields and hands off to a start method.
	 */
	@SuppressWarnings("unused")
	public void onEvent(ScanActionEvent.InitialScan event) {
		startInitialScan();
	}

	@SuppressWarnings("unused")
	public void onEvent(ScanActionEvent.ScanLISMODRM event) {
		// The path is read through trackProperty.filePath, so both must be non-null in the event.
		startScanLISMODRM(event.trackProperty.filePath.absoluteFilePath, event.downloadedTrackInfo);
	}

	@SuppressWarnings("unused")
	public void onEvent(ScanActionEvent.ScanAndDecryptKDRFile event) {
		startScanAndDecryptKDRFile(event.forceDecrypt);
	}

	@SuppressWarnings("unused")
	public void onEvent(ScanActionEvent.ScanDownloadedSong event) {
		startScanDownloadedSong(event.filePath, event.trackProperty);
	}

	/**
	 * Forwards any change under the external audio MediaStore URI to one listener. Passing null to
	 * super supplies no Handler, so onChange runs on whichever thread dispatches the notification.
	 */
	public static class AudioContentObserver extends ContentObserver {

		private AudioChangedListener listener;

		public AudioContentObserver() {
			super(null);
		}

		public static AudioContentObserver register(Context context, AudioChangedListener listener) {
			AudioContentObserver audioContentObserver;

			audioContentObserver = new AudioContentObserver();
			audioContentObserver.setListener(listener);
			// notifyForDescendants is true, so changes to individual item URIs below the
			// collection also fire onChange.
			context.getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, audioContentObserver);

			return audioContentObserver;
		}

		public static void unregister(Context context, AudioContentObserver audioContentObserver) {
			context.getContentResolver().unregisterContentObserver(audioContentObserver);
			// Clearing the listener drops the reference to the anonymous callback, which in turn
			// holds the ScanInteractor.
			audioContentObserver.setListener(null);
		}

		@Override
		public boolean deliverSelfNotifications() {
			return false;
		}

		@Override
		public void onChange(boolean selfChange) {
			onChange(selfChange, null);
		}

		public void setListener(AudioChangedListener listener) {
			this.listener = listener;
		}

		@Override
		public void onChange(boolean selfChange, Uri uri) {
			listener.onAudioContentChanged();
		}

		public interface AudioChangedListener {

			void onAudioContentChanged();
		}
	}

	/**
	 * Mirror of AudioContentObserver for the external video MediaStore URI, reporting to a
	 * VideoChangedListener.
	 */
	public static class VideoContentObserver extends ContentObserver {

		private VideoChangedListener listener;

		public VideoContentObserver() {
			super(null);
		}

		@Override
		public boolean deliverSelfNotifications() {
			return false;
		}

		public static VideoContentObserver register(Context context, VideoChangedListener listener) {
			VideoContentObserver videoContentObserver;

			videoContentObserver = new VideoContentObserver();
			videoContentObserver.setListener(listener);
			context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoContentObserver);

			return videoContentObserver;
		}

		public static void unregister(Context context, VideoContentObserver videoContentObserver) {
			context.getContentResolver().unregisterContentObserver(videoContentObserver);
			videoContentObserver.setListener(null);
		}

		@Override
		public void onChange(boolean selfChange) {
			onChange(selfChange, null);
		}

		public void setListener(VideoChangedListener listener) {
			this.listener = listener;
		}

		@Override
		public void onChange(boolean selfChange, Uri uri) {
			listener.onVideoContentChanged();
		}

		public interface VideoChangedListener {

			void onVideoContentChanged();
		}
	}
}
