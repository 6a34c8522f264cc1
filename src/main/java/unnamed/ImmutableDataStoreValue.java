package unnamed;

/**
 * DataStore value implementation for the case where the data is immutable.
 */
public final class ImmutableDataStoreValue<T> extends DataStoreState<T> {

  public final T data;
  public final int hashCode;

  public ImmutableDataStoreValue(T data, int hashCode, int involvesRequirableObject) {
    super(involvesRequirableObject, null);
    this.data = data;
    this.hashCode = hashCode;
  }

  /**
   * Compares the data's current hash with the one given at construction. Null data counts as 0, so
   * null must be stored with hashCode 0 to pass.
   */
  public final void verifyDataUnchanged() {
    int internalHashValue = 0;
    if (data != null) {
      internalHashValue = data.hashCode();
    }

    // hashcode changed, there must have been a mutation on the datastore.
    if (internalHashValue != hashCode) {
      throw new IllegalStateException(
          "Data in DataStore was mutated but DataStore is only"
              + " compatible with Immutable types.");
    }
  }

  public final int getHashCode() {
    return hashCode;
  }

  public final T getData() {
    return data;
  }
}
