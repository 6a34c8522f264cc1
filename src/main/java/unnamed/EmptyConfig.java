/*
 * A Configuration with no state. Both constructors do nothing, and the ConfigSource argument is
 * not stored.
 */
package unnamed;

public final class EmptyConfig implements Configuration {
	public EmptyConfig() {
	}

	public EmptyConfig(ConfigSource source) {
	}
}
