package unnamed;

/**
 * Exposes a shared SerializerFactoryImpl and returns the DefaultSerializerFactories singleton from
 * getSerializer.
 */
public final class Serialization {
   public static final TypedMarker<Serialization> serializerFactory = new SerializerFactoryImpl();

   public static Dispatcher3 getSerializer() {
      return DefaultSerializerFactories.INSTANCE;
   }
}
