/*
 * Connects a download task to a remote download-list service using a producer and consumer queue.
 * Caller threads use the post methods, which wrap each operation in a Bundle tagged with an opcode
 * and add it to a shared queue. The thread running call() drains that queue and hands each Bundle
 * to its matching execute method. The service connection callback supplies the remote interface,
 * registers a listener that forwards both callbacks to the DownloadListServiceListener, and
 * releases the start latch. Two post methods can also release that latch early when the work ends
 * before any connection, and every failure goes into a timestamped log that getErrorLog() returns.
 */
package com.lanretix.android.lismo.emd.task;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.MediaStore;

import com.lanretix.android.imp.downloadlist.IDownloadListListener;
import com.lanretix.android.imp.downloadlist.IDownloadListService;
import com.lanretix.android.lismo.emd.util.CustomLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Queues download-list operations posted from other threads and replays them in order from call().
 * For types 2 and 3, call() first binds the service and waits at most one minute for it. It then
 * runs the queue until a state-2 prepare result, the last track's finished state or an interrupt. Any other type
 * skips binding, so each operation only logs that the service is null.
 */
public class DownloadListNotifyManager implements Callable<Boolean> {

	/**
	 * Tag for every log call and the second field of each error log line.
	 */
	private static final String CLASSNAME = DownloadListNotifyManager.class.getSimpleName();

	/**
	 * UTAPASSのdownloadListService
	 */
	private static final String UTAPASS_DOWNLOADLIST_PACKAGE = "com.lanretix.android.UtaPass";
	/**
	 * Used only when the list type is 3, together with a custom bind action.
	 */
	private static final String UTAPASS_DOWNLOADLIST_CLASSNAME = "com.lanretix.android.UtaPass.DownloadListService";

	/**
	 * IMPのdownloadListService
	 */
	private static final String DOWNLOADLIST_PACKAGE = "com.lanretix.android.imp";
	/**
	 * Resolves to the package name followed by ".downloadlist.DownloadListService" and is used
	 * only for type 2.
	 */
	private static final String DOWNLOADLIST_CLASSNAME = DOWNLOADLIST_PACKAGE + ".downloadlist.DownloadListService";

	/**
	 * Only 2 and 3 make call() bind; with any other value the service stays null for the whole
	 * run.
	 */
	private final int mDownloadListType;
	private Context mContext;
	/**
	 * downloadListServiceとの接続完了を待つLatch.
	 */
	private CountDownLatch mStartLatch;
	/**
	 * Filled by the post methods on caller threads and drained by call(); every offer and poll
	 * synchronizes on the list itself.
	 */
	private final LinkedList<Bundle> mQueue = new LinkedList<Bundle>();
	/**
	 * Working reference that the execute methods check for null. It is set on connect and cleared
	 * on disconnect or after any exception during dispatch.
	 */
	private IDownloadListService mDownloadListService;
	/**
	 * Copy taken on connect and never cleared, so call() can still unregister the listener after
	 * the working reference has been nulled.
	 */
	private volatile IDownloadListService mBoundDownloadListService;
	/**
	 * Ticket given to the constructor, used for listener registration and the first prepare-state
	 * call on connect; the post methods carry their own tickets.
	 */
	private String mTicket;
	/**
	 * DownloadListServiceのイベントを通知するリスナー
	 */
	private DownloadListServiceListener mListener = null;
	/**
	 * DownloadList操作の状態
	 */
	private int mNotifyState = DownloadListNotifyManagerState.INIT;
	/**
	 * Set to the info list size by postStartDownloadMusic and lowered by
	 * executeSetStateForDownloadMusic for each finished track; reaching zero ends the run loop.
	 */
	private int mDownloadCounter;
	/**
	 * Starts at the same size but is lowered on the posting side, only while the state is INIT.
	 * For three tracks all finishing before the bind, it goes 3, 2, 1, 0, and at zero the latch is
	 * released.
	 */
	private int mDownloadCounterForError;

