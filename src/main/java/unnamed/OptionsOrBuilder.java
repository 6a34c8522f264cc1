/*
 * Read access to label and value strings, plus two byte-form fields.
 */
package unnamed;

public interface OptionsOrBuilder extends LiteMessageOrBuilder {
   com.google.protobuf.k getKeyBytes();

   com.google.protobuf.k getValueBytes();

   String getLabel();

   String getValue();
}
