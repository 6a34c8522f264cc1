/*
 * Supplies a Clock from WallTimeSource.getInstance, throwing NullPointerException if that returns
 * null. The single provider instance lives in the nested InstanceHolder. The JVM initializes that
 * holder lazily and thread-safely on first access through getInstance. get simply delegates to the
 * static provideWallTime.
 */
package unnamed;

import com.google.common.base.Preconditions;

@ScopeAnnotation
@ClassReference("com.google.android.datatransport.runtime.time.WallTime")
@SingletonQualifier
public final class WallTimeProvider implements SupplierFactory<Clock> {
	public static final class InstanceHolder {
		public static final WallTimeProvider INSTANCE = new WallTimeProvider();

		public static WallTimeProvider getInstance() {
			return INSTANCE;
		}
	}

	public static WallTimeProvider getInstance() {
		return InstanceHolder.getInstance();
	}

	public static Clock provideWallTime() {
		return Preconditions.checkNotNull(WallTimeSource.getInstance());
	}

	@Override
	public Clock get() {
		return provideWallTime();
	}
}
