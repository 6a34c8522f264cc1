/*
 * An abstract named flag with a default value, whose value subclasses read through readFlagValue.
 * The static factories pick a subclass per value type. getValue returns an override set by
 * overrideValue when present. Otherwise it relaxes StrictMode disk-read checks, reads the flag,
 * and retries once with the Binder calling identity cleared if the read throws SecurityException.
 * It then restores the previous thread policy. Read values are not stored, so each call without an
 * override reads again.
 */
package unnamed;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class CachedFlag<T> {
	/**
	 * One static lock shared by every flag instance.
	 */
	public static final Object LOCK = new Object();
	@NonNull
	public final Object defaultValue;
	@NonNull
	public final String name;
	@Nullable
	public Object cachedValue = null;

	public CachedFlag(@NonNull String str, @NonNull Object obj) {
		this.name = str;
		this.defaultValue = obj;
	}

	/**
	 * Always returns false.
	 */
	@KeepForSdk
	public static boolean valuesAreReady() {
		synchronized (LOCK) {
			return false;
		}
	}

	@KeepForSdk
	@NonNull
	public static CachedFlag<Integer> createIntFlag(@NonNull String str, @NonNull Integer num) {
		return new IntParam(str, num);
	}

	@KeepForSdk
	@NonNull
	public static CachedFlag<Long> createLongFlag(@NonNull String str, @NonNull Long value) {
		return new LongSetting(str, value);
	}

	@KeepForSdk
	@NonNull
	public static CachedFlag<String> createStringFlag(@NonNull String str, @NonNull String value) {
		return new Engine(str, value);
	}

	@KeepForSdk
	@NonNull
	public static CachedFlag<Boolean> createBooleanFlag(@NonNull String str, boolean value) {
		return new MmsHttpParams(str, value);
	}

	@KeepForSdk
	@NonNull
	public static CachedFlag<Float> createFloatFlag(@NonNull String str, @NonNull Float value) {
		return new FloatFlag(str, value);
	}

	@KeepForSdk
	@NonNull
	public final T getValue() {
		Object obj = this.cachedValue;
		if (obj != null) {
			return (T) obj;
		}
		// Keeps the policy that was in force before, so the finally block can put it back.
		StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
		synchronized (LOCK) {
		}
		synchronized (LOCK) {
		}
		Object readFlagValue;
		try {
			// Unlike the override path, the value read here is returned without being stored.
			readFlagValue = readFlagValue(this.name);
		} catch (SecurityException unused) {
			// Retry with the caller's identity cleared
			long callingIdentity = Binder.clearCallingIdentity();
			try {
				readFlagValue = readFlagValue(this.name);
			} finally {
				Binder.restoreCallingIdentity(callingIdentity);
			}
		} finally {
			// Runs on success and on failure, so the relaxed disk-read policy never leaks to the
			// caller's thread.
			StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
		}
		return (T) readFlagValue;
	}

	@Deprecated
	@KeepForSdk
	@NonNull
	public final T getLegacyValue() {
		return getValue();
	}

	/**
	 * Subclasses return the current value for the key; getValue casts the result to T without
	 * checking.
	 */
	@NonNull
	public abstract Object readFlagValue(@NonNull String key);

	@ApiMarker3
	@KeepForSdk
	public void overrideValue(@NonNull T value) {
		// Logs this warning on every override, whether or not tests were initialised.
		Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
		this.cachedValue = value;
		synchronized (LOCK) {
			synchronized (LOCK) {
			}
		}
	}

	@ApiMarker3
	@KeepForSdk
	public void clearOverride() {
		this.cachedValue = null;
	}
}
