/*
 * Exposes a shared DescriptorParser as PARSER and returns the descriptor held by DescriptorHolder.
 */
package unnamed;

public final class ParserHolder {
  public static final TypedMarker<ParserHolder> PARSER = new DescriptorParser();

  public static Dispatcher3 getDescriptor() {
    return DescriptorHolder.descriptor;
  }
}
