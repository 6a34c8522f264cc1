/*
 * A clickable text span that, when tapped, runs its stored accessibility action on the host node
 * wrapper, passing the span's virtual view id in a Bundle under SPAN_ID_KEY.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * {@link ClickableSpan} that also triggers an action on accessibility framework, via the
 * provided {@link NodeInfoWrapper}.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    @ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP_PREFIX)
     public static final String SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
    public final int virtualViewId;
    public final NodeInfoWrapper host;
    public final int action;

    @ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP_PREFIX)
     public AccessibilityClickableSpan(int virtualViewId, NodeInfoWrapper host, int action) {
        this.virtualViewId = virtualViewId;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt(SPAN_ID_KEY, virtualViewId);
        // The action code and the one-entry Bundle go to the host as they are; the click does
        // nothing else.
        host.performAction(action, arguments);
    }
}
