/*
 * Adds a single long getter, getValue, to MessageLiteOrBuilder2.
 */
package unnamed;

public interface ValueHolder7 extends MessageLiteOrBuilder2 {

  long getValue();
}
