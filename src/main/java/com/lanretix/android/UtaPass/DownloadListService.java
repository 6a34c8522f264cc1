/*
 * Runs a bound Android service that queues track downloads, drives one download at a time through
 * a bound EmdService, and turns each finished file into a library entry. Requests from the binders
 * and from callers are posted as messages to one Handler, so changes to the queue, the current
 * task and cancellations run one after another on its thread. A track moves from pendingProducts
 * into currentTask, where a KeepDownloadUseCase fetches its url and ticket. EmdService then
 * downloads it and reports back through emdBinder, and handleDownloadResult moves, imports or
 * scans the file. Progress and state go out as EventBus events, and the service stops itself once
 * nothing is bound and no track is tracked.
 */
package com.lanretix.android.UtaPass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.domain.usecase.lismo.KeepDownloadUseCase;
import com.lanretix.android.lismo.emd.EmdService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.lanretix.android.UtaPass.data.model.uidata.PurchasedAlbumDownloadData;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;
import com.lanretix.android.imp.downloadlist.IDownloadListService;
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadProgressUpdateEvent;
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadStatusUpdateEvent;
import com.lanretix.android.UtaPass.library.purchasedmusic.DownloadTask;
import com.lanretix.android.lismo.emd.EmdResultListener;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import unnamed.FileUtils;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumDownloadDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ImportDownloadedLISMOTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.DownloadingListProvider;
import unnamed.StringUtils2;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import javax.inject.Provider;
import de.greenrobot.event.EventBus;

public class DownloadListService extends Service implements DownloadingListProvider {
    public static final String TAG = "DownloadListService";
    public static final int DELAY_MS = 15000;
    /**
     * Message codes for the handler below; each one is dispatched by handlerCallback to the
     * matching call* method, so any public entry point that posts one has its work done later, in
     * posting order.
     */
    public static final int MSG_STOP_IF_IDLE = 1;
    public static final int MSG_CANCEL_MMID = 2;
    public static final int MSG_ALBUM_PROCESS = 3;
    public static final int MSG_CANCEL_ALL = 4;
    public static final int MSG_QUEUE_TRACK = 5;
    public static final int MSG_DOWNLOAD_ALBUM = 6;
    public static final int MSG_PROGRESS = 7;
    public static final int MSG_ERROR = 8;
    public static final int MSG_FINISH_TASK = 9;
    public static final int MSG_NOTIFY_RESULT = 10;
    public static final int MSG_BEGIN_DOWNLOAD = 11;
    public static final int MSG_START_NEXT = 12;
    /**
     * onBind and onUnbind compare the Intent action with these two values to pick a binder; any
     * other action, including null, is treated as an external client.
     */
    public static final String ACTION_BIND_LOCAL = DownloadListService.class.getSimpleName() + ".action.BIND_LOCAL";
    public static final String ACTION_BIND_EMD = DownloadListService.class.getSimpleName() + ".action.BIND_EMD";
    /**
     * Set in onBind and cleared in shutdownService, so getDownloadingListProviderInstance returns
     * null whenever the service is not bound or has been shut down.
     */
    public static DownloadingListProvider sInstance = null;

    @Inject
    public EventBus eventBus;

    @Inject
    public UseCaseExecutor executor;

    @Inject
    public Provider<GetKeepAlbumDownloadDataUseCase> getKeepAlbumDownloadDataUseCaseProvider;

    @Inject
    public Provider<KeepDownloadUseCase> downloadUseCaseProvider;

    @Inject
    public Provider<ImportDownloadedLISMOTrackUseCase> importDownloadedLISMOTrackUseCaseProvider;

    /**
     * One flag per kind of client binding; isIdle and tryShutdown allow a shutdown only when all
     * three are false.
     */
    public boolean emdBound = false;
    public boolean localBound = false;
    public boolean externalBound = false;
    /**
     * Holds the id from the latest onStartCommand so that shutdownService can call stopSelf with
     * it; -1 means no start has been recorded since the last shutdown.
     */
    public int lastStartId = -1;
    /**
     * Set when startNextDownload runs before EmdService is connected; emdConnection then requests
     * the next start once the connection arrives.
     */
    public boolean startPending = false;
    public EmdService emdService = null;

    /**
     * Every queued or current track id mapped to a state; enqueueTrack writes 0 and removeTask
     * deletes the entry. isIdle needs this map to be empty, and getTaskState reports -1 for ids
     * that are absent.
     */
    public final HashMap<String, Integer> mmidToState = new HashMap<>();
    /**
     * Filled when KeepDownloadUseCase succeeds, so prepare callbacks that carry only a ticket can
     * be matched back to a track id.
     */
    public final HashMap<String, String> ticketToMmid = new HashMap<>();

    /**
     * FIFO queue of tracks waiting to download; startNextDownload always takes index 0. Its
     * monitor also guards reads of currentTask in getDownloadingMmidList and startNextDownload.
     */
    public final List<Product> pendingProducts = new ArrayList<>();
    /**
     * Album ids whose track lists are still being fetched, so getDownloadingMmidList reports the
     * album before its tracks are queued.
     */
    public final List<String> pendingAlbumIds = new ArrayList<>();
    /**
     * The single track handed to EmdService; null when nothing is downloading. A cancelled task
     * stays here until its finish or error callback removes it.
     */
    public DownloadTask currentTask = null;

    public final IBinder localBinder = new LocalBinder();

