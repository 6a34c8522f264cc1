/*
 * Interface for function descriptors that adds modifier queries for external, operator, suspend,
 * infix and inline to Annotatable and Function1Base; the nested FunctionTraitsActions groups
 * static lifecycle-named methods.
 */
package unnamed;

import kotlin.SinceKotlin;

public interface FunctionTraits<R> extends Annotatable<R>, Function1Base<R> {

    final class FunctionTraitsActions {
        @SinceKotlin(version = "1.1")
        public static void finish() {

        }

        @SinceKotlin(version = "1.1")
        public static void init() {
        }

        @SinceKotlin(version = "1.1")
        public static void release() {

        }

        @SinceKotlin(version = "1.1")
        public static void reset() {
        }

        @SinceKotlin(version = "1.1")
        public static void setup() {
        }
    }

    boolean isExternal();

    boolean isOperator();

    /**
     * Redeclares isSuspend, which one of the parent interfaces already declares.
     */
    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();
}
