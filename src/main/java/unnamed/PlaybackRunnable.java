/*
 * Packages one playback call for later execution: run first prepares the owner with the request,
 * then hands owner, request, position and flag to Owner.process.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    public final boolean flag;
    public final Request request;
    public final Owner owner;
    public final long position;

    @Override
    public final void run() {
        Owner o = this.owner;
        Request request = this.request;
        o.prepare(request);
        // The fourth argument is fixed to false; only the last one comes from the constructor.
        Owner.process(o, request, position, false, this.flag);
    }


    public PlaybackRunnable(Owner owner, Request request, long position, boolean flag) {
        this.request = request;
        this.position = position;
        this.flag = flag;
        this.owner = owner;
    }
}
