/*
 * Builds a display_message request whose info payload Gson serializes as mode, message and a
 * nested parameter object holding duration. The constructor fills in default mode and duration
 * values. The setters let callers override them before the request is serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.lanretix.android.UtaPass.data.manager.AppManager;

public class DisplayMessageCommand extends BaseRequest {
    @SerializedName("info")
    public Payload info;

    public DisplayMessageCommand(String message, DeviceInfo deviceManager, LoginRepository loginRepository, AppManager appManager) {
        super("display_message", deviceManager, loginRepository, appManager);

        // Payload creates its Parameter when the field is initialized, so info.parameter can be
        // written immediately.
        info = new Payload();
        info.message = message;
        info.mode = "fadeout";
        // The default of 10 stays unless setDuration is called. Its unit is not defined here.
        info.parameter.duration = 10;
    }

    public void setDuration(int duration) {
        info.parameter.duration = duration;
    }

    public void setMode(String mode) {
        info.mode = mode;
    }

    public static class Payload {
        @SerializedName("mode")
        public String mode;

        @SerializedName("message")
        public String message = "";

        @SerializedName("parameter")
        public Parameter parameter = new Parameter();

        public static class Parameter {
            @SerializedName("duration")
            public int duration;
        }
    }
}