	public int getDownloadListType() {

		return mDownloadListType;
	}

	/**
	 * INIT lasts until call() stops waiting, RUN while the queue is drained, and FINISHED ends the
	 * loop.
	 */
	public class DownloadListNotifyManagerState {

		/**
		 * 初期状態
		 */
		static final int INIT = 1000;
		/**
		 * downloadListServiceを操作中
		 */
		static final int RUN = 1001;
		/**
		 * downloadListServiceを終了
		 */
		static final int FINISHED = 1002;

		private DownloadListNotifyManagerState() {
		}
	}

	/**
	 * Stored under Key.OPECODE in each queued Bundle; call() ignores any code that is not listed
	 * here.
	 */
	public class Opecode {

		static final int SET_STATE_FOR_PREPARE_DOWNLOAD = 0;
		static final int START_DOWNLOAD_MUSIC = 1;
		static final int SET_STATE_FOR_DOWNLOAD_MUSIC = 2;
		static final int SET_PROGRESS_FOR_DOWNLOAD_MUSIC = 3;
		static final int SAVE_TO_LISMO_DB = 4;

		private Opecode() {
		}
	}

	public class Key {

		static final String MMID = "Mmid";
		static final String RESULT = "Result";
		static final String PERCENT = "Percent";
		static final String INFO = "Info";
		static final String ALBUMID = "AlbumId";
		static final String STATE = "State";
		static final String TICKET = "Ticket";
		static final String INFOLIST = "Infolist";
		static final String OPECODE = "Opcode";

		private Key() {
		}
	}

	/**
	 * Read as minutes by the latch wait in call().
	 */
	private static final long CALLBACK_TIMEOUT = 1;
	/**
	 * DownloadListのエラーログ
	 */
	private StringBuilder mErrorLogBuilder = new StringBuilder();
	/**
	 * Result of bindService; it also decides whether call() unbinds at the end.
	 */
	private boolean mIsBindSuccess = false;

	/**
	 * The latch count is one, so a single countDown, from the connection or from either
	 * early-finish path, releases call().
	 */
	public DownloadListNotifyManager(Context context, String ticket, DownloadListServiceListener listener, int downloadListType) {

		mStartLatch = new CountDownLatch(1);
		mContext = context;
		mTicket = ticket;
		mListener = listener;
		mDownloadListType = downloadListType;
	}

	/**
	 * Returns every appended line, or an empty string if nothing failed.
	 */
	public String getErrorLog() {

		return mErrorLogBuilder.toString();
	}

	/**
	 * Synchronized because post threads, binder callbacks and call() all append. Each line is a
	 * "MM-dd kk:mm:ss.SSS EMD : " stamp with hours from 1 to 24, then the class name and the
	 * message.
	 */
	private synchronized void appendErrorLog(String errorLog) {

		CustomLog.d(CLASSNAME, "appendErrorLog() : " + errorLog);
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '", Locale.JAPAN);
		mErrorLogBuilder.append(formatter.format(date)).append(String.format(" %s:%s", CLASSNAME, errorLog)).append("\n");
	}

	public boolean isBindSuccess() {

		return mIsBindSuccess;
	}

	/**
	 * The operation is always queued. Only the early latch release below depends on the state.
	 */
	public void postSetStateForPrepareDownload(String ticket, int state, int result) {

		CustomLog.d(CLASSNAME, "postSetStateForPrepareDownload ticket = " + ticket + " state = " + state + " result = " + result);

		Bundle args = new Bundle();
		args.putInt(Key.OPECODE, Opecode.SET_STATE_FOR_PREPARE_DOWNLOAD);
		args.putString(Key.TICKET, ticket);
		args.putInt(Key.STATE, state);
		args.putInt(Key.RESULT, result);
		synchronized (mQueue) {
			mQueue.offer(args);
		}

		// state 2: error
		if (state == 2 && mNotifyState == DownloadListNotifyManagerState.INIT) {
			appendErrorLog("postSetStateForPrepareDownload download finished, but not bound");
			// call() stops waiting and then replays this same queued state-2 Bundle, which ends
			// the loop.
			mStartLatch.countDown();
		}
	}

