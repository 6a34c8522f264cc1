package unnamed;

@BR2
public final class PairSerializer<K, V> extends hq1<K, V, Vw2<? extends K, ? extends V>> {
  @Gm2
  public final lk3 descriptor;
  public PairSerializer(@Gm2 final Mo1<K> keySerializer,@Gm2 final Mo1<V> valueSerializer) {
    super(keySerializer, valueSerializer, null);
    Eg1.p(keySerializer, "keySerializer");
    Eg1.p(valueSerializer, "valueSerializer");
    // Built once per instance with two elements, "first" then "second", whose descriptors come
    // from the key and value serializers.
    this.descriptor = pk3.c("kotlin.Pair", new lk3[0],
        builder -> {
      iL classBuilder = (iL) builder;
      Eg1.p(classBuilder, "$this$buildClassSerialDescriptor");
      iL.b(classBuilder, "first", keySerializer.a(), null, false, 12, null);
      iL.b(classBuilder, "second", valueSerializer.a(), null, false, 12, null);
      return g44.a;
    });
  }

  @Override
  @Gm2
  public lk3 a() {
    return this.descriptor;
  }

  @Override
  public K f(@Gm2 final Vw2<? extends K, ? extends V> $this$key) {
    // The key is read with e() and the value with f(); these match the "first" and "second"
    // elements above.
    Eg1.p($this$key, "<this>");
    return $this$key.e();
  }

  @Override
  public V h(@Gm2 final Vw2<? extends K, ? extends V> $this$value) {
    Eg1.p($this$value, "<this>");
    return $this$value.f();
  }

  @Override
  @Gm2
  public Vw2<K, V> j(final K key, final V value) {
    return YZ3.a(key, value);
  }
}
