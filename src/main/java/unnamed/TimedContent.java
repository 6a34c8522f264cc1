package unnamed;

/**
 * Fields are filled by their serialized key names. Any key may be absent, so every getter can
 * return null, and the setters accept null or any value.
 */
public class TimedContent
{

    @SerializedKey("start_at_ms")
    @Nullable4
    private Long startAtMs;

    @SerializedKey("end_at_ms")
    @Nullable4
    private Long endAtMs;

    @SerializedKey("content")
    @Nullable4
    private String content;

    @Nullable4
    public final String getContent()
    {
        return this.content;
    }

    @Nullable4
    public final Long getEndAtMs()
    {
        return this.endAtMs;
    }

    @Nullable4
    public final Long getStartAtMs()
    {
        return this.startAtMs;
    }

    public final void setContent(@Nullable4 String content)
    {
        this.content = content;
    }

    public final void setEndAtMs(@Nullable4 Long l)
    {
        this.endAtMs = l;
    }

    public final void setStartAtMs(@Nullable4 Long l)
    {
        this.startAtMs = l;
    }
}