    /**
     * Binder returned for ACTION_BIND_EMD; its callbacks report the state of the current task and
     * mostly post handler messages rather than changing the queue directly.
     */
    public final IBinder emdBinder = new IDownloadListService.Stub() {

        @Override
        public void setStateForPrepareDownload(String ticket, int state, int result) throws RemoteException {
            // Any result other than -1 is treated as a failed prepare and reported through
            // MSG_ERROR against the current task's id.
            if (result != -1) {
                KKDebug.e(TAG, "error preparing downloadAudioFile, ticket(" + ticket + "), state(" + state + "), result(" + result + ")");
                if (currentTask != null) {
                    postMessageWithArg(MSG_ERROR, result, currentTask.product.productId);
                }
                return;
            }

            String mmid = ticketToMmid.get(ticket);
            // Only logs; a prepared ticket changes no state here, because the download itself
            // starts from callBeginDownload.
            if (mmid != null && (!mmid.equals(currentTask.product.productId) || !currentTask.cancelled)) {
                KKDebug.i(TAG, "downloadAudioFile for mmid(" + mmid + ") prepared");
            }
        }

        @Override
        public void setStateForDownloadMusic(final String mmid, String albumId, int percent, int result) throws RemoteException {
            // The percent argument selects the stage: 0 records the EmdService id and starts or
            // cancels, 2 reports an error, and 3 finishes the task.
            switch (percent) {
                case 0:
                    if (currentTask == null) {
                        break;
                    }
                    // The id that EmdService uses for this download is known only from this point,
                    // so cancelDownload can cancel in EmdService only once this field is set.
                    currentTask.nonDRMMmid = mmid;

                    // Covers a cancel that arrived after the task started but before this
                    // callback; cancelDownload could not reach EmdService then because nonDRMMmid
                    // was still null.
                    if (currentTask.cancelled) {
                        emdService.cancelDownloadMusic(currentTask.nonDRMMmid);
                        KKDebug.i(TAG, "early cancellation has been processed");
                    } else {
                        String id = currentTask.product.productId;
                        KKDebug.i(TAG, "start downloadAudioFile - "  + id);
                        eventBus.post(new DownloadStatusUpdateEvent(id, DownloadStatusUpdateEvent.EVENT_TYPE_START));
                    }
                    break;

                case 2:
                    // Errors for an id other than the current download are dropped, so a late
                    // callback from an earlier download cannot fail the current task.
                    if (currentTask != null && currentTask.nonDRMMmid.equals(mmid)) {
                        postMessageWithArg(MSG_ERROR, result, currentTask.product.productId);
                    }
                    break;

                case 3: // finish
                    // Event type 3 is posted only for tasks that were not cancelled, but
                    // MSG_FINISH_TASK is posted in both cases so the cancelled task is cleared and
                    // the queue moves on.
                    if (currentTask != null && mmid.equals(currentTask.nonDRMMmid)) {
                        if (!currentTask.cancelled) {
                            eventBus.post(new DownloadStatusUpdateEvent(mmid, 3));
                        }
                        postMessage(MSG_FINISH_TASK, currentTask.product.productId);
                    }
                default:
                    break;
            }
        }

        @Override
        public void startDownloadMusic(String ticket, List<Bundle> bundles) throws RemoteException {
        }

        @Override
        public void saveToLismoDb(Bundle bundle) throws RemoteException {
            // handleDownloadResult reads this flag to take the listener and product from
            // currentTask instead of from the external ticket maps.
            bundle.putBoolean("isExternal", false); // downloaded by internal service
            postMessage(MSG_NOTIFY_RESULT, bundle);
        }

        @Override
        public void setProgressForDownloadMusic(String mmid, int completePercent) throws RemoteException {
            // Progress is keyed by the product id whenever a task is current, so subscribers see
            // the same key as in the queue events; the EmdService id is used only when there is no
            // current task.
            String key = currentTask != null ? currentTask.product.productId : mmid;
            postMessageWithArg(MSG_PROGRESS, completePercent, key);
        }

        @Override
        public void registerDownloadListListener(String ticket, IDownloadListListener downloadListListener) throws RemoteException {
            // A listener is attached only when its ticket matches the current task's ticket, which
            // is set in the KeepDownloadUseCase success callback; earlier registrations are
            // ignored.
            if (currentTask != null && currentTask.ticket != null && currentTask.ticket.equals(ticket)) {
                KKDebug.i(TAG, "register IDownloadListListener to current task");
                currentTask.downloadListListener = downloadListListener;
            }
        }

        @Override
        public void unregisterDownloadListListener(IDownloadListListener downloadStatusUpdateListener) throws RemoteException {
            // The listener is compared by reference, and the else branch only logs.
            if (currentTask != null && currentTask.downloadListListener != null && currentTask.downloadListListener == downloadStatusUpdateListener) {
                KKDebug.i(TAG, "remove IDownloadListListener to current task");
                currentTask.downloadListListener = null;
            } else {
                KKDebug.i(TAG, "listener is already unregistered in cleanUpMmid()");
            }
        }
    };

    /**
     * Receives the album's product list from GetKeepAlbumDownloadDataUseCase. taskType 0 queues
     * each track not yet downloaded; taskType 1 cancels each track that has a product id.
     */
    public final UseCase.OnSuccessListener albumListener = (Object... objData) -> {
        PurchasedAlbumDownloadData result = (PurchasedAlbumDownloadData) objData[0];
        List<Product> products = result.productList;
        if (products == null || products.isEmpty()) {
            return;
        }

        for (Product p : products) {
            if (result.taskType == 0) {
                if (!p.isDownloaded) {
                    // queueDownload posts a message per track, so the tracks are enqueued after
                    // this listener returns, in list order.
                    queueDownload(p);
                }
            } else if (result.taskType == 1) {
                if (p.productId == null) {
                    continue;
                }

                requestCancelMmid(p.productId);
            }
        }

        // After a download pass the album id leaves pendingAlbumIds; its tracks are already posted
        // for queueing, so getDownloadingMmidList reports them instead once those messages run.
        if (result.taskType == 0) {
            synchronized (pendingAlbumIds) {
                pendingAlbumIds.remove(result.albumProductId);
            }
        }
    };

