// Stand-in for Play services Instance ID (play-services-iid, not served): a messenger to Play
// services' IPC endpoint; sends through a platform Messenger.
package com.google.android.gms.iid;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MessengerCompat {

    private final Messenger messenger;

    public MessengerCompat(Messenger messenger) {
        this.messenger = messenger;
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
