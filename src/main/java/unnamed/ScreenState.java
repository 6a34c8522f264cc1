/*
 * Interface for a state exposing an active flag, a message and a Kind.
 */
package unnamed;

@InterfaceMarker
public interface ScreenState {
    boolean isActive();

    androidx.datastore.preferences.protobuf.Y getMessage();

    Kind getKind();
}
