/*
 * On execute, sends a queue request through the RemoteMediaClient's channel with the stored start
 * index, end index and count, reporting through the base class's result handler.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

public final class SessionCommand extends BaseSessionCommand {

    public final RemoteMediaClient session;
    public final int startIndex;
    public final int endIndex;

    public SessionCommand(RemoteMediaClient client, boolean queueUpdateNeeded, int startIndex, int endIndex, int count) {
        super(client, true);
        this.session = client;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
    }

    @Override
    public final void execute() throws zzan {
        RemoteMediaClient.getChannel(session).sendQueueRequest(getResultHandler(), startIndex, endIndex, this.count);
    }

    public final int count;
}