	/**
	 * The state-2 finish is applied even without a service, so the loop ends either way.
	 */
	private void executeSetStateForPrepareDownload(Bundle args) throws RemoteException {

		CustomLog.d(CLASSNAME, "executeSetStateForPrepareDownload");

		int state = args.getInt(Key.STATE);
		if (null != mDownloadListService) {
			String ticket = args.getString(Key.TICKET);
			int result = args.getInt(Key.RESULT);
			CustomLog.d(CLASSNAME, "ticket = " + ticket + " state = " + state + " result = " + result);
			mDownloadListService.setStateForPrepareDownload(ticket, state, result);
		} else {
			appendErrorLog("executeSetStateForPrepareDownload mDownloadListService is null");
		}

		if (state == 2) {
			mNotifyState = DownloadListNotifyManagerState.FINISHED;
			appendErrorLog("executeSetStateForPrepareDownload State is ERROR");
		}
	}

	/**
	 * Resets both track counters to the list size. A null list throws NullPointerException here,
	 * before anything is queued.
	 */
	public void postStartDownloadMusic(String ticket, ArrayList<Bundle> infoList) {

		CustomLog.d(CLASSNAME, "postStartDownloadMusic");

		mDownloadCounter = infoList.size();
		mDownloadCounterForError = infoList.size();
		Bundle args = new Bundle();
		args.putInt(Key.OPECODE, Opecode.START_DOWNLOAD_MUSIC);
		args.putString(Key.TICKET, ticket);
		args.putParcelableArrayList(Key.INFOLIST, infoList);
		synchronized (mQueue) {
			mQueue.offer(args);
		}
	}

	private void executeStartDownloadMusic(Bundle args) throws RemoteException {

		CustomLog.d(CLASSNAME, "executeStartDownloadMusic");

		if (null != mDownloadListService) {
			String ticket = args.getString(Key.TICKET);
			ArrayList<Bundle> infoList = args.getParcelableArrayList(Key.INFOLIST);
			mDownloadListService.startDownloadMusic(ticket, infoList);
		} else {
			appendErrorLog("executeStartDownloadMusic mDownloadListService is null");
		}
	}

	/**
	 * Always queued. The counting below applies only before call() has left INIT.
	 */
	public void postSetStateForDownloadMusic(String mmid, String albumId, int state, int result) {

		CustomLog.d(CLASSNAME, "executeSetStateForDownload " + "mmid = " + mmid + " albumId = " + albumId + " state = " + state + " result = "
				+ result);

		Bundle args = new Bundle();
		args.putInt(Key.OPECODE, Opecode.SET_STATE_FOR_DOWNLOAD_MUSIC);
		args.putString(Key.MMID, mmid);
		args.putString(Key.ALBUMID, albumId);
		args.putInt(Key.STATE, state);
		args.putInt(Key.RESULT, result);
		synchronized (mQueue) {
			mQueue.offer(args);
		}

		// states 1, 2 and 3 end the download of a track
		final boolean isFinished = state == 1 || state == 3 || state == 2;
		if (isFinished && mNotifyState == DownloadListNotifyManagerState.INIT) {
			// Reaches zero only when every track has posted a finished state before the run began.
			if (--mDownloadCounterForError == 0) {
				appendErrorLog("postSetStateForDownloadMusic download finished, but not bound");
				mStartLatch.countDown();
			}
		}
	}

