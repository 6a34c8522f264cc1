/*
 * Builder over a TrackSetting message held in the inherited field Y, starting from the default
 * instance. Each getter reads one TrackSetting accessor, and that accessor does not always match
 * the getter's own name: isPinned reads hasPriority, isHidden reads hasColor and getCount reads
 * getPriority. Check the accessor before relying on a result. setLabel writes the message's name.
 */
package unnamed;

public final class PlaybackSettingsBuilder extends BaseTask3
    implements TrackSettingOrBuilder {

    private PlaybackSettingsBuilder() {
        super(TrackSetting.getDefaultInstance());
    }

    public PlaybackSettingsBuilder(RequestOptions2 mOptions2) {
        this();
    }

    
    public final boolean isVisible() {
        return !((TrackSetting) this.Y).isHidden();
    }

    
    public final boolean isPinned() {
        return ((TrackSetting) this.Y).hasPriority();
    }

    
    public final boolean isLocked() {
        return ((TrackSetting) this.Y).hasLabel();
    }

    
    public final boolean isHidden() {
        return ((TrackSetting) this.Y).hasColor();
    }

    
    public final int getCount() {
        return ((TrackSetting) this.Y).getPriority();
    }

    
    public final PlaybackSettingsBuilder setLabel(String value) {
        u();
        TrackSetting.setName((TrackSetting) Y, value);
        return this;
    }

    
    public final String getLabel() {
        return ((TrackSetting) Y).getName();
    }

    
    public final boolean isEnabled() {
        return ((TrackSetting) Y).isActive();
    }

}
