/*
 * Client-side binder proxy for an event handler service. getServiceVersion sends transaction 2
 * with an empty request and reads back one int, recycling the reply afterwards; notifyEvent sends
 * transaction 1 one-way, so it returns without waiting for any reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxyBase implements RemoteEventService {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getServiceVersion() throws RemoteException {
        Parcel reply = this.transactForReply(2, this.obtainRequest());
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final void notifyEvent(String origin, String eventName, Bundle params, long timestamp) throws RemoteException {
        Parcel request = this.obtainRequest();
        request.writeString(origin);
        request.writeString(eventName);
        ParcelHelper.writeParcelable(request, params);
        request.writeLong(timestamp);
        this.transactOneWay(1, request);
    }
}
