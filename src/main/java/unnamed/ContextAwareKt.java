/*
 * Looks up serializers registered by class for descriptors that carry a contextual class.
 * wrapWithContext attaches a KClass to a descriptor, and findContextualSerializer recovers it by
 * unwrapping any WrappedSerialDescriptor layers. resolveDescriptor and getElementDescriptors use
 * that class to search a ContextualModule. When no class is found they return null or an empty
 * list instead of failing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ContextAwareKt {
  /**
   * Recurses through any depth of WrappedSerialDescriptor until it reaches a ContextDescriptor,
   * whose kClass is returned, or any other descriptor, which yields null. For example,
   * Wrapped(Wrapped(Context(C))) gives C.
   */
  @Nullable
  public static final KClass<?> findContextualSerializer(@NonNull SerialDescriptor serialDescriptor) {
    Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
    if (serialDescriptor instanceof ContextDescriptor) {
      return ((ContextDescriptor) serialDescriptor).kClass;
    }
    if (serialDescriptor instanceof WrappedSerialDescriptor) {
      return findContextualSerializer(((WrappedSerialDescriptor) serialDescriptor).getOriginal());
    }
    return null;
  }

  @ExperimentalApi
  public static void markDeprecated(SerialDescriptor serialDescriptor) {
  }

  @ExperimentalApi
  @Nullable
  public static final SerialDescriptor resolveDescriptor(@NonNull ContextualModule module, @NonNull SerialDescriptor serialDescriptor) {
    KSerializer serializer;
    Intrinsics.checkNotNullParameter(module, "<this>");
    Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    KClass<?> findContextualSerializer = findContextualSerializer(serialDescriptor);
    // The null argument and mask 2 go to the Kotlin default-argument bridge, which then uses the
    // declared default for the parameter after the class. The method returns null when the
    // descriptor has no contextual class or when the module has no serializer for it.
    if (findContextualSerializer == null || (serializer = ContextualModule.getContextual$default(module, findContextualSerializer, null, 2, null)) == null) {
      return null;
    }
    return serializer.a();
  }

  @ExperimentalApi
  @NonNull
  public static final List<SerialDescriptor> getElementDescriptors(@NonNull ContextualModule module, @NonNull SerialDescriptor serialDescriptor) {
    Iterable iterable;
    ArrayList arrayList;
    Intrinsics.checkNotNullParameter(module, "<this>");
    Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    KClass<?> findContextualSerializer = findContextualSerializer(serialDescriptor);
    if (findContextualSerializer == null) {
      return CollectionsKt.emptyList();
    }
    // The cast requires module to be a SerialModuleImpl and throws ClassCastException otherwise.
    // serializersByClass maps the class to an inner map whose values are serializers, and a
    // missing entry is treated like an empty one.
    Map map = ((SerialModuleImpl) module).serializersByClass.get(findContextualSerializer);
    if (map != null) {
      iterable = map.values();
    } else {
      iterable = null;
    }
    if (iterable == null) {
      iterable = CollectionsKt.emptyList();
    }
    // Presizes the list to the collection's size, or to 10 when the iterable is not a Collection.
    // Output holds one descriptor per serializer, in the inner map's value order.
    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator it = iterable.iterator();
    while (true) {
      boolean hasNext = it.hasNext();
      arrayList = arrayList2;
      if (!hasNext) {
        break;
      }
      arrayList2.add(((KSerializer) it.next()).a());
    }
    return arrayList;
  }

  /**
   * Pairs the descriptor with kClass in a ContextDescriptor, and findContextualSerializer later
   * returns that class.
   */
  @NonNull
  public static final SerialDescriptor wrapWithContext(@NonNull SerialDescriptor serialDescriptor, @NonNull KClass<?> kClass) {
    Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
    Intrinsics.checkNotNullParameter(kClass, "context");
    return new ContextDescriptor(serialDescriptor, kClass);
  }
}
