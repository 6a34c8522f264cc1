// Stand-in for the Synapse SDK's IntentUtils: the intent that opens a service's URL.
package com.sybedor.synapse.kddi.android.library.util;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {

    private IntentUtils() {
    }

    public static Intent openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
