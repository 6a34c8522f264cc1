package unnamed;

import com.lanretix.android.UtaPass.data.manager.AppManager;

public class DisplayMessageCommand extends BaseRequest {
    @JsonKey("info")
    public Payload info;

    public DisplayMessageCommand(String message, DeviceInfo deviceManager, LoginRepository loginRepository, AppManager appManager) {
        super("display_message", deviceManager, loginRepository, appManager);

        info = new Payload();
        info.message = message;
        info.mode = "fadeout";
        info.parameter.duration = 10;
    }

    public void setDuration(int duration) {
        info.parameter.duration = duration;
    }

    public void setMode(String mode) {
        info.mode = mode;
    }

    public static class Payload {
        @JsonKey("mode")
        public String mode;

        @JsonKey("message")
        public String message = "";

        @JsonKey("parameter")
        public Parameter parameter = new Parameter();

        public static class Parameter {
            @JsonKey("duration")
            public int duration;
        }
    }
}
