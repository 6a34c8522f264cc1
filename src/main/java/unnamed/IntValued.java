/*
 * Message-or-builder interface that adds one getter returning an int value.
 */
package unnamed;

public interface IntValued extends MessageLiteOrBuilder22 {
    int getValue();
}
