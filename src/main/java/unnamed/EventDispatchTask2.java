/*
 * Runnable that, each time it runs, first calls prepare on its owner's handler and then passes the
 * stored event and app metadata to either dispatchClear or dispatchSet. The choice depends on
 * whether the event's nested value is null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzr;

public final class EventDispatchTask2 implements Runnable {

    public final zzai event;
    public final zzr appMetadata;
    public final EventService owner;

    public EventDispatchTask2(EventService owner, zzai event, zzr appMetadata) {
        this.event = event;
        this.appMetadata = appMetadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventService gc =this.owner;
        // prepare is called before either dispatch, on both paths.
        EventService.getHandler(gc).prepare();
        zzai zzai1 = this.event;
        // No value present: take the clearing path.
        if (zzai1.Z.a() == null) {
            zzr zzr1 = this.appMetadata;
            EventService.getHandler(gc).dispatchClear(zzai1, zzr1);
            return;
        }


        // A non-null value sends the same event and metadata down the set path.
        zzr zzr1= this.appMetadata;
        EventService.getHandler(gc).dispatchSet(zzai1, zzr1);
    }
}
