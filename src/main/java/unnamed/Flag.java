/*
 * Typed configuration flag; each constructor registers the new instance with FlagRegistry's
 * registrar, and get asks FlagRegistry's value source for the current value. Nested subclasses for
 * String, Long, Integer and Boolean implement getFlagValue by asking a ConfigFlagService with the
 * flag's name, default and id, and they return the default when that call throws RemoteException.
 * The static of* factories build these subclasses.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@Deprecated
@KeepForSdk
public abstract class Flag<T> {
    public final int id;
    public final String name;
    public final T defaultValue;

    public Flag(int id, String name, Object defaultValue, FlagConstructorMarker marker) {
        this.id = id;
        this.name = name;
        // Unchecked cast: the default's runtime type is not checked against T here, so a mismatch
        // only surfaces when the value is used as T.
        this.defaultValue = (T) defaultValue;
        // Registration comes last, so the registrar already sees the id, name and default. A
        // subclass's own constructor body has not yet run at this point.
        FlagRegistry.getRegistrar().register(this);
    }

    @KeepForSdk
    @NonNull
    public T get() {
        // The result depends on the value source, not directly on getFlagValue in this class.
        return FlagRegistry.getValueSource().getValue(this);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public static BooleanFlag ofBoolean(int id, @NonNull String name, @NonNull Boolean defaultValue) {
        return new BooleanFlag(id, name, defaultValue);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public static IntFlag ofInt(int id, @NonNull String name, int defaultValue) {
        // The int default is autoboxed to Integer to match IntFlag's constructor.
        return new IntFlag(id, name, defaultValue);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public static LongFlag ofLong(int id, @NonNull String name, long defaultValue) {
        // The long default is autoboxed to Long.
        return new LongFlag(id, name, defaultValue);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public static StringFlag ofString(int id, @NonNull String name, @NonNull String defaultValue) {
        return new StringFlag(id, name, defaultValue);
    }

    @Deprecated
    public final int getId() {
        return this.id;
    }

    @NonNull
    public final T getDefaultValue() {
        return this.defaultValue;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    /**
     * Each subclass passes name, default and id to the matching typed call on the service.
     */
    public abstract T getFlagValue(ConfigFlagService service);

    @Deprecated
    @KeepForSdk
    public static class StringFlag extends Flag {
        public StringFlag(int id, @NonNull String name, @NonNull String defaultValue) {
            super(id, name, defaultValue, null);
        }

        @Override
        public final Object getFlagValue(ConfigFlagService service) {
            try {
                // The default is passed to the service together with the name and id, so the
                // service can supply a fallback.
                return service.getStringFlagValue(this.getName(), (String) this.getDefaultValue(), this.getId());
            }
            catch (RemoteException ex) {
                // A failed remote call yields the default instead of propagating.
                return (String) this.getDefaultValue();
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static class LongFlag extends Flag {
        public LongFlag(int id, @NonNull String name, @NonNull Long defaultValue) {
            super(id, name, defaultValue, null);
        }

        @Override
        public final Object getFlagValue(ConfigFlagService service) {
            try {
                return service.getLongFlagValue(this.getName(), (Long) this.getDefaultValue(), this.getId());
            }
            catch (RemoteException ex) {
                // Same fallback as the other flag types: RemoteException returns the default.
                return (Long) this.getDefaultValue();
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static class IntFlag extends Flag {
        public IntFlag(int id, @NonNull String name, @NonNull Integer defaultValue)
        {
            super(id, name, defaultValue, null);
        }

        @Override
        public final Object getFlagValue(ConfigFlagService service) {
            try {
                return service.getIntFlagValue(this.getName(), (Integer) this.getDefaultValue(), this.getId());
            }
            catch (RemoteException ex) {
                return (Integer) this.getDefaultValue();
            }
        }
    }

    @Deprecated
    public static class BooleanFlag extends Flag {
        public BooleanFlag(int id, @NonNull String name, @NonNull Boolean defaultValue) {
            super(id, name, defaultValue, null);
        }

        @Override
        public final Object getFlagValue(ConfigFlagService service) {
            try {
                return service.getBooleanFlagValue(this.getName(), (Boolean) this.getDefaultValue(), this.getId());
            }
            catch (RemoteException ex) {
                return (Boolean) this.getDefaultValue();
            }
        }
    }
}
