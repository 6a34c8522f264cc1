/*
 * Callback interface for player events, seek positions, errors, warnings, status and duration,
 * with two mode constants.
 */
package unnamed;

public interface PlayerListener {
    int MODE_FIRST = 0x1, MODE_SECOND = 0x2;

    void onEvent(String event, int model);

    void onSeek(long milliseconds);

    void onError(String message);

    void onWarning(String message);

    void onStatus(int code, String message, String extra);

    void onDuration(long milliseconds);
}
