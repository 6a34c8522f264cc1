package unnamed;

public interface NamedExtras {
  /**
   * Never null, unlike getExtras.
   */
  @NonNull
  String getName();

  /**
   * Optional extra data.
   */
  @Nullable5
  byte[] getExtras();
}
