/*
 * Interface exposing an enabled flag, a protobuf message and a SettingsConfig.
 */
package unnamed;

@InterfaceMarker
public interface SettingsProvider {
	boolean isEnabled();
	
	com.google.protobuf.X getProto();
	
	SettingsConfig getConfig();
}
