package unnamed;

@SinceKotlin(
   version = "1.3"
)
public interface CoroutineStackFrame {
   @Nullable
   CoroutineStackFrame getCallerFrame();

   @Nullable
   StackTraceElement getStackTraceElement();
}
