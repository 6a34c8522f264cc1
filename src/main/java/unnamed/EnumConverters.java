package unnamed;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static utility methods pertaining to
 * {@code enum} types.
 *
 */
@NonNullDefaults
@GwtCompatible
@EmulatedField
public final class EnumConverters {
  @EmulatedField
  public static final class StringConverter<T extends Enum<T>>
      extends TwoWayConverter<String, T> implements Serializable {
    /**
     * Equality and hashCode depend only on this class.
     */
    public final Class<T> enumType;

    public StringConverter(Class<T> enumType) {
      this.enumType = Preconditions.E(enumType);
    }

    @Override
    public T fromName(String value) {
      // Matching is exact and case-sensitive; an unknown name throws IllegalArgumentException.
      return Enum.valueOf(enumType, value);
    }

    @Override
    public String toName(T enumValue) {
      // Uses name() rather than toString(), so the round trip through valueOf still works when
      // toString is overridden.
      return enumValue.name();
    }

    @Override
    public boolean equals(@Lazy2 Object object) {
      if (object instanceof StringConverter) {
        StringConverter<?> that = (StringConverter<?>) object;
        return this.enumType.equals(that.enumType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return enumType.hashCode();
    }

    @Override
    public String toString() {
      return "Enums.stringConverter(" + enumType.getName() + ".class)";
    }

    /**
     * A fixed id keeps the serialized form compatible when the class changes.
     */
    public static final long serialVersionUID = 0;
  }

  /**
   * Returns a converter that converts between strings and {@code enum} values
   * of type {@code enumType} using {@link Enum#name()} and {@link
   * Enum#valueOf(Class, String)}.
   */
  @EmulatedField
  public static <T extends Enum<T>> TwoWayConverter<String, T> stringConverter(Class<T> enumType) {
    return new StringConverter<T>(enumType);
  }

  /*
   * Invariant: every value in this map will be a WeakReference to a T.
   */
  @EmulatedField
  public static final Map<Class<? extends Enum<?>>, Map<String, WeakReference<? extends Enum<?>>>>
      enumMapCache = new WeakHashMap<>();

  /**
   * Returns the cached map from constant name to a weak reference of the
   * constant for {@code enumType}, building it on first use.
   */
  @EmulatedField
  public static <T extends Enum<T>> Map<String, WeakReference<? extends Enum<?>>> getEnumMap(
      Class<T> enumType) {
    // The lock guards the unsynchronized WeakHashMap and makes the check-then-populate atomic.
    synchronized (enumMapCache) {
      @SuppressWarnings("unchecked")
      Map<String, WeakReference<? extends Enum<?>>> result = (Map<String, WeakReference<? extends Enum<?>>>)enumMapCache.get(enumType);
      if (result == null) {
        result = populateEnumMap(enumType);
      }
      return result;
    }
  }

  // Builds the name-to-constant map for enumType and stores it in the cache.
  @EmulatedField
  public static <T extends Enum<T>> Map<String,WeakReference<? extends Enum<?>>> populateEnumMap(Class<T> enumType) {
    Map<String,WeakReference<? extends Enum<?>>> result = new HashMap<>();
      // Iterates in declaration order; an enum with no constants yields an empty map.
      for (T enumVal : EnumSet.allOf(enumType)) {
      result.put(enumVal.name(), new WeakReference<>(enumVal));
    }

    enumMapCache.put(enumType, result);

    return result;
  }

  @EmulatedField
  public static Field getEnumField(Enum<?> enumVal) {
    // Uses getDeclaringClass because a constant with a body is an anonymous subclass that lacks
    // this field.
    Class<? extends Enum<?>> enumType = enumVal.getDeclaringClass();
    try {
      return enumType.getDeclaredField(enumVal.name());
    } catch (NoSuchFieldException e) {
      // Every enum constant is a field with its own name, so this cannot be reached.
      throw new AssertionError(e);
    }
  }

  /**
   * Returns the constant named {@code value} in the enum {@code klass},
   * if one exists.
   */
  public static <T extends Enum<T>> OptionalValue<T> getIfPresent(
      Class<T> klass, String value) {
    Preconditions.E(klass);
    Preconditions.E(value);
    return EnumLookup.findByName(klass, value);
  }
}
