/*
 * Flow whose collection runs the stored suspending block with the collector and the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SafeFlowBuilder<T> extends FlowBase<T> {
    @NotNull
    public final BinaryFunction<FlowSink<? super T>, ContinuationRef<? super UnitValue>, Object> block;
    public SafeFlowBuilder(@NotNull BinaryFunction<? super FlowSink<? super T>, ? super ContinuationRef<? super UnitValue>, ? extends Object> block) {
        this.block = (BinaryFunction<FlowSink<? super T>, ContinuationRef<? super UnitValue>, Object>) (BinaryFunction) block;
    }
    @Override
    @NullableRef
    public Object collectInto(@NotNull FlowSink<? super T> flowCollector, @NotNull ContinuationRef<? super UnitValue> continuation) {
        Object result = this.block.invoke(flowCollector, continuation);
        // If the block suspended, its marker is passed up so the caller suspends too; any other
        // return value is replaced by Unit to signal completion.
        if (result == IntrinsicsKt2.suspendedMarker()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
