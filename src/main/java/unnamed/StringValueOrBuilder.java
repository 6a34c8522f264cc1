/*
 * Read access to a message that carries a string value, building on the shared message-or-builder
 * interface.
 */
package unnamed;

public interface StringValueOrBuilder extends MessageLiteOrBuilder22 {
   String getValue();

   androidx.datastore.preferences.protobuf.k o1();
}
