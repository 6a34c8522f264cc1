/*
 * Read-only access to three int values: width, height and padding.
 */
package unnamed;

public interface CountProvider2 extends MessageLiteOrBuilder2 {

    int getWidth();

    int getHeight();

    int getPadding();
}
