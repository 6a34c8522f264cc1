/*
 * Builds the components declared in the app manifest once per process and caches each result by
 * its factory class. discoverAndInitialize reads the metadata attached to the
 * InitializationProvider entry. discoverComponents keeps the keys whose value equals a marker
 * string, records those that are ComponentFactory classes, and then initializes them all.
 * initializeRecursive builds a factory's dependencies depth-first before calling its create, and
 * stores the result in initializedComponents. getOrInitialize and get serve later lookups from
 * that cache, and all access to the singleton goes through LOCK.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * AppInitializer 是一个单例类，它是应用程序首次启动时启用组件的主要接口。
 */
public final class AppInitializer {

    public static final String TAG = "Startup";

    /**
     * Held by the second check in getInstance, by setInstance, and for the whole of
     * getOrInitialize, so concurrent lazy lookups cannot build the same component twice.
     */
    public static final Object LOCK = new Object();

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully constructed instance
     * published by another thread.
     */
    public static volatile AppInitializer sInstance;

    @NonNull
    public final Context context;
    @NonNull
    public final Set<Class<? extends ComponentFactory<?>>> discoveredComponents;
    /**
     * An entry is added only after create returned, so a class present here is never constructed
     * again.
     */
    @NonNull
    public final Map<Class<?>, Object> initializedComponents;

    public AppInitializer(@NonNull Context context) {
        // Keeps the application context rather than the caller's, because the instance lives in a
        // static field for the life of the process.
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * 获取 {@link AppInitializer} 的一个实例。
     */
    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner one stops two racing threads from both constructing. A later caller's context is
        // ignored.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public static void setInstance(@NonNull AppInitializer appInitializer) {
        synchronized (LOCK) {
            sInstance = appInitializer;
        }
    }

    /**
     * 发现并初始化在 {@code AndroidManifest.xml} 中注册的所有组件。
     */
    public void discoverAndInitialize() {
        try {
            Trace2.beginSection(TAG);
            // The provider is looked up under the app's own package; if it is not declared,
            // NameNotFoundException becomes a StartupException, and the finally block still closes
            // the trace section.
            ComponentName provider = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace2.endSection();
        }
    }

    public void discoverComponents(@Nullable Bundle metadata) {
        // A metadata entry counts only if its string value equals this marker exactly; other
        // values are skipped, and null metadata discovers nothing.
        String startup = context.getString(StartupResources.Strings.initializerMarker);
        if (metadata != null) {
            try {
                // One set is shared by every top-level initialization below; because each finished
                // component removes itself, it holds only the chain currently being built.
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // An unknown class name aborts the whole scan with a StartupException, so
                        // no component is initialized, not even ones already found. Classes that
                        // are not ComponentFactory are skipped silently.
                        Class<?> clazz = Class.forName(key);
                        if (ComponentFactory.class.isAssignableFrom(clazz)) {
                            Class<? extends ComponentFactory<?>> component =
                                    (Class<? extends ComponentFactory<?>>) clazz;
                            discoveredComponents.add(component);
                        }
                    }
                }
                // Runs only after every key has been read; the order follows HashSet iteration
                // rather than manifest order, and dependencies are still built first.
                discoveredComponents.forEach(item -> initializeRecursive(item, initializing));
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * 获取类 {@code clazz} 的 {@link ComponentFactory} 的实例。
     */
    @NonNull
    public <T> T getOrInitialize(
            @NonNull Class<? extends ComponentFactory<?>> clazz) {
        T result;
        synchronized (LOCK) {
            // A cache hit returns at once; a miss builds with a fresh in-progress set.
            result = (T) initializedComponents.get(clazz);
            if (result == null) {
                result = initializeRecursive(clazz, new HashSet<>());
            }
            return result;
        }
    }

    @NonNull
    public final <T> T initializeRecursive(
            @NonNull Class<? extends ComponentFactory<?>> clazz,
            @NonNull Set<Class<?>> initializing
    ) {
        T result;
        boolean tracingEnabled = Trace2.isEnabled();
        try {
            if (tracingEnabled) {
                Trace2.beginSection(clazz.getSimpleName());
            }

            // Example: A depends on B and B depends on A. The sets go {A}, then {A,B}, then A is
            // reached again and this throws. B's catch wraps it, then A's, so the caller gets
            // StartupException(StartupException(IllegalStateException)).
            if (initializing.contains(clazz)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", clazz.getName()
                );
                throw new IllegalStateException(message);
            }

            if (!initializedComponents.containsKey(clazz)) {
                initializing.add(clazz);
                try {
                    // Needs an accessible no-argument constructor. Any failure here, in
                    // dependencies() or in create, is rethrown as StartupException.
                    Object instance = clazz.getDeclaredConstructor().newInstance();
                    ComponentFactory<?> factory = (ComponentFactory<?>) instance;
                    List<Class<? extends ComponentFactory<?>>> dependencies =
                            (List<Class<? extends ComponentFactory<?>>>) factory.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends ComponentFactory<?>> dependency : dependencies) {
                            // Example: A depends on B and C, and both depend on D. D is built
                            // while building B, so C finds it cached here.
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeRecursive(dependency, initializing);
                            }
                        }
                    }

                    result = (T) factory.create(context);
                    // Removed before caching, so a sibling that shares this dependency finds it
                    // cached rather than reporting a cycle.
                    initializing.remove(clazz);
                    initializedComponents.put(clazz, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = (T) initializedComponents.get(clazz);
            }
        } finally {
            Trace2.endSection();
        }
        return result;
    }

    /**
     * 获取类 {@code type} 的 {@link ComponentFactory} 的实例。
     */
    @NonNull
    public <T> T get(@NonNull Class<? extends ComponentFactory<T>> type) {
        // The narrower parameter type lets T be inferred from the factory's type argument.
        return getOrInitialize(type);
    }

    /**
     * 如果 {@code type} 在 {@code AndroidManifest.xml} 中被发现，则返回 {@code true}，否则返回 {@code false}。
     */
    public boolean isDiscovered(@NonNull Class<? extends ComponentFactory<?>> type) {
        return discoveredComponents.contains(type);
    }
}
