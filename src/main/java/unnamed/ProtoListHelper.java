package unnamed;

public final class ProtoListHelper {
/**
   * Returns a {@link com.google.protobuf.L.k} with the given capacity, made by the given list.
   *
   * @param builder The list to create from
   * @param capacity The capacity for the new list
   * @return The list returned by the given list
   */
  public static com.google.protobuf.L.k createBuilderWithCapacity(
      com.google.protobuf.L.a builder, int capacity) {
    // Delegates to builder.d_4, passing capacity through without any check.
    return builder.d_4(capacity);
  }
}
