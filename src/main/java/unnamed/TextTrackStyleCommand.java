/*
 * Media command that, when executed, sends the stored text track style over the session's control
 * channel tagged with this command's request tracker; any zzan thrown reaches the caller.
 */
package unnamed;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zzan;

public final class TextTrackStyleCommand extends MediaCommand {
    public final MediaSessionClient session;
    public final TextTrackStyle style;

    public TextTrackStyleCommand(MediaSessionClient session, TextTrackStyle style) {
        super(session, false);
        this.session = session;
        this.style = style;
    }

    @Override
    public final void execute() throws zzan {
        MediaSessionClient.getControlChannel(this.session).sendTextTrackStyle(this.requestTracker(), this.style);
    }
}
