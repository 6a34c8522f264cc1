/*
 * Abstract ByteString subtype that declares no members of its own.
 */
package unnamed;

public abstract class ContentItemBase extends ByteString {
}
