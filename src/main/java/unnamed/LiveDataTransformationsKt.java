package unnamed;

import androidx.lifecycle.LiveData;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p> [LiveData] transformations driven by Kotlin function objects.
 */
public final class LiveDataTransformationsKt {
    /**
     * Returns a [LiveData] mapped from the input [source] LiveData by applying [transform] function
     * to each value set on [source].
     *
     * @param source    the [LiveData] to listen to
     * @param transform a function to apply to each value set on [source] in order to set
     * it on the output [LiveData]
     * @param <T>       the generic type parameter of [source]
     * @param <R>       the generic type parameter of the returned [LiveData]
     * @return a LiveData mapped from [source] to type [R] by applying
     * [transform] to each value set on [source].
     */
    @Transformation
    @NotNull
    @Jn1(name = "map")
    @uK1
    public static final <T, R> LiveData<R> map(@NotNull final LiveData<T> source, @NotNull final ActionFunction<T, R> transform) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // When source.j() is true, transform runs once right here on source.f() to seed the
        // result, before any later value.
        final n62<R> result = source.j() ? new n62<>(transform.invoke(source.f())) : new n62<>();
        
        // A local class can capture result and transform because both are final.
        class MapObserver extends rr1 implements ActionFunction {
            public MapObserver() {
                super(1);
            }
            
            public final void onValue(T x) {
                result.r(transform.invoke(x));
            }
            
            @Override
            public Object invoke(Object o) {
                onValue((T) o);
                return KotlinUnit.INSTANCE;
            }
        }
        
        result.s(source, new ObserverWrapper(new MapObserver()));
        return result;
    }
    
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use kotlin functions, instead of outdated arch core Functions")
    @Transformation
    @Jn1(name = "map")
    @uK1
    public static final LiveData mapDeprecated(LiveData source, final Mapper2 mapFunction) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        // Unlike map, the result is never seeded from source.
        final n62<Object> result =new n62<>();
        
        class MapDeprecatedObserver extends rr1 implements ActionFunction {
            public MapDeprecatedObserver() {
                super(1);
            }
            
            public final void onValue(Object x) {
                result.r(mapFunction.apply(x));
            }
            
            @Override
            public Object invoke(Object o) {
                onValue(o);
                return KotlinUnit.INSTANCE;
            }
        }
        
        result.s(source, new ObserverWrapper(new MapDeprecatedObserver()));
        return result;
    }
    
    /**
     *
     * Returns a [LiveData] mapped from the input [source] LiveData by applying [transform]
     * function to each value set on [source] creating a new [LiveData] and
     * un-subscribing from the previously returned LiveData once the new LiveData is set.
     *
     * @param source    the [LiveData] to listen to
     * @param transform a function to apply to each value set on [source] to create a new
     * [LiveData] and trigger it
     * @param <T>       the generic type parameter of [source]
     * @param <R>       the generic type parameter of the returned [LiveData]
     * @return a LiveData mapped from [source] to type [R] by applying
     * [transform] to each value set on [source] and returning triggered
     * LiveData.
     */
    @NotNull
    @Transformation
    @Jn1(name = "switchMap")
    @uK1
    public static final <T, R> LiveData<R> switchMap(@NotNull final LiveData<T> source, @NotNull final ActionFunction<T, LiveData<R>> transform) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // The reference lives in the holder's field X because a local captured by the local class
        // below must be effectively final.
        final d03.h currentSource = new d03.h<>();
        final n62<R> result;
        if (source.j()) {
            // This LiveData only seeds the result and is not recorded in currentSource, so the
            // first later value always goes through the switch below.
            LiveData<R> initialSource = transform.invoke(source.f());
            result = initialSource != null && initialSource.j() ? new n62<>(initialSource.f()) : new n62<>();
        } else {
            result = new n62<>();
        }
        
        class SwitchMapObserver extends rr1 implements ActionFunction {
            public SwitchMapObserver() {
                super(1);
            }
            
            public final void onValue(T x) {
                LiveData liveData = (LiveData)transform.invoke(x);
                Object previous = currentSource.X;
                // When transform returns the same instance again nothing changes, so an inner
                // source is never registered twice.
                if (previous != liveData) {
                    // The previous inner source goes to result.t before the new one goes to
                    // result.s. A null from transform leaves no inner source.
                    if (previous != null) {
                        result.t((LiveData)currentSource.X);
                    }
                    
                    currentSource.X =liveData;
                    if (liveData != null) {
                        result.s(liveData, new ObserverWrapper((ActionFunction)(new SwitchMapSetter(result))));
                    }
                }
                
            }
            
            @Override
            public Object invoke(Object o) {
                onValue((T) o);
                return KotlinUnit.INSTANCE;
            }
        }
        
        result.s(source, new ObserverWrapper(new SwitchMapObserver()));
        return result;
    }
    
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use kotlin functions, instead of outdated arch core Functions")
    @Jn1(name = "switchMap")
    @Transformation
    @uK1
    public static final LiveData switchMapDeprecated(LiveData source, final Mapper2 switchMapFunction) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(switchMapFunction, "switchMapFunction");
        final n62<Object> result = new n62<>();
        // The anonymous class keeps currentSource in its own field, so no holder is needed here.
        result.s(source, (new iq2<Object>() {
            @Nullable
            public LiveData currentSource;
            
            @Override
            public void a(Object value) {
                LiveData liveData = (LiveData)switchMapFunction.apply(value);
                if (currentSource != liveData) {
                    if (currentSource != null) {
                        n62<Object> mediatorLiveData = result;
                        mediatorLiveData.t(currentSource);
                    }
                    
                    currentSource = liveData;
                    if (liveData != null) {
                        result.s(liveData, new ObserverWrapper(new SwitchMapDeprecatedSetter(result)));
                    }
                }
                
            }
            
            @Nullable
            public final LiveData getCurrentSource() {
                return this.currentSource;
            }
            
            public final void setCurrentSource(@Nullable LiveData source) {
                this.currentSource = source;
            }
        }));
        return result;
    }
    
    @Transformation
    @NotNull
    @Jn1(name = "distinctUntilChanged")
    @uK1
    public static final <T> LiveData<T> distinctUntilChanged(@NotNull final LiveData<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Holder for the first-value flag, since a captured local cannot be reassigned.
        final d03.a first = new d03.a();
        first.X = true;
        final n62<T> result;
        if (source.j()) {
            // Seeded from source.f(), so the next value is compared with it instead of being
            // emitted unconditionally.
            first.X = false;
            result = new n62<>(source.f());
        } else {
            result = new n62<>();
        }
        
        class DistinctObserver extends rr1 implements ActionFunction {
            public DistinctObserver() {
                super(1);
            }
            
            public final void onValue(T x) {
                // Example: current null and x null emit nothing; current null and x "a" emit "a".
                T current = result.f();
                // emits on the first value and whenever the value differs from the current one
                if (first.X || !((current != null || x == null) && (current == null || Intrinsics.areEqual(current, x)))) {
                    first.X = false;
                    result.r(x);
                }
                
            }
            
            @Override
            public Object invoke(Object o) {
                onValue((T) o);
                return KotlinUnit.INSTANCE;
            }
        }
        
        result.s(source, new ObserverWrapper(new DistinctObserver()));
        return result;
    }
}
