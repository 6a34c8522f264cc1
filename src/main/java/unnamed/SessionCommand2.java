/*
 * Describes a media session command either by a predefined integer code or, with code CODE_CUSTOM,
 * by a custom action string plus an extras Bundle. The two constructors keep these forms apart,
 * and toBundle and fromBundle convert a command to and from a Bundle under three fixed keys.
 * Equality and hashing use only the code and the action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

public final class SessionCommand2 {
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface CommandCodeType {
    }

    /**
     * Zero is also the default in fromBundle, so a bundle without a code key is read as a custom
     * command.
     */
    public static final int CODE_CUSTOM = 0;
    public static final int CODE_PLAYER_COMMAND = 4_0010;

    public static final int CODE_SESSION_START = 5_0000;

    public static final int CODE_SESSION_STOP = 5_0001;

    public static final int CODE_SESSION_ACTION_1 = 5_0002;

    public static final int CODE_SESSION_ACTION_2 = 5_0003;

    public static final int CODE_SESSION_ACTION_3 = 5_0004;

    public static final int CODE_SESSION_ACTION_4 = 5_0005;

    public static final int CODE_SESSION_ACTION_5 = 5_0006;

    public static final com.google.common.collect.I<Integer> SUPPORTED_PLAYER_CODES =
            com.google.common.collect.I.d0(CODE_PLAYER_COMMAND);

    public static final com.google.common.collect.I<Integer> STANDARD_SESSION_CODES =
            com.google.common.collect.I.m0(
                    CODE_SESSION_START,
                    CODE_SESSION_STOP,
                    CODE_SESSION_ACTION_1,
                    CODE_SESSION_ACTION_2,
                    CODE_SESSION_ACTION_3,
                    CODE_SESSION_ACTION_4,
                    CODE_SESSION_ACTION_5);

    /**
     * toBundle writes and fromBundle reads these same three keys, so both sides must agree on
     * them.
     */
    public static final String KEY_COMMAND_CODE = Util2.toBundleKey(0);
    public static final String KEY_CUSTOM_ACTION = Util2.toBundleKey(1);
    public static final String KEY_CUSTOM_EXTRAS = Util2.toBundleKey(2);

    /**
     * Type of command.
     */
    public final int commandCode;

    /**
     * Custom action for {@link #CODE_CUSTOM}.
     */
    public final String customAction;

    /**
     * Extra bundle for {@link #CODE_CUSTOM}.
     */
    public final Bundle customExtras;

    /**
     * Creates a session command with a constant value.
     *
     * @param commandCode The command code. Cannot be {@link #CODE_CUSTOM}.
     */
    public SessionCommand2(int commandCode) {
        Checks.checkArgument(
                commandCode != CODE_CUSTOM, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
        this.commandCode = commandCode;
        // Predefined commands carry an empty action and Bundle.EMPTY instead of null, so toBundle
        // and equals use the fields without null checks.
        customAction = "";
        customExtras = Bundle.EMPTY;
    }

    /**
     * Creates a session command with a custom action.
     *
     * @param action The action string. Cannot be null.
     * @param extras Extra bundle.
     */
    public SessionCommand2(String action, Bundle extras) {
        commandCode = CODE_CUSTOM;
        customAction = Checks.checkNotNull(action);
        // The extras are copied into a new Bundle, so later puts into the caller's bundle do not
        // change this command.
        customExtras = new Bundle(Checks.checkNotNull(extras));
    }

    @UnstableApi
    public static SessionCommand2 fromBundle(Bundle bundle) {
        int commandCode = bundle.getInt(KEY_COMMAND_CODE, CODE_CUSTOM);
        if (commandCode != CODE_CUSTOM) {
            return new SessionCommand2(commandCode);
        } else {
            // A custom command must carry an action string; a missing one fails this check rather
            // than yielding a command with a null action.
            String customAction = Checks.checkNotNull(bundle.getString(KEY_CUSTOM_ACTION));
            Bundle customExtras = bundle.getBundle(KEY_CUSTOM_EXTRAS);
            // Missing extras become Bundle.EMPTY, which the constructor then copies.
            return new SessionCommand2(customAction, customExtras == null ? Bundle.EMPTY : customExtras);
        }
    }

    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // All three keys are written even for predefined commands; fromBundle ignores action and
        // extras whenever the code is non-zero.
        bundle.putInt(KEY_COMMAND_CODE, commandCode);
        bundle.putString(KEY_CUSTOM_ACTION, customAction);
        bundle.putBundle(KEY_CUSTOM_EXTRAS, customExtras);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SessionCommand2)) {
            return false;
        }
        SessionCommand2 other = (SessionCommand2) obj;
        // Extras are not compared: new SessionCommand2("a", x) equals new SessionCommand2("a", y)
        // for any bundles x and y, and hashCode uses the same two fields to stay consistent.
        return commandCode == other.commandCode && TextUtils.equals(customAction, other.customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customAction, commandCode);
    }
}
