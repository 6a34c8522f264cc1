/*
 * Pairs a reflective Method with its Subscriber and event type, and bases equality on a lazily
 * built text key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class HandlerMethod {

    public final Method method;
    public final Class<?> eventType;
    public final Subscriber subscriber;
    public String methodKey;

    public HandlerMethod(Method method, Subscriber subscriber, Class<?> eventType) {
        this.method = method;
        this.subscriber = subscriber;
        this.eventType = eventType;
    }

    // Builds the comparison key from declaring class, method name and event type once.
    public final synchronized void initKey() {
        // The key is built once and then reused; for onEvent in com.a.Foo taking com.a.Bar, it is
        // "com.a.Foo#onEvent(com.a.Bar".
        if (methodKey == null) {
            StringBuilder sb = new StringBuilder(64);
            sb.append(method.getDeclaringClass().getName());
            sb.append('#').append(method.getName());
            sb.append('(').append(eventType.getName());
            methodKey = sb.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HandlerMethod) {
            initKey();
            HandlerMethod otherMethod = (HandlerMethod) other;
            otherMethod.initKey();
            // The subscriber is not compared, so entries for the same method and event type are
            // equal whatever their subscriber.
            return methodKey.equals(otherMethod.methodKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines the declaring class name and method name, which are both in the
        // key, so equal keys give equal hashes.
        return method.hashCode();
    }
}
