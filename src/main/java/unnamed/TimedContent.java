/*
 * Mutable model of content with optional start and end times in milliseconds, mapped to the keys
 * start_at_ms, end_at_ms and content.
 */
package unnamed;

import androidx.annotation.Nullable;

public class TimedContent
{

    /**
     * Boxed Long rather than long, so a missing time stays null instead of reading as zero.
     */
    @SerializedKey("start_at_ms")
    @Nullable
    private Long startAtMs;

    @SerializedKey("end_at_ms")
    @Nullable
    private Long endAtMs;

    @SerializedKey("content")
    @Nullable
    private String content;

    @Nullable
    public final String getContent()
    {
        return this.content;
    }

    @Nullable
    public final Long getEndAtMs()
    {
        return this.endAtMs;
    }

    @Nullable
    public final Long getStartAtMs()
    {
        return this.startAtMs;
    }

    public final void setContent(@Nullable String content)
    {
        this.content = content;
    }

    public final void setEndAtMs(@Nullable Long l)
    {
        this.endAtMs = l;
    }

    public final void setStartAtMs(@Nullable Long l)
    {
        this.startAtMs = l;
    }
}
