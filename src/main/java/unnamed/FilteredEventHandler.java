/*
 * Abstract pipeline for tracking events. handleEvent passes an event on only if its flags carry
 * every bit of the handler's mask and accepts agrees; it then hands convert's result to deliver.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilteredEventHandler<E> {

    /**
     * Calls the abstract init from the constructor, so a subclass's own field initializers have
     * not yet run when init executes.
     */
    public FilteredEventHandler(@NonNull Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.init(context, enabled);
    }

    /**
     * 初始化
     */
    public abstract void init(@NonNull Context context, boolean enabled);

    /**
     * 返回所需的事件遮罩位
     */
    public abstract int getEventMask();

    /**
     * 通过遮罩验证
     */
    public final boolean matchesMask(int attr) {
        // Every mask bit must be set in attr, and extra bits are fine: mask 0b0110 matches flags
        // 0b0111 but not 0b0100, and a mask of 0 matches everything.
        return (attr & getEventMask()) == getEventMask();
    }

    /**
     * 验证事件
     */
    public abstract boolean accepts(@NonNull TrackingEvent event);

    /**
     * 处理事件
     */
    public final void handleEvent(@NonNull TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean attr = this.matchesMask(event.flags);
        if (attr && accepts(event)) {
            this.deliver(this.convert(event));
        }
    }

    /**
     * 转换事件
     */
    public abstract E convert(@NonNull TrackingEvent event);

    /**
     * 处理转换后的事件
     */
    public abstract void deliver(E event);

    public abstract void onMessage(@NonNull String string);

    public abstract void onErrorCode(int code);

    public abstract void fillJson(@NonNull MapCache<String, Object> mapCache) throws JSONException;

}
