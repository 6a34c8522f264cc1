/*
 * Sends queued IPC requests for a MessengerConnection while its state is 2. Under the connection's
 * lock, each pass checks the state and moves the next request from requestQueue into
 * pendingRequests, keyed by its id. It also schedules a 30-second RequestTimeoutTask there. The
 * Message is then built and sent outside the lock through whichever outgoing messenger is set. The
 * loop ends when the state is not 2, or calls onQueueEmpty and ends once the queue is empty.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.iid.MessengerCompat;

import java.util.concurrent.TimeUnit;

public final class MessengerQueueRunner implements Runnable {
    public final MessengerConnection client;

    public MessengerQueueRunner(MessengerConnection client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MessengerConnection ipcClient = client;
        while (true) {
            IpcRequest request;
            // The state check and the move from queue to pending happen under one monitor, so
            // other code holding it never sees a request that is neither queued nor pending.
            synchronized (ipcClient) {
                if (ipcClient.state != 2) {
                    return;
                }
                if (ipcClient.requestQueue.isEmpty()) {
                    ipcClient.onQueueEmpty();
                    return;
                }
                request = ipcClient.requestQueue.poll();
                ipcClient.pendingRequests.put(request.requestId, request);
                // Time the request out after 30 seconds.
                IpcClient.getExecutor(ipcClient.owner).schedule(new RequestTimeoutTask(ipcClient, request), 30, TimeUnit.SECONDS);
            }
            // 3 is Log.DEBUG.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String requestText = String.valueOf(request);
                Log.d("MessengerIpcClient", new StringBuilder(requestText.length() + 8).append("Sending ").append(requestText).toString());
            }
            Context context = IpcClient.getContext(ipcClient.owner);
            Messenger messenger = ipcClient.replyMessenger;
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the same id that keys pendingRequests.
            message.arg1 = request.requestId;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                IpcMessenger outgoing = ipcClient.outgoing;
                if (outgoing.messenger != null) {
                    outgoing.messenger.send(message);
                } else if (outgoing.messengerCompat != null) {
                    outgoing.messengerCompat.send(message);
                } else {
                    throw new IllegalStateException("Both messengers are null");
                }
            } catch (RemoteException e) {
                ipcClient.failConnection(2, e.getMessage());
            }
        }
    }
}
