/*
 * Holds process-wide static state for reflection: a map from KClass keys to Method objects, and a
 * one-element parameter-type array holding Bundle.class. Every caller shares both objects.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import kotlin.reflect.KClass;

public final class ReflectionCache {
    @NonNull
    public static final ParamMap<KClass<? extends ItemMarker>, Method> methodCache = new ParamMap<>();
    @NonNull
    public static final Class<Bundle>[] bundleParamTypes = new Class[]{Bundle.class};

    @NonNull
    public static final ParamMap<KClass<? extends ItemMarker>, Method> getMethodCache() {
        return methodCache;
    }

    @NonNull
    public static final Class<Bundle>[] getBundleParamTypes() {
        return bundleParamTypes;
    }
}
