/*
 * Read-only map from type keys to instances, backed by a Guava ImmutableMap and filled through the
 * nested Builder. The builder collects entries and build freezes them. Every mutator on the built
 * map throws UnsupportedOperationException, while reads pass through ForwardingMap to the
 * delegate. The typed getters cast the looked-up value to the key's type.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@ElementTypesAreNonnullByDefault
public final class ImmutableTypeToInstanceMap<B> extends ForwardingMap<TypeKey<? extends B>, B>
    implements TypeInstanceMap<B> {

  public static <B> Builder<B> builder() {
    return new Builder<>();
  }

  public static final class Builder<B> {
    public final ImmutableMap.Builder<TypeKey<? extends B>, B> delegateBuilder = ImmutableMap.builder();

    public Builder() {
    }

    @CanIgnoreReturnValue
    public <T extends B> Builder<B> putInstance(TypeKey<T> type, T value) {
      // Keys pass through rejectTypeVariables before they are stored, and getDefaultInstance
      // applies it to lookups too, so stored and queried keys take the same form.
      delegateBuilder.put(type.rejectTypeVariables(), value);
      return this;
    }

    @CanIgnoreReturnValue
    public <T extends B> Builder<B> putInstanceByClass(Class<T> type, T value) {
      delegateBuilder.put(TypeKey.of(type), value);
      return this;
    }

    /**
     * Guava's ImmutableMap.Builder rejects duplicate keys at build time with
     * IllegalArgumentException, so adding the same type twice fails here instead of overwriting.
     */
    public ImmutableTypeToInstanceMap<B> build() {
      return new ImmutableTypeToInstanceMap<>(delegateBuilder.build());
    }
  }

  public static <B> ImmutableTypeToInstanceMap<B> emptyMap() {
    return new ImmutableTypeToInstanceMap<>(ImmutableMap.of());
  }

  public final ImmutableMap<TypeKey<? extends B>, B> delegate;

  public ImmutableTypeToInstanceMap(ImmutableMap<TypeKey<? extends B>, B> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Map<TypeKey<? extends B>, B> delegate() {
    return delegate;
  }

  @Deprecated
  @Lazy2
  @DoNotCall("Always throws UnsupportedOperationException")
  @CanIgnoreReturnValue
  @Override
  public <T extends B> T putInstance(TypeKey<T> type, T value) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Lazy2
  @DoNotCall("Always throws UnsupportedOperationException")
  @CanIgnoreReturnValue
  @Override
  public <T extends B> T putInstanceByClass(Class<T> type, T value) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Lazy2
  @DoNotCall("Always throws UnsupportedOperationException")
  @CanIgnoreReturnValue
  @Override
  public B put(TypeKey<? extends B> key, B value) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public void putAll(Map<? extends TypeKey<? extends B>, ? extends B> map) {
    throw new UnsupportedOperationException();
  }

  @Lazy2
  @Override
  public <T extends B> T getInstance(Class<T> type) {
    return getInstanceOf(TypeKey.of(type));
  }

  @Lazy2
  @Override
  public <T extends B> T getDefaultInstance(TypeKey<T> type) {
    return getInstanceOf(type.rejectTypeVariables());
  }

  @Lazy2
  public final <T extends B> T getInstanceOf(TypeKey<T> type) {
    // Returns null when the key is absent. The cast is unchecked and relies on the builder's
    // signatures, which pair each value with a key of its own type T.
    return (T) delegate.get(type);
  }
}
