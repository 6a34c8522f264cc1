/*
 * Declares a final, memberless implementation of Callback2 parameterized with CallbackResult.
 */
package unnamed;

public final class CallbackResultHandler implements Callback2<CallbackResult> {
}