	/**
	 * Counts finished tracks on the run side. With two tracks, states 1 and then 3 take the
	 * counter from 2 to 1 to 0, set FINISHED, and the loop exits after this Bundle. Other states
	 * are forwarded without counting.
	 */
	private void executeSetStateForDownloadMusic(Bundle args) throws RemoteException {

		CustomLog.d(CLASSNAME, "executeSetStateForDownloadMusic");

		String mmid = args.getString(Key.MMID);
		int state = args.getInt(Key.STATE);

		if (null != mDownloadListService) {
			String albumId = args.getString(Key.ALBUMID);
			int result = args.getInt(Key.RESULT);
			mDownloadListService.setStateForDownloadMusic(mmid, albumId, state, result);
		} else {
			appendErrorLog("executeSetStateForDownloadMusic mDownloadListService is null");
		}

		final boolean isFinished = state == 1 || state == 3 || state == 2;

		if (isFinished) {
			if (--mDownloadCounter == 0) {
				mNotifyState = DownloadListNotifyManagerState.FINISHED;
			}
		}
	}

	public void postSaveToLismoDb(Bundle bundle) {

		CustomLog.d(CLASSNAME, "postSaveToLismoDb");

		Bundle args = new Bundle();
		args.putInt(Key.OPECODE, Opecode.SAVE_TO_LISMO_DB);
		args.putParcelable(Key.INFO, bundle);
		synchronized (mQueue) {
			mQueue.offer(args);
		}
	}

