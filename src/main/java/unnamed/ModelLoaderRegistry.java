/*
 * Maps model classes to lists of model loaders built by a MultiModelLoaderFactory, and caches each
 * built list per model class in LoaderCache. Every registration change (add, prepend, replace,
 * remove) goes to the factory first and then clears the whole cache, so the next getLoadersFor
 * rebuilds from the current registrations. remove and replace also tear down the factories they
 * displace. getModelLoaders narrows the cached list to the loaders whose handles accepts the given
 * model instance, and throws when there are none or none match. Every mutator and getLoadersFor
 * synchronize on the registry instance.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModelLoaderRegistry {

    /**
     * Holds one unmodifiable loader list per model class; it is emptied on every registration
     * change and refilled lazily by getLoadersFor.
     */
    public final LoaderCache cache = new LoaderCache();
    public final MultiModelLoaderFactory multiModelLoaderFactory;

    /**
     * Builds its own MultiModelLoaderFactory around the given pool of Throwable lists.
     */
    public ModelLoaderRegistry(@NonNull ListPoolFactory.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }

    public static class LoaderCache {
        /**
         * Keyed by the exact runtime class, so a subclass model gets its own entry rather than
         * sharing its superclass's list.
         */
        public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

        public void clear() {
            entries.clear();
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<?> cachedLoaders = entries.get(modelClass);
            if (cachedLoaders == null) {
                return null;
            }
            // The unchecked cast holds because put stores each list under the class of its own
            // model type.
            return (List<ModelLoader<Model, ?>>) cachedLoaders.loaders;
        }

        @SuppressWarnings("unchecked")
        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CachedLoaders<?> previous = entries.put(modelClass,
                    new CachedLoaders<>((List<ModelLoader<Model, ?>>) loaders));

            if (previous != null) {
                throw new IllegalStateException(
                        "Already cached loaders for model: " + modelClass);
            }
        }

        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }

    /**
     * Builds one loader for the exact model/data pair and does not go through the cache.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoaderFactory(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass
    ) {
        return multiModelLoaderFactory.build(modelClass, dataClass);
    }

    /**
     * Registers through append, unlike prepend below; clearing the cache afterwards makes the new
     * factory visible to the next getLoadersFor.
     */
    public synchronized <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
    ) {
        multiModelLoaderFactory.append(modelClass, dataClass, factory);
        cache.clear();
    }

    public synchronized <Model, Data> void remove(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass
    ) {
        // The factories dropped here are torn down before the cache is cleared; an empty result
        // tears nothing down.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                multiModelLoaderFactory.remove(modelClass, dataClass);
        teardownAll(removed);
        cache.clear();
    }

    public synchronized <Model, Data> void replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
    ) {
        // replace returns the displaced factories, which are torn down just as in remove.
        teardownAll(multiModelLoaderFactory.replace(modelClass, dataClass, factory));
        cache.clear();
    }

    /**
     * Calls teardown on each factory in list order; it is not synchronized itself, but each caller
     * shown here already holds the registry lock.
     */
    public final <Model, Data> void teardownAll(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories
    ) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    @NonNull
    public final synchronized <Model> List<ModelLoader<Model, ?>> getLoadersFor(
            @NonNull Class<Model> modelClass
    ) {
        // On a cache hit every caller receives the same list object.
        List<ModelLoader<Model, ?>> loaders = cache.get(modelClass);

        if (loaders == null) {
            // Wrapping the list in unmodifiableList keeps callers from altering the shared cached
            // list.
            loaders =
                    Collections.unmodifiableList(
                            multiModelLoaderFactory.buildAll(modelClass)
                    );
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        // Delegates straight to the factory with no caching.
        return multiModelLoaderFactory.getDataClasses(modelClass);
    }

    @NonNull
    public <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Model model) {
        // Looks up by the runtime class of model, so a model passed as a supertype still resolves
        // with its concrete class.
        List<ModelLoader<Model, ?>> result = getLoadersFor(classOf(model));

        // No loader is registered for this class at all, so the exception carries only the model.
        if (result.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }

        int size = result.size();
        List<ModelLoader<Model, ?>> resultLoaders = Collections.emptyList();
        boolean isResultEmpty = true;

        // For example, with five loaders where only indexes 2 and 4 accept the model, the list is
        // created at index 2 with capacity 3 and ends up holding those two loaders.
        for (int index = 0; index < size; index++) {
            ModelLoader<Model, ?> loader = result.get(index);
            if (loader.handles(model)) {
                // Allocate the result list lazily on the first matching loader
                if (isResultEmpty) {
                    resultLoaders = new ArrayList<>(size - index);
                    isResultEmpty = false;
                }
                resultLoaders.add(loader);
            }
        }

        // Loaders exist but none handles this model; the full candidate list goes into the
        // exception.
        if (resultLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, result);
        }

        // A new ArrayList owned by the caller, separate from the cached unmodifiable list.
        return resultLoaders;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <Model> Class<Model> classOf(@NonNull Model model) {
        // getClass returns the runtime class, which is the exact key the cache uses.
        return (Class<Model>) model.getClass();
    }

    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
    ) {
        // Inserts ahead of existing registrations, then clears the cache as add does.
        multiModelLoaderFactory.prepend(modelClass, dataClass, factory);
        cache.clear();
    }

}
