/*
 * Wraps one of three integer states in a mutable object, built through factory methods that each
 * preset a single state value; a plain new instance leaves state at 0, the idle value.
 */
package unnamed;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class CastState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_ENDED = 2;

    /**
     * Not limited to the three constants; any int can be assigned directly.
     */
    public int state;

    public static CastState createIdle() {
        var castState = new CastState();
        castState.state = STATE_IDLE;

        return castState;
    }

    public static CastState createActive() {
        var castState = new CastState();
        castState.state = STATE_ACTIVE;

        return castState;
    }
    public static CastState createEnded() {
        var castState = new CastState();
        castState.state = STATE_ENDED;

        return castState;
    }
}