	/**
	 * Has three outcomes. A connected service gets the info Bundle. Without a service, DRM content
	 * is reported at once with code 29, and other content is media-scanned and reported with -1
	 * and the scanned path. A missing info Bundle is reported with code 29 and a null mmid.
	 */
	private void executeSaveToLismoDb(Bundle args) throws RemoteException {

		CustomLog.d(CLASSNAME, "executeSaveToLismoDb");
		final Bundle info = args.getParcelable(Key.INFO);
		final String tag = "executeSaveToLismoDb";
		if (null != info) {
			if (null != mDownloadListService) {
				mDownloadListService.saveToLismoDb(info);
			} else {
				CustomLog.v(CLASSNAME, tag + " DownloadListService is null");

				// Bundle.getInt returns 0 for a missing key, so content without a drmFlag takes
				// the scan path.
				final int drmFlag = info.getInt("drmFlag");
				if (drmFlag == 1) {
					appendErrorLog(tag + " DRM content failed to move");
					mListener.onResultForSaveToLismoDb(info.getString("mmid"), 29, null);
				} else {
					CustomLog.v(CLASSNAME, "non DRM content, MediaScannerConnection.scanFile()");
					final int contentType = info.getInt("contentType");
					// The scan runs asynchronously, so this method returns and the loop continues
					// before the listener below is called.
					MediaScannerConnection.scanFile(//
							mContext, new String[] { info.getString("filePath") }, //
							null, new MediaScannerConnection.OnScanCompletedListener() {

								@Override
								public void onScanCompleted(String path, Uri uri) {

									CustomLog.v(CLASSNAME, tag + " onScanCompleted path = " + path + " uri = " + uri);
									CustomLog.v(CLASSNAME, "contentType = " + contentType);

									// content type 1 is also registered as ringtone, notification and alarm sound
									if (contentType == 1 && uri != null) {
										final ContentValues cv = new ContentValues();
										cv.put(MediaStore.Audio.Media.IS_RINGTONE, 1);
										cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, 1);
										cv.put(MediaStore.Audio.Media.IS_ALARM, 1);
										// Updates the MediaStore row that the scan returned. A
										// null uri skips the flags, but the result is still
										// reported with -1.
										mContext.getContentResolver().update(uri, cv, null, null);
									}
									mListener.onResultForSaveToLismoDb(info.getString("mmid"), -1, path);
								}
							});
				}
			}
		} else {
			appendErrorLog(tag + " Bundle.getParcelable() is null");
			mListener.onResultForSaveToLismoDb(null, 29, null);
		}
	}

	public void postProgressForDownloadMusic(String mmid, int percent) {

		CustomLog.d(CLASSNAME, "postProgressForDownloadMusic " + "mmid = " + mmid + " percent = " + percent);

		Bundle bundle = new Bundle();
		bundle.putInt(Key.OPECODE, Opecode.SET_PROGRESS_FOR_DOWNLOAD_MUSIC);
		bundle.putString(Key.MMID, mmid);
		bundle.putInt(Key.PERCENT, percent);
		synchronized (mQueue) {
			mQueue.offer(bundle);
		}
	}

	/**
	 * Unlike the other operations, progress without a service is dropped with no error log entry.
	 */
	private void executeProgressForDownloadMusic(Bundle args) throws RemoteException {

		CustomLog.d(CLASSNAME, "executeProgressForDownloadMusic");

		if (null != mDownloadListService) {
			String mmid = args.getString(Key.MMID);
			int percent = args.getInt(Key.PERCENT);
			CustomLog.d(CLASSNAME, "mmid = " + mmid + " percent = " + percent);
			mDownloadListService.setProgressForDownloadMusic(mmid, percent);
		}
	}

	/**
	 * Runs in a fixed order: bind, wait, set RUN, drain, unregister, unbind. It returns true
	 * whatever happens, so failures show only in getErrorLog() and isBindSuccess().
	 */
	@Override
	public Boolean call() throws Exception {

		// type 2: IMP, type 3: UtaPass
		if (mDownloadListType == 2 || mDownloadListType == 3) {
			Intent intent = new Intent(IDownloadListService.class.getName());
			if (mDownloadListType == 3) {
				intent.setClassName(UTAPASS_DOWNLOADLIST_PACKAGE, UTAPASS_DOWNLOADLIST_CLASSNAME);
				intent.setAction("DownloadListService.action.BIND_EMD");
			} else {
				intent.setClassName(DOWNLOADLIST_PACKAGE, DOWNLOADLIST_CLASSNAME);
			}
			// True means the bind request was accepted. The interface arrives later through
			// mDownloadListServiceConnection.
			mIsBindSuccess = mContext.bindService(intent, mDownloadListServiceConnection, Context.BIND_AUTO_CREATE);
			if (mIsBindSuccess) {
				try {
					CustomLog.d(CLASSNAME, "execute wait service onConnected");
					// On timeout the run still proceeds. Operations queued meanwhile are replayed,
					// and those needing the service log its absence if it has not connected.
					if (!mStartLatch.await(CALLBACK_TIMEOUT, TimeUnit.MINUTES)) {
						appendErrorLog("TimeOut wait bind DownloadListService");
					}
				} catch (InterruptedException e) {
					appendErrorLog(CustomLog.toStringStackTrace(e));
				}
			} else {
				appendErrorLog("bindService is failed");
			}
		}

		// Leaving INIT turns off the early latch release in both post methods, since they test for
		// INIT.
		mNotifyState = DownloadListNotifyManagerState.RUN;

		// Ends through executeSetStateForPrepareDownload with state 2, the last finished track or
		// an interrupt. Otherwise it keeps polling.
		while (mNotifyState == DownloadListNotifyManagerState.RUN) {
			Bundle args;
			synchronized (mQueue) {
				// Returns null when the queue is empty, which leads to the 10 ms sleep below.
				args = mQueue.poll();
			}

			if (null != args) {
				int opecode = args.getInt(Key.OPECODE);
				CustomLog.d(CLASSNAME, "execute operation code = " + opecode);
				switch (opecode) {
				case Opecode.SET_STATE_FOR_PREPARE_DOWNLOAD:
					// downloadListService.setStateForPrepareDownload()
					try {
						executeSetStateForPrepareDownload(args);
					} catch (Exception e) {
						// Any failure drops the service reference. Later operations then only log.
						appendErrorLog(CustomLog.toStringStackTrace(e));
						mDownloadListService = null;
					}
					break;
				case Opecode.START_DOWNLOAD_MUSIC:
					// downloadListService.startDownloadMusic()
					try {
						executeStartDownloadMusic(args);
					} catch (Exception e) {
						appendErrorLog(CustomLog.toStringStackTrace(e));
						mDownloadListService = null;
					}
					break;
				case Opecode.SET_STATE_FOR_DOWNLOAD_MUSIC:
					// downloadListService.setStateForDownloadMusic()
					try {
						executeSetStateForDownloadMusic(args);
					} catch (Exception e) {
						appendErrorLog(CustomLog.toStringStackTrace(e));
						mDownloadListService = null;
					}
					break;
				case Opecode.SET_PROGRESS_FOR_DOWNLOAD_MUSIC:
					// downloadListService.setProgressForDownloadMusic()
					try {
						executeProgressForDownloadMusic(args);
					} catch (Exception e) {
						appendErrorLog(CustomLog.toStringStackTrace(e));
						mDownloadListService = null;
					}
					break;
				case Opecode.SAVE_TO_LISMO_DB:
					try {
						executeSaveToLismoDb(args);
					} catch (Exception e) {
						appendErrorLog(CustomLog.toStringStackTrace(e));
						mDownloadListService = null;
					}
					break;
				default:
					break;
				}
			} else {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					appendErrorLog(CustomLog.toStringStackTrace(e));
					mNotifyState = DownloadListNotifyManagerState.FINISHED;
					// Restores the interrupt flag after the loop has been marked FINISHED, so the
					// executor running this task can still see it.
					Thread.currentThread().interrupt();
				}
			}
		}

		// Unregisters whenever the service connected, and unbinds whenever the bind succeeded.
		if (null != mBoundDownloadListService) {
			try {
				CustomLog.d(CLASSNAME, "execute unregisterDownloadListListener");
				mBoundDownloadListService.unregisterDownloadListListener(mDownloadListListener);
			} catch (RemoteException e) {
				appendErrorLog(CustomLog.toStringStackTrace(e));
			}
		}
		// Also covers a timed-out wait: a successful bind is released even if the connection never
		// arrived.
		if (mIsBindSuccess) {
			CustomLog.d(CLASSNAME, "execute unbindService");
			mContext.unbindService(mDownloadListServiceConnection);
		}

		return true;
	}

	/**
	 * Binder callbacks from the remote service are passed straight to mListener. The listener is
	 * registered on connect and unregistered at the end of call().
	 */
	private IDownloadListListener mDownloadListListener = new IDownloadListListener.Stub() {

		@Override
		public void onCancelDownloadMusic(String mmid) throws RemoteException {

			mListener.onCancelDownloadMusic(mmid);
		}

		@Override
		public void onResultForSaveToLismoDb(String mmid, int result, String filePath) throws RemoteException {

			mListener.onResultForSaveToLismoDb(mmid, result, filePath);
		}
	};

	private ServiceConnection mDownloadListServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {

			CustomLog.d(CLASSNAME, "onServiceConnected");

			mDownloadListService = IDownloadListService.Stub.asInterface(service);
			mBoundDownloadListService = mDownloadListService;
			try {
				// Registers with the constructor's ticket. A failure is logged and the connection
				// setup continues.
				mDownloadListService.registerDownloadListListener(mTicket, mDownloadListListener);
			} catch (RemoteException e) {
				appendErrorLog(CustomLog.toStringStackTrace(e));
			}

			try {
				// Sends prepare state 0 with result -1 before any queued operation runs, because
				// call() is still blocked on the latch.
				mDownloadListService.setStateForPrepareDownload(mTicket, 0, -1);
			} catch (RemoteException e) {
				appendErrorLog(CustomLog.toStringStackTrace(e));
			}

			// Counted down last, so call() resumes only after registration and the first state
			// call have both been tried.
			mStartLatch.countDown();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {

			CustomLog.d(CLASSNAME, "onServiceDisconnected");
			// Clears only the working reference; mBoundDownloadListService is kept so the listener
			// can still be unregistered.
			mDownloadListService = null;
		}
	};

}
