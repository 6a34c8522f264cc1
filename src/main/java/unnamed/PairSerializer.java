/*
 * Serializes a Vw2 pair as a class named kotlin.Pair with two elements, first and second, whose
 * descriptors come from the key and value serializers. Both serializers are also passed to the hq1
 * base. f and h take the key and value out of a pair through e() and f(), and j builds a pair from
 * a key and value through YZ3.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@BR2
public final class PairSerializer<K, V> extends hq1<K, V, Vw2<? extends K, ? extends V>> {
  @NotNull
  public final lk3 descriptor;
  public PairSerializer(@NotNull final Mo1<K> keySerializer,@NotNull final Mo1<V> valueSerializer) {
    super(keySerializer, valueSerializer, null);
    Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
    Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
    // The descriptor is built once per serializer instance. Elements are added as first and then
    // second, the same key-then-value order that f and h use.
    this.descriptor = pk3.c("kotlin.Pair", new lk3[0],
        builder -> {
      iL classBuilder = (iL) builder;
      Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
      iL.b(classBuilder, "first", keySerializer.a(), null, false, 12, null);
      iL.b(classBuilder, "second", valueSerializer.a(), null, false, 12, null);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NotNull
  public lk3 a() {
    return this.descriptor;
  }

  @Override
  public K f(@NotNull final Vw2<? extends K, ? extends V> $this$key) {
    Intrinsics.checkNotNullParameter($this$key, "<this>");
    return $this$key.e();
  }

  @Override
  public V h(@NotNull final Vw2<? extends K, ? extends V> $this$value) {
    Intrinsics.checkNotNullParameter($this$value, "<this>");
    return $this$value.f();
  }

  @Override
  @NotNull
  public Vw2<K, V> j(final K key, final V value) {
    return YZ3.a(key, value);
  }
}
