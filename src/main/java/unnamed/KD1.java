/*
 * Lottie logger where verbose and error write each distinct message once per process at warning
 * level, tracking seen messages in a static set shared by all instances. info and critical log at
 * debug level only while LottieFlags.enabled is set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class KD1 implements Logger3 {

    public static final Set<String> warnedMessages = new HashSet<>();

    @Override
    public void verbose(String message) {
        error(message, null);
    }

    @Override
    public void warning(String message, Throwable th) {
        if (LottieFlags.enabled) {
            Log.d("LOTTIE", message, th);
        }
    }

    @Override
    public void info(String message) {
        critical(message, null);
    }

    @Override
    public void error(String message, Throwable th) {
        if (warnedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, th);
        warnedMessages.add(message);
    }

    @Override
    public void critical(String message, Throwable th) {
        if (LottieFlags.enabled) {
            Log.d("LOTTIE", message, th);
        }
    }
}
