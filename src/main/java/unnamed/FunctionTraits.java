package unnamed;

public interface FunctionTraits<R> extends Annotatable<R>, Function1Base<R> {

    /**
     * Every method here has an empty body, so calling any of them has no effect.
     */
    final class FunctionTraitsActions {
        @SinceVersion(version = "1.1")
        public static void finish() {

        }

        @SinceVersion(version = "1.1")
        public static void init() {
        }

        @SinceVersion(version = "1.1")
        public static void release() {

        }

        @SinceVersion(version = "1.1")
        public static void reset() {
        }

        @SinceVersion(version = "1.1")
        public static void setup() {
        }
    }

    /**
     * Flags describing a function's declared modifiers.
     */
    boolean isExternal();

    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();
}
