/*
 * Reports error events to analytics under origin "auto" and event name "_err", passing the
 * incoming params through unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsErrorListener implements AnalyticsListener {
    public final SettingsStore analytics;

    public AnalyticsErrorListener(SettingsStore analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // A non-empty origin is attached as a tag; a null or empty origin takes the untagged call
        // instead.
        if (!TextUtils.isEmpty(origin)) {
            analytics.logEventWithTag("auto", "_err", params, origin);
        } else {
            analytics.logEvent("auto", "_err", params);
        }
    }
}