    /**
     * State of external clients: EmdService ids map to a client ticket, and each ticket maps to
     * that client's listener. Both maps are guarded by the externalMmidToTicket monitor and are
     * emptied on every external bind.
     */
    public final HashMap<String, String> externalMmidToTicket = new HashMap<>();
    public final HashMap<String, IDownloadListListener> externalTicketListeners = new HashMap<>();

    /**
     * Binder returned to external clients; it only records tickets and listeners and forwards
     * results, while the callbacks it leaves empty are not used for external downloads.
     */
    public final IBinder externalBinder = new IDownloadListService.Stub() {
        @Override
        public void setStateForPrepareDownload(String ticket, int percent, int result) throws RemoteException {
        }

        @Override
        public void setStateForDownloadMusic(String mmid, String albumId, int percent, int result) throws RemoteException {
        }

        @Override
        public void startDownloadMusic(String ticket, List<Bundle> bundles) throws RemoteException {
            synchronized (externalMmidToTicket) {
                // Each bundle's mmid is mapped to the same ticket, so a later result for any of
                // these ids finds this client's listener; a repeated mmid overwrites the earlier
                // ticket.
                for (Bundle bundle : bundles) {
                    String mmid = bundle.getString("mmid");
                    KKDebug.i(TAG, "nonDRMMmidToTicketExternalMap.put(" + mmid + ", " + ticket + ")");
                    externalMmidToTicket.put(mmid, ticket);
                }
            }
        }

        @Override
        public void registerDownloadListListener(String ticket, IDownloadListListener downloadStatusUpdateListener) throws RemoteException {
            synchronized (externalMmidToTicket) {
                KKDebug.i(TAG, "registerDownloadListListener from external, ticket: " + ticket);
                externalTicketListeners.put(ticket, downloadStatusUpdateListener);
            }
        }

        @Override
        public void unregisterDownloadListListener(IDownloadListListener downloadListListener) throws RemoteException {
            synchronized (externalMmidToTicket) {
                String ticket = null;
                // The ticket is found by listener equality, and only the first match is used.
                for (String tmpTicket : externalTicketListeners.keySet()) {
                    if (externalTicketListeners.get(tmpTicket).equals(downloadListListener)) {
                        ticket = tmpTicket;
                        break;
                    }
                }

                if (ticket == null) {
                    return;
                }

                KKDebug.i(TAG, "unregisterDownloadListListener from external, ticket: " + ticket);

                // Removing through the iterator avoids ConcurrentModificationException while every
                // mmid entry for this ticket is dropped.
                Iterator<Map.Entry<String, String>> iterator = externalMmidToTicket.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getValue().equals(ticket)) {
                        iterator.remove();
                    }
                }

                externalTicketListeners.remove(ticket);
            }
        }

        @Override
        public void setProgressForDownloadMusic(String mmid, int completePercent) throws RemoteException {
        }

        @Override
        public void saveToLismoDb(Bundle bundle) throws RemoteException {
            // Marks the result as external, so handleDownloadResult looks up the listener through
            // the ticket maps and does not touch currentTask.
            bundle.putBoolean("isExternal", true); // downloaded by external service
            postMessage(MSG_NOTIFY_RESULT, bundle);
        }
    };

    /**
     * Every message is handled on the Looper of the thread that built the service, one at a time,
     * and returning true marks each message as handled, including unknown codes.
     */
    private final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CANCEL_MMID:
                    callCancelMmid((String) msg.obj);
                    break;
                case MSG_STOP_IF_IDLE:
                    callTryShutdown();
                    break;
                case MSG_ALBUM_PROCESS:
                    callProcessAlbum((Product) msg.obj);
                    break;
                case MSG_CANCEL_ALL:
                    callCancelAll();
                    break;
                case MSG_START_NEXT:
                    callStartNext();
                    break;
                case MSG_QUEUE_TRACK:
                    callQueueTrack((Product) msg.obj);
                    break;
                case MSG_DOWNLOAD_ALBUM:
                    callDownloadAlbum((Product) msg.obj);
                    break;
                case MSG_BEGIN_DOWNLOAD:
                    callBeginDownload();
                    break;
                case MSG_PROGRESS:
                    callProgress((String) msg.obj, msg.arg1);
                    break;
                case MSG_NOTIFY_RESULT:
                    callNotifyResult((Bundle) msg.obj);
                    break;
                case MSG_ERROR:
                    callError((String) msg.obj, msg.arg1);
                    break;
                case MSG_FINISH_TASK:
                    removeFinishedTask((String) msg.obj);
                    break;
                default:
                    KKDebug.e(TAG, "Unrecognized message received (" + msg.what + ")");
                    break;
            }

            return true;
        }
    };

    public final Handler handler = new Handler(handlerCallback);

    /**
     * Returns, in order, the current task's id unless it is cancelled, then the queued ids that
     * are not empty, then the album ids still being fetched. With a current task A, queued B and
     * album X, the result is [A, B, X].
     */
    @Override
    public List<String> getDownloadingMmidList() {
        List<String> out = new ArrayList<>();

        synchronized (pendingProducts) {
            if (currentTask != null && !currentTask.cancelled) {
                out.add(currentTask.product.productId);
            }

            for (Product product : pendingProducts) {
                String mmid = product.productId;
                if (StringUtils2.isNotEmpty(mmid)) {
                    out.add(mmid);
                }
            }

            synchronized (pendingAlbumIds) {
                for (String s : pendingAlbumIds) {
                    out.add(s);
                }
            }
        }

        return out;
    }

    public static DownloadingListProvider getDownloadingListProviderInstance() {
        return sInstance;
    }

    /**
     * On connect, the binder is cast to EmdService.LocalBinder, which assumes EmdService runs in
     * this process, and a no-op result listener is installed, since results come back through
     * emdBinder.
     */
    public final ServiceConnection emdConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            emdService = ((EmdService.LocalBinder) service).getService();
            emdService.setOnResultListener(new EmdResultListener() {
                @Override
                public void onResultForDownload(int result, String ticket, String mmid, String filePath) {
                    // no-op
                }

                @Override
                public void onResultForDownloadMusic(int result, String ticket) {
                    // no-op
                }
            });
            KKDebug.i(TAG, "Connected to EmdService");
            // Restarts a download that startNextDownload deferred because EmdService was not yet
            // connected.
            if (startPending) {
                requestStartNext();
                startPending = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KKDebug.i(TAG, "Disconnected to EmdService");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Dependency injection has to happen before any bind, because the fields marked @Inject
        // are null until then.
        UtaPassApplication.getUserComponent(getApplication()).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        KKDebug.i(TAG, "onBind action=" + intent.getAction());

        // A new client makes any pending idle shutdown obsolete.
        cancelStopCheck();
        sInstance = this;

        bindEmdService();

        String action = intent.getAction();

        // On newer Android versions the service is started and promoted to the foreground under a
        // low-importance channel, using the same id for the channel and the notification; on older
        // versions it is only started.
        if (BuildVersionKt.isAndroidVersionAboveOreo()) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(6), getString(R.string.download_service_notification_title), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder notification = new Notification.Builder(this, String.valueOf(6));
            notification.setSmallIcon(R.drawable.ic_stat_notify);
            notification.setContentTitle(getString(R.string.download_service_notification_title));
            startForegroundService(intent);
            startForeground(6, notification.build());
        } else {
            startService(intent);
        }

        if (ACTION_BIND_LOCAL.equals(action)) {
            KKDebug.i(TAG, "local bind");
            localBound = true;

            return localBinder;
        } else if (ACTION_BIND_EMD.equals(action)) {
            KKDebug.i(TAG, "emd bind");
            emdBound = true;
            return emdBinder;
        } else {
            KKDebug.i(TAG, "external bind");
            externalBound = true;
            // Each external bind starts with empty ticket maps, so listeners from an earlier
            // external client are dropped.
            clearExternalMaps();
        }

        return externalBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        KKDebug.i(TAG, "onRebind " + intent.getAction());
        // Runs the full bind setup again, because onUnbind returns true and the system calls this
        // method instead of onBind for later binds.
        onBind(intent);
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KKDebug.i(TAG, "service started");

        // Tracked for shutdownService; stopSelf(int) stops only when this is the latest start id.
        lastStartId = startId;

        bindEmdService();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Posts MSG_CANCEL_ALL so the cancel runs on the handler thread after any messages already
     * queued.
     */
    public void cancelAllDownload() {
        postEmptyMessage(MSG_CANCEL_ALL);
    }

    public void requestCancelMmid(String mmid) {
        postMessage(MSG_CANCEL_MMID, mmid);
    }

    public void cancelAlbumDownload(Product product) {
        postMessage(MSG_ALBUM_PROCESS, product);
    }

    /**
     * Clears a track from wherever it is and always requests the next start. It returns false when
     * the track was the current task or was not found, and true only when it was removed from the
     * queue, so removeFinishedTask posts a cancel event only for queued tracks.
     */
    public final boolean removeTask(String mmid) {
        boolean result = true;

        if (currentTask != null
                && currentTask.product.productId.equals(mmid)) {
            currentTask = null;
            result = false;
        }
        else {
            result = removeFromQueue(mmid);
        }

        mmidToState.remove(mmid);
        // Removes every ticket mapped to this id, not just the first.
        ticketToMmid.values().removeAll(Collections.singleton(mmid));

        // Posted rather than called, so the next download starts after the current handler message
        // has finished changing state.
        requestStartNext();

        return result;
    }

    public final void cancelStopCheck() {
        handler.removeMessages(MSG_STOP_IF_IDLE);
    }

    public final void requestStartNext() {
        postEmptyMessage(MSG_START_NEXT);
    }

    public int getTaskState(String mmid) {
        synchronized (this) {
            if (!mmidToState.containsKey(mmid)) {
                return -1;
            }

            return mmidToState.get(mmid);
        }
    }

    public final void downloadAlbum(Product product) {
        runAlbumUseCase(product, true);
    }

    /**
     * For the current task this marks it cancelled, posts the cancelled event, and cancels in
     * EmdService if its id is known; otherwise the percent-0 callback cancels it later. Any other
     * id goes through removeFinishedTask, which removes it from the queue.
     */
    public final void cancelDownload(String mmid) {
        if (currentTask != null && currentTask.product.productId.equals(mmid)) {
            currentTask.cancelled = true;

            removeFromQueue(mmid);

            eventBus.post(new DownloadStatusUpdateEvent(mmid, DownloadStatusUpdateEvent.EVENT_TYPE_CANCELLED));

            if (currentTask.nonDRMMmid != null) {
                emdService.cancelDownloadMusic(currentTask.nonDRMMmid);
                KKDebug.i(TAG, "cancel downloadAudioFile of mmid(" + mmid + ") from currentTask");
            }
        } else {
            removeFinishedTask(mmid);
        }
    }

    public final void processAlbumWithoutDownload(Product product) {
        runAlbumUseCase(product, false);
    }

    public final void cancelAllQueued() {
        KKDebug.i(TAG, "cancel all queued downloadAudioFile");
        // Each cancelDownload on a queued id removes it from pendingProducts, so the list shrinks
        // until the loop ends; the next-start requests that removeTask posts run only after this
        // method returns.
        while (pendingProducts.size() != 0) {
            final String id = pendingProducts.get(0).productId;
            cancelDownload(id);
        }

        if (currentTask != null) {
            cancelDownload(currentTask.product.productId);
        }
    }

    public final void startNextDownload() {
        // Without a connection the start is deferred through startPending, not dropped.
        if (emdService == null) {
            KKDebug.e(TAG, "Unable to start downloadAudioFile, because EmdService is not connected");
            startPending = true;
            return;
        }

        synchronized (pendingProducts) {
            // Only one download runs at a time; later entries wait until removeTask clears
            // currentTask and posts MSG_START_NEXT again.
            if (currentTask != null) {
                // we already have a current downloadAudioFile in progress
                return;
            }

            if (pendingProducts.size() == 0) {
                // no more pending tasks
                eventBus.post(new DownloadStatusUpdateEvent(null, DownloadStatusUpdateEvent.EVENT_TYPE_ALL_FINISHED));
                return;
            }

            // The queue head becomes the current task before its url and ticket are known; the
            // success callback fills them in.
            currentTask = new DownloadTask(pendingProducts.remove(0), null, null, null, null);
            Provider<KeepDownloadUseCase> downloadUseCaseProvider = this.downloadUseCaseProvider;
            if (downloadUseCaseProvider == null) {
                KKDebug.e(TAG, "null DownloadUseCaseProvider");
                return;
            }

            UseCaseExecutor useCaseExecutor = this.executor;
            if (useCaseExecutor == null) {
                KKDebug.e(TAG, "null UseCaseExecutor");
                return;
            }

            Product product = currentTask.product;
            // A track already downloaded is skipped through removeTask, which clears currentTask
            // and requests the next start.
            if (product.isDownloaded) {
                final String mmid = product.productId;
                KKDebug.i(TAG, "task is already finished, skip " + mmid);
                removeTask(mmid);
                return;
            }

            final KeepDownloadUseCase keepDownloadUseCase = downloadUseCaseProvider.get();
            keepDownloadUseCase.setProduct(currentTask.product);

            keepDownloadUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
                @Override
                public void onSuccess(Object... data) {
                    DownloadTask result = (DownloadTask) data[0];

                    KKDebug.i(TAG, "KeepDownload SUCCESSFUL - " + result.product.productId);

                    // Reference comparison ignores a result for a product that is no longer
                    // current, for example one replaced after a cancel.
                    if (currentTask.product == result.product) {
                        currentTask.url = result.url;
                        currentTask.ticket = result.ticket;
                        currentTask.sessionId = result.sessionId;
                        currentTask.userAgent = result.userAgent;

                        KKDebug.i(TAG, "start downloadAudioFile mmid(" + currentTask.product.productId + "), ticket(" + currentTask.ticket + ")");
                        ticketToMmid.put(currentTask.ticket, currentTask.product.productId);

                        // Starting through the handler makes callBeginDownload read currentTask
                        // after this callback has filled it in.
                        callSendEmpty(MSG_BEGIN_DOWNLOAD);
                    }
                }
            });

            final String mmid = product.productId;
            keepDownloadUseCase.setOnErrorListener(new UseCase.OnErrorListener() {

                @Override
                public void onError(Exception exception, Object... extra) {
                    if (exception instanceof KeepDownloadUseCase.KeepDownloadException) {
                        KeepDownloadUseCase.KeepDownloadException e = (KeepDownloadUseCase.KeepDownloadException) exception;

                        if (StringUtils2.isNotEmpty(e.getDetail())) {
                            Toast.makeText(DownloadListService.this, e.getDetail(), Toast.LENGTH_LONG).show();
                        }

                        Map<String, String> logArgs = new HashMap<>();
                        logArgs.put("error_code", e.getCode());
                        logArgs.put("error_msg", e.getDetail());
                        KKDebug.e(e, logArgs);
                    } else if (exception instanceof KeepDownloadUseCase.DownloadAvailableException) {
                        if (extra.length == 1 && extra[0] != null) {
                            final String url = (String) extra[0];
                            KKDebug.i(TAG, "notify device list url: " + url + ", productId");
                            KKDebug.e(
                                    new RuntimeException(
                                            "too many devices are using same AUID, failed to downloadAudioFile " + mmid));
                            eventBus.post(new DownloadStatusUpdateEvent(url, DownloadStatusUpdateEvent.EVENT_TYPE_DEVICE_LIST_PAGE));
                        }
                    }

                    // Any KeepDownload failure cancels the whole queue, then the current task is
                    // removed and a cancelled event is posted for it.
                    cancelAllDownload();

                    if (currentTask != null) {
                        final String id = currentTask.product.productId;
                        removeFinishedTask(id);
                        eventBus.post(new DownloadStatusUpdateEvent(id, DownloadStatusUpdateEvent.EVENT_TYPE_CANCELLED));
                    }
                }
            });

            useCaseExecutor.asyncExecute(keepDownloadUseCase, TAG);
        }
    }

    private void callSendEmpty(int msg) {
        postEmptyMessage(msg);
    }

    private void callDownloadAlbum(Product product) {
        downloadAlbum(product);
    }

    public final void callBeginDownload() {
        // Requires currentTask to carry the url, ticket, session and user agent copied in the
        // KeepDownloadUseCase success callback.
        emdService.downloadNonDrmMusic(currentTask.url, currentTask.ticket, currentTask.sessionId, currentTask.userAgent);
    }

    public final void enqueueTrack(Product product) {
        // A track is rejected when it is the current task that is not cancelled, or when it is
        // already queued; a cancelled current task can be queued again.
        if (currentTask != null && product.productId.equals(currentTask.product.productId) && !currentTask.cancelled || isQueued(product.productId)) {
            KKDebug.e(TAG, "task already queued");
            return;
        }

        synchronized (pendingProducts) {
            // State 0 marks the track as tracked, which keeps isIdle false until removeTask
            // deletes it.
            mmidToState.put(product.productId, 0);
            pendingProducts.add(product);
            eventBus.post(new DownloadStatusUpdateEvent(product.productId, DownloadStatusUpdateEvent.EVENT_TYPE_PREPARED));
            KKDebug.i(TAG, "downloadAudioFile for mmid(" + product.productId + ") is queued");
        }

        requestStartNext();
    }

    public void removeFinishedTask(String mmid) {
        // The current task's listener is told of the cancel before removeTask clears currentTask,
        // because afterwards the listener can no longer be reached.
        if (currentTask != null && currentTask.product.productId.equals(mmid)) {
            if (currentTask.downloadListListener != null) {
                try {
                    currentTask.downloadListListener.onCancelDownloadMusic(currentTask.nonDRMMmid);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        if (removeTask(mmid)) {
            eventBus.post(new DownloadStatusUpdateEvent(mmid, DownloadStatusUpdateEvent.EVENT_TYPE_CANCELLED));
        }
    }

    public final void reportProgress(String mmid, int value) {
        KKDebug.i(TAG, "downloadAudioFile progress of " + mmid + " is " + value);
        eventBus.post(new DownloadProgressUpdateEvent(mmid, value));
    }

    /**
     * Builds a DownloadedTrackInfo from the result bundle and then branches: an empty path fails,
     * a DRM file is moved and imported, a non-DRM file is either flagged as ringtone media or
     * imported and scanned. isExternal defaults to true, so a bundle without the flag is treated
     * as coming from an external client.
     */
    public final synchronized void handleDownloadResult(Bundle bundle) {
        DownloadedTrackInfo info = new DownloadedTrackInfo();

        String filePath = bundle.getString("filePath");
        String mmid = bundle.getString("mmid");
        boolean isDRM = bundle.getInt("drmFlag", 0) == 1;
        boolean isExternal = bundle.getBoolean("isExternal", true);

        KKDebug.i(TAG, "handleNotifyDownloadResult " + bundle);

        Product product = null;
        String id = null;
        IDownloadListListener listener;

        if (isExternal) {
            synchronized (externalMmidToTicket) {
                String ticket = externalMmidToTicket.get(mmid);
                if (ticket != null) {
                    listener = externalTicketListeners.get(ticket);
                } else {
                    KKDebug.i(TAG, "cannot find ticket for " + mmid);
                    listener = null;
                }
            }
        } else {
            // Internal results are assumed to belong to currentTask, because only one internal
            // download runs at a time.
            product = currentTask.product;
            id = product.productId;
            listener = currentTask.downloadListListener;
            info.product = product;
        }

        info.iDownloadListListener = listener;
        info.downloadedBundle.mmid = mmid;
        info.downloadedBundle.trackKanaName = bundle.getString("titleKana");
        info.downloadedBundle.artistKanaName = bundle.getString("artistKana");
        info.downloadedBundle.albumId = bundle.getString("albumId");
        info.downloadedBundle.albumKanaName = bundle.getString("albumKana");
        info.downloadedBundle.albumArtistKanaName = bundle.getString("albumArtistKana");

        if (bundle.getInt("hiResFlag", 0) == 1) {
            info.downloadedBundle.bitsPerSample = bundle.getInt("bitsPerSample", 0);
            info.downloadedBundle.samplesPerSec = bundle.getInt("samplesPerSec", 0);
        }

        try {
            // If reading trackNo throws, trackNumber keeps -1.
            info.downloadedBundle.trackNumber = -1;
            info.downloadedBundle.trackNumber = bundle.getInt("trackNo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        info.downloadedBundle.isDRM = isDRM;

        // An empty or null path reports result 29 to the listener and, for internal downloads,
        // fails the task through notifyTaskResult.
        if (StringUtils2.isNullOrEmpty(filePath)) {
            dispatchLismoResult(listener, 29, mmid, filePath);
            if (product != null) {
                notifyTaskResult(product.productId, 29);
            }
            return;
        }

        if (id != null) {
            // The current task is cleared before the file is processed, so the next queued
            // download can start while the import runs.
            removeTask(id);
        }

        if ((isExternal && !PermissionManager.hasReadExternalStoragePermission(this))) {
            KKDebug.e(TAG, "no external storage permission to process file");
            int state;
            if (isDRM) {
                state = 30;
            }
            else {
                state = 29;
            }
            dispatchLismoResult(listener, state, mmid, filePath);
            return;
        }

        FilePath audioFile = new FilePath();

        if (isDRM) {
            // DRM files are moved to a unique path in internal storage. If the move fails, result
            // 17 goes to the listener, the source file is deleted, and an internal download posts
            // MSG_ERROR, whose code 17 makes notifyTaskResult cancel every queued download.
            final String newFilePath = FileUtils.getUniqueFilePath(this, filePath);
            KKDebug.i(TAG, "moving downloaded DRM file to " + newFilePath);
            if (FileUtils.moveFile(filePath, newFilePath)) {
                audioFile.absoluteFilePath = newFilePath;
                audioFile.storage = StorageInfo.createInternalStorage(this);
            } else {
                KKDebug.e(TAG, "error moving file");

                dispatchLismoResult(listener, 17, mmid, filePath);
                new File(filePath).delete();

                if (id != null) {
                    postMessageWithArg(MSG_ERROR, 17, id);
                }

                return;
            }

            TrackProperty trackItem = new TrackProperty(null, 256, audioFile, -1L, "", "");
            // The DRM scan event is posted only after the import use case succeeds.
            saveTrackToLismo(info, trackItem.filePath.absoluteFilePath, data -> postDrmTrackEvent(trackItem, info, data));
        } else {
            if (bundle.getInt("contentType") == 1) {
                // Content type 1 is only marked as ringtone, notification and alarm media in
                // MediaStore and is not imported.
                new MediaFlagUpdater(getApplicationContext(), filePath).updateMediaFlags();
            } else {
                // Other non-DRM files are imported first, and the media scan that reports the
                // final result to the listener runs from the import's success callback.
                saveTrackToLismo(info, filePath, data -> scanTrack(listener, mmid, filePath, data));
            }
        }

        // Only internal downloads post the finished event; external ones are reported through
        // their listener alone.
        if (product != null) {
            eventBus.post(new DownloadStatusUpdateEvent(product.productId, DownloadStatusUpdateEvent.EVENT_TYPE_FINISHED));
        }
    }

    public final void postDrmTrackEvent(TrackProperty trackItem, DownloadedTrackInfo info, Object[] data) {
        eventBus.post(ScanActionEvent.scanLISMODRM(trackItem, info));
    }

    public final void scanTrack(IDownloadListListener listener, String id, String filePath, Object[] data) {
        scanPublicTrack(listener, id, filePath);
    }

    public final void runAlbumUseCase(Product albumProduct, boolean isDownload) {
        GetKeepAlbumDownloadDataUseCase task = getKeepAlbumDownloadDataUseCaseProvider.get();
        task.setAlbumProduct(albumProduct);
        // 0 downloads the album's tracks, 1 cancels them
        task.setTaskType(!isDownload ? 1 : 0);
        task.setOnSuccessListener(albumListener);
        executor.asyncExecute(task, TAG);
    }

    /**
     * An album id is added to pendingAlbumIds before its request is posted, so it is reported as
     * downloading right away; single tracks go to MSG_QUEUE_TRACK.
     */
    public void queueDownload(Product product) {
        if (product.isAlbum()) {
            synchronized (pendingAlbumIds) {
                pendingAlbumIds.add(product.albumProductId);
            }
            postMessage(MSG_DOWNLOAD_ALBUM, product);
            return;
        }
        postMessage(MSG_QUEUE_TRACK, product);
    }

    /**
     * Asks the media scanner to index the file and reports -1 to the listener when a content Uri
     * comes back, or 16 when the Uri is null.
     */
    public final void scanPublicTrack(final IDownloadListListener listener, final String id, final String filePath) {
        MediaScannerConnection.scanFile(this, new String[] {
                filePath
        }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (uri == null) {
                    KKDebug.e(TAG, "failed to scanPublicTracks for downloaded file - " + filePath);

                    dispatchLismoResult(listener, 16, id, filePath);
                    return;
                }

                KKDebug.i(TAG, "track successfully scanned - " + filePath);
                dispatchLismoResult(listener, -1, id, filePath);
            }
        });
    }

    public final void saveTrackToLismo(DownloadedTrackInfo downloadedTrackInfo, String filePath, UseCase.OnSuccessListener onSuccessListener) {
        ImportDownloadedLISMOTrackUseCase useCase = importDownloadedLISMOTrackUseCaseProvider.get();
        useCase.setDownloadedTrackInfo(downloadedTrackInfo);
        useCase.setAbsoluteFilePath(filePath);
        // Without a listener the import still runs, but nothing follows it.
        if (onSuccessListener != null) {
            useCase.setOnSuccessListener(onSuccessListener);
        }
        executor.asyncExecute(useCase, TAG);
    }

    public static void dispatchLismoResult(IDownloadListListener listener, int result, String mmid, String filePath) {
        notifyLismoDbResult(listener, result, mmid, filePath);
    }

    /**
     * Listener failures are caught and printed, so a client whose process has died cannot break
     * the result handling here.
     */
    public static void notifyLismoDbResult(IDownloadListListener listener, int result, String mmid, String filePath) {
        if (listener != null) {
            try {
                KKDebug.i(TAG, "onResultForSaveToLismoDb(" + mmid + ")");
                listener.onResultForSaveToLismoDb(mmid, result, filePath);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            KKDebug.e(TAG, "cannot find downloadStatusUpdateListener for " + mmid);
        }
    }

    /**
     * Codes 17, 18 and 19 stop every download and post StopDownloadsEvent; every code then posts a
     * failed event carrying the code and removes the task.
     */
    public final void notifyTaskResult(String mmid, int error) {
        if (error == 17
                || error == 19
                || error == 18) {
            // stop all download
            cancelAllQueued();
            eventBus.post(new StopDownloadsEvent());
        }

        eventBus.post(new DownloadStatusUpdateEvent(mmid, DownloadStatusUpdateEvent.EVENT_TYPE_FAILED, error));
        removeTask(mmid);
    }

    public final synchronized void bindEmdService() {
        // Binds only while no EmdService is held; shutdownService nulls the field, so the next
        // bind or start connects again.
        if (emdService == null) {
            Intent intent = new Intent(this, EmdService.class);
            bindService(intent, emdConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Removes only the first entry with a matching id and returns true, or returns false when no
     * entry matches.
     */
    public final boolean removeFromQueue(String mmid) {
        synchronized (pendingProducts) {
            Iterator<Product> iterator = pendingProducts.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().productId.equals(mmid)) {
                    iterator.remove();
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isQueued(String mmid) {
        synchronized (pendingProducts) {
            for (Product p : pendingProducts) {
                if (p.productId.equals(mmid)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void callError(String id, int errorCode) {
        notifyTaskResult(id, errorCode);
    }

    private void callProgress(String id, int value) {
        reportProgress(id, value);
    }

    private void callNotifyResult(Bundle bundle) {
        handleDownloadResult(bundle);
    }

    private void callStartNext() {
        startNextDownload();
    }

    private void callQueueTrack(Product product) {
        enqueueTrack(product);
    }

    private void callCancelAll() {
        cancelAllQueued();
    }

    private void callProcessAlbum(Product product) {
        processAlbumWithoutDownload(product);
    }

    private void callCancelMmid(String mmid) {
        cancelDownload(mmid);
    }

    private boolean callTryShutdown() {
        return tryShutdown();
    }

    /**
     * Scans one file and, once MediaStore returns its Uri, sets the ringtone, notification and
     * alarm flags on that entry to 1; when the scan gives no Uri nothing is updated.
     */
    public static class MediaFlagUpdater {

        public final Context context;
        public final String filePath;

        public MediaFlagUpdater(final Context context, String filePath) {
            this.context = context;
            this.filePath = filePath;
        }

        public void updateMediaFlags() {
            MediaScannerConnection.scanFile(context, new String[]{this.filePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (uri == null) {
                                return;
                            }
                            final ContentValues values = new ContentValues();
                            values.put(MediaStore.Audio.Media.IS_RINGTONE, 1);
                            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, 1);
                            values.put(MediaStore.Audio.Media.IS_ALARM, 1);
                            context.getContentResolver().update(uri, values, null, null);
                        }
                    });
        }
    }

    /**
     * Removing any earlier check first keeps at most one delayed idle check pending, 15 seconds
     * after the latest call.
     */
    public final void scheduleStopCheck() {
        handler.removeMessages(MSG_STOP_IF_IDLE);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_STOP_IF_IDLE), 15000L);
    }

    public final void postEmptyMessage(int msg) {
        handler.sendEmptyMessage(msg);
    }

    public final void postMessageWithArg(int what, int arg1, Object obj) {
        // arg2 is set to -1 and is not read by handlerCallback.
        handler.sendMessage(handler.obtainMessage(what, arg1, -1, obj));
    }

    public final void postMessage(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    /**
     * Clears the static instance, drops the EmdService connection, leaves the foreground on newer
     * Android versions, and stops with the last start id.
     */
    public final void shutdownService() {
        KKDebug.i(TAG, "DownloadListService stopped");
        sInstance = null;
        if (emdConnection != null) {
            unbindService(emdConnection);
        }
        emdService = null;
        if (BuildVersionKt.isAndroidVersionAboveOreo()) {
            stopForeground(true);
        }
        stopSelf(lastStartId);
        lastStartId = -1;
    }

    /**
     * Both onTimeout overloads shut the service down completely when the system reports a timeout.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        KKDebug.e(TAG, "stop DownloadListService because onTimeout");
        shutdownService();
    }

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
        KKDebug.e(TAG, "stop DownloadListService because onTimeout");
        shutdownService();
    }

    /**
     * Returns false while work is tracked and then reschedules the check only if no client is
     * bound, because a bind cancels the check and the last unbind schedules a new one. Otherwise
     * it shuts down and returns true, even if the shutdown threw.
     */
    public final boolean tryShutdown() {
        try {
            if (!isIdle()) {
                if (!(localBound || emdBound || externalBound)) {
                    scheduleStopCheck();
                }
                return false;
            }

            shutdownService();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        String action = intent.getAction();
        if (ACTION_BIND_LOCAL.equals(action)) {
            KKDebug.i(TAG, "local unbind");
            localBound = false;

        } else if (ACTION_BIND_EMD.equals(action)) {
            KKDebug.i(TAG, "emd unbind");
            emdBound = false;

        } else {
            KKDebug.i(TAG, "external unbind");
            externalBound = false;
        }

        // A stop check is scheduled after the last binding of any kind goes away.
        if (!(emdBound || localBound || externalBound)) {
            scheduleStopCheck();
        }

        // Returning true makes the system call onRebind for later binds, which repeats the setup
        // in onBind.
        return true;
    }

    public void clearExternalMaps() {
        synchronized (externalMmidToTicket) {
            externalMmidToTicket.clear();
            externalTicketListeners.clear();
        }
    }

    /**
     * Idle means no client of any kind is bound and mmidToState is empty, so cancelled or failed
     * tracks must pass through removeTask before the service can stop.
     */
    public final boolean isIdle() {
        return !(localBound || emdBound || externalBound) && mmidToState.size() == 0;
    }

    /**
     * Given to ACTION_BIND_LOCAL clients so that they can call the service's public methods
     * directly within the same process.
     */
    public class LocalBinder extends Binder {

        public DownloadListService getService() {
            return DownloadListService.this;
        }
    }

    /**
     * Stands in for the stop-all event posted when a store download fails with 17, 18 or 19 (the
     * class exists nowhere in the tree; no subscriber reads fields from it).
     */
    public static class StopDownloadsEvent {
    }

}
