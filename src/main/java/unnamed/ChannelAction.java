/*
 * Pairs a channel id with a subscribe or unsubscribe code. The two factories fix the code, while
 * the public constructor accepts any int.
 */
package unnamed;

@Deprecated
public class ChannelAction {

    public static final int ACTION_SUBSCRIBE = 1;
    public static final int ACTION_UNSUBSCRIBE = 2;

    public int action;
    public String channelId;

    public ChannelAction(int action, String channelId) {
        this.action = action;
        this.channelId = channelId;
    }

    public static ChannelAction unsubscribe(String channelId) {
        return new ChannelAction(ACTION_UNSUBSCRIBE, channelId);
    }

    public static ChannelAction subscribe(String channelId) {
        return new ChannelAction(ACTION_SUBSCRIBE, channelId);
    }
}
