/*
 * Wraps a StateCode, built from a one-character string or turned back into a string through
 * StateCodes.
 */
package unnamed;

import android.text.TextUtils;

public final class ViewState {
    public final StateCode state;

    public ViewState(StateCode state) {
        this.state = state;
    }

    public static ViewState fromString(String viewStateString) {
        StateCode realState;
        // TextUtils.isEmpty covers both null and "". Those, and any longer string such as "ab",
        // fall back to UNINITIALIZED, so only a single character is decoded.
        if (TextUtils.isEmpty(viewStateString) || viewStateString.length() > 1) {
            realState = StateCode.UNINITIALIZED;
        } else {
            realState = StateCodes.decode(viewStateString.charAt(0));
        }

        return new ViewState(realState);
    }

    public final StateCode getState() {
        return this.state;
    }

    public final String getStateString() {
        return String.valueOf(StateCodes.encode(this.state));
    }
}
