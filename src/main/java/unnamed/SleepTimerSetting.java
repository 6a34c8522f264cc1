/*
 * Deprecated holder of a sleep timer choice, made up of a type constant, an optional description
 * and a minute count, and built through three static factories.
 */
package unnamed;

@Deprecated
public class SleepTimerSetting {
    public static final int TYPE_MINUTES = 1;
    public static final int TYPE_SONG_COUNT = 2;
    public static final int TYPE_END_OF_SESSION = 4;

    public int type;
    public String description;
    public int minutes;

    public SleepTimerSetting(int type) {
        this.type = type;
    }

    public static SleepTimerSetting createOfTypeFour() {
        return new SleepTimerSetting(TYPE_END_OF_SESSION);
    }

    public static SleepTimerSetting createWithMinutes(int minutes) {
        SleepTimerSetting setting = new SleepTimerSetting(TYPE_MINUTES);
        // Only the minutes factory sets minutes; the other types leave it at zero, and no factory
        // sets description.
        setting.minutes = minutes;
        return setting;
    }

    public static SleepTimerSetting createOfTypeTwo() {
        return new SleepTimerSetting(TYPE_SONG_COUNT);
    }
}
