package unnamed;

/**
 * A type adapter(provider).
 */
public interface TypeAdapterProvider {

  /**
   * Returns the type adapter info for the given class.
   *
   * @param classType the class to look up
   */
  public TypeAdapterInfo getTypeAdapter(Class<?> classType);

  /**
   * Lets callers test a class before calling getTypeAdapter for it.
   */
  public boolean supports(Class<?> classType);

}
