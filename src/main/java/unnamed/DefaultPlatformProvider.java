/*
 * Each call to provide returns the default platform from Platforms.getDefaultPlatform.
 */
package unnamed;

public final class DefaultPlatformProvider implements ValueProvider4 {
	@Override
	public final Object provide() {
		PlatformRegistry registry = PlatformRegistryHolder.instance;
		return Platforms.getDefaultPlatform();
	}
}
