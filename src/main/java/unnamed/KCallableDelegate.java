/*
 * Holds a callable's binding data: receiver, owner class, member name, signature and top-level
 * flag. Nearly every reflective query is forwarded to an Annotatable that the subclass supplies
 * through computeReflected, and getReflected caches that object in a transient field. All
 * forwarding goes through getReflectedOrThrow, which rejects the case where computeReflected
 * returns this object itself. getName, getSignature, getBoundReceiver and getOwnerKotlin answer
 * from the stored fields without touching the reflected object.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Reflection;

public abstract class KCallableDelegate implements Annotatable, Serializable {
  @SinceKotlin(version = "1.1")
  public static final Object NO_RECEIVER = NoReceiver.getInstance();

  /**
   * Because this cache is transient it is not serialized, so it is null on a deserialized copy and
   * is recomputed on first use.
   */
  public transient Annotatable reflected;

  /**
   * The receiver this callable is bound to, or {@link #NO_RECEIVER} if it is not bound.
   */
  @SinceKotlin(version = "1.1")
  public final Object receiver;

  /**
   * The class this callable was obtained from, or {@code null} if unknown.
   */
  @SinceKotlin(version = "1.4")
  public final Class owner;

  /**
   * Name of this callable.
   */
  @SinceKotlin(version = "1.4")
  public final String memberName;

  /**
   * Signature of this callable among the members of the {@link #owner}.
   */
  @SinceKotlin(version = "1.4")
  public final String signature;

  /**
   * Defines whether the callable's {@link #owner} represents a Kotlin package.
   */
  @SinceKotlin(version = "1.4")
  public final boolean isTopLevel;

  public KCallableDelegate() {
    // An object built with no arguments is unbound and gets the shared NoReceiver marker as its
    // receiver.
    this(NO_RECEIVER);
  }

  @SinceKotlin(version = "1.1")
  public KCallableDelegate(Object instance) {
    // Leaves owner, memberName and signature null and isTopLevel false, so getOwnerKotlin and
    // getName both return null for objects built this way.
    this(instance, null, null, null, false);
  }

  @SinceKotlin(version = "1.4")
  public KCallableDelegate(Object receiver, Class owner, String memberName, String signature, boolean isTopLevel) {
    this.receiver = receiver;
    this.owner = owner;
    this.memberName = memberName;
    this.signature = signature;
    this.isTopLevel = isTopLevel;
  }

  @Override
  public KType getReturnType() {
    return getReflectedOrThrow().getReturnType();
  }

  @Override
  @SinceKotlin(version = "1.1")
  public List<KTypeParameter> getTypeParameters() {
    return getReflectedOrThrow().getTypeParameters();
  }

  @Override
  @SinceKotlin(version = "1.1")
  public boolean isSuspend() {
    return getReflectedOrThrow().isSuspend();
  }

  @Override
  @SinceKotlin(version = "1.3")
  public boolean isInline() {
    return getReflectedOrThrow().isInline();
  }

  @Override
  @SinceKotlin(version = "1.1")
  public boolean isExternal() {
    return getReflectedOrThrow().isExternal();
  }

  @Override
  public List<Annotation> getAnnotations() {
    return getReflectedOrThrow().getAnnotations();
  }

  @Override
  public String getName() {
    return memberName;
  }

  @Override
  public List<KParameter> getParameters() {
    return getReflectedOrThrow().getParameters();
  }

  @Override
  @SinceKotlin(version = "1.1")
  public KVisibility getVisibility() {
    return getReflectedOrThrow().getVisibility();
  }

  @Override
  public Object call(Object... args) {
    return getReflectedOrThrow().call(args);
  }

  @Override
  @SinceKotlin(version = "1.1")
  public boolean isOpen() {
    return getReflectedOrThrow().isOpen();
  }

  @SinceKotlin(version = "1.1")
  public Annotatable getReflected() {
    Annotatable result = reflected;
    // The result is computed only on the first call. A null result is not cached, so
    // computeReflected would run again on every later call.
    if (result == null) {
      result = computeReflected();
      reflected = result;
    }
    return result;
  }

  @SinceKotlin(version = "1.1")
  public Object getBoundReceiver() {
    return receiver;
  }

  public KDeclarationContainer getOwnerKotlin() {
    // Without an owner class there is no declaration container to build.
    if (owner == null) return null;
    // The same Java class is wrapped as a Kotlin package when isTopLevel is set and as a Kotlin
    // class otherwise.
    if (isTopLevel) {
      return Reflection.getOrCreateKotlinPackage(owner);
    }
    return Reflection.getOrCreateKotlinClass(owner);
  }

  /**
   * Returns the underlying reflection object, or throws {@link KotlinReflectionNotSupportedError}
   * if it resolves to this callable itself.
   */
  @SinceKotlin(version = "1.1")
  public Annotatable getReflectedOrThrow() {
    Annotatable reflected = getReflected();
    // Identity check: a subclass that returns itself marks reflection as unsupported, and
    // forwarding to itself would recurse without end.
    if (reflected == this) throw new KotlinReflectionNotSupportedError();
    return reflected;
  }

  public String getSignature() {
    return signature;
  }

  @Override
  public Object callBy(Map map) {
    return getReflectedOrThrow().callBy(map);
  }

  /**
   * Reflection object pointed to internally.
   */
  public abstract Annotatable computeReflected();

  /**
   * A serializable object representing an absent receiver.
   */
  @SinceKotlin(version = "1.2")
  public static class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    public static NoReceiver getInstance() {
      return INSTANCE;
    }

    /**
     * Deserialization hands back the existing singleton instead of a new copy, so one NoReceiver
     * instance stays in use.
     */
    private Object readResolve() throws ObjectStreamException {
      return INSTANCE;
    }
  }
}
