/*
 * Defines validate, whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class ProtoMessages {

	public static void validate(com.google.protobuf.x messageType) {
	}
}
