/*
 * Keeps a channel and a JSON object; w calls i on the result of I13.y0(channel), passing x(),
 * fixed arguments 0, -1L, null, -1, false, null and the JSON, and may throw zzan.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class CustomDataRequest extends cL4 {
    public final JSONObject customData;

    public final I13 channel;

    public CustomDataRequest(I13 channel, JSONObject customData) {
        super(channel, false);
        this.channel = channel;
        this.customData = customData;
    }

    @Override
    public final void w() throws zzan {
        I13.y0(channel).i(x(), 0, -1L, null, -1, false, null, customData);
    }
}
