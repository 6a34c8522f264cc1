/*
 * Builds Kotlin reflection objects or passes them through. Java classes become ClassReference
 * instances, and function and property references are returned unchanged as their interface types.
 * KTypeImpl values are copied with changed flags or abbreviation, and function objects are named
 * from their first generic interface. The only shared state is the prefix constant.
 */
package unnamed;

import java.util.List;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * Factory for reflection objects.
 */
public class ReflectionFactory {

    /**
     * Package prefix that p strips from generic interface names.
     */
    public static final String a = "kotlin.jvm.functions.";

    public KClass a(Class javaClass) {
        return new ClassReference(javaClass);
    }

    public FunctionTraits c(TypedFunction function) {
        return function;
    }

    public KClass d(Class javaClass) {
        return new ClassReference(javaClass);
    }

    public KClass e(Class javaClass, String string) {
        return new ClassReference(javaClass);
    }

    public KClass b(Class javaClass, String string) {
        return new ClassReference(javaClass);
    }

    public KFunction f(Class owner, String string) {
        return new FunctionReference(owner, string);
    }

    /**
     * Copies the type with flag bit 2 set, keeping its classifier, arguments and abbreviation. The
     * argument must be a KTypeImpl, or the cast throws ClassCastException.
     */
    @SinceKotlin(version = "1.6")
    public KType g(KType kType0) {
        KTypeImpl kTypeImpl0 = (KTypeImpl)kType0;
        return new KTypeImpl(kType0.getClassifier(), kType0.getArguments(), kTypeImpl0.getAbbreviation(), kTypeImpl0.getFlags() | 2);
    }

    public FunctionType1 h(FunctionTypeImpl functionTypeImpl0) {
        return functionTypeImpl0;
    }

    public FunctionType2 i(FunctionTypeImpl2 functionTypeImpl0) {
        return functionTypeImpl0;
    }

    /**
     * Makes the same copy as g but sets flag bit 4. Because both use OR, chaining g and k keeps
     * both bits.
     */
    @SinceKotlin(version = "1.6")
    public KType k(KType kType0) {
        KTypeImpl kTypeImpl0 = (KTypeImpl)kType0;
        return new KTypeImpl(kType0.getClassifier(), kType0.getArguments(), kTypeImpl0.getAbbreviation(), kTypeImpl0.getFlags() | 4);
    }

    /**
     * Keeps the classifier, arguments and flags but replaces the abbreviation.
     */
    @SinceKotlin(version = "1.6")
    public KType l(KType kType0, KType abbreviation) {
        return new KTypeImpl(
            kType0.getClassifier(), kType0.getArguments(), abbreviation, ((KTypeImpl)kType0).getFlags()
        );
    }

    public KMutableProperty0 m(MutablePropertyReference mutablePropertyReference) {
        return mutablePropertyReference;
    }

    public KMutableProperty1 n(PropertyReferenceBase propertyReferenceBase) {
        return propertyReferenceBase;
    }

    public FunctionType3 j(FunctionTypeImpl3 functionTypeImpl3) {
        return functionTypeImpl3;
    }

    public KProperty2 o(PropertyReference2 propertyReference2) {
        return propertyReference2;
    }

    /**
     * The runtime class needs at least one declared interface. A parameterized interface prints as
     * kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>, giving
     * Function1<java.lang.String, kotlin.Unit>. A raw interface prints as "interface ..." and is
     * returned whole.
     */
    @SinceKotlin(version = "1.3")
    public String p(ArityFunction arityFunction) {
        String pkg = arityFunction.getClass().getGenericInterfaces()[0].toString();
        int prefix = a.length();
        return pkg.startsWith(a)? pkg.substring(prefix) : pkg;
    }

    @SinceKotlin(version = "1.1")
    public String q(Lambda lambda) {
        return p(lambda);
    }

    @SinceKotlin(version = "1.4")
    public void r(TypeParameter typeParameter, List<KType> upperBounds) {
        ((TypeParameterImpl) typeParameter).setArguments(upperBounds);
    }

    @SinceKotlin(version = "1.4")
    public TypeParameter t(
        Object container,
        String name,
        KVariance variance,
        boolean upperBounds0
    ) {
        return new TypeParameterImpl(container, name, variance, upperBounds0);
    }

    @SinceKotlin(version = "1.4")
    public KType s(
        KClassifier classifier,
        List<KTypeProjection> projections,
        boolean nullable
    ) {
        return new KTypeImpl(classifier, projections, nullable);
    }
}
