/*
 * Version-independent copy of a notification channel's settings. It can be filled from a platform
 * NotificationChannel, built field by field through Builder, and turned back into a platform
 * channel with toNotificationChannel. Calls that need a newer platform go through Api26Impl,
 * Api29Impl or Api30Impl, guarded either by a Build.VERSION.SDK_INT check or by a @RequiresApi
 * requirement on the caller, so on older devices those settings are skipped and keep their
 * defaults. Builder writes straight into one instance, and toBuilder starts a new Builder from the
 * current values.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.annotation.RequiresApi;
import com.google.common.base.Preconditions;

/** Helper for accessing features in {@link NotificationChannel}. */
public class NotificationChannelCompat {

  public static final int DEFAULT_IMPORTANCE = 0;

  public static final boolean DEFAULT_ENABLED = true;
  public static final String DEFAULT_CATEGORY = "miscellaneous";

  /**
   * Required and fixed at construction; every other field is mutable and written by Builder.
   */
  public final String id;
  public boolean canBubble;
  public boolean bypassDnd;
  public boolean importantConversation;
  public boolean lightsEnabled;
  /**
   * Badges default to on, the other boolean flags start false, and lightColor starts at 0.
   */
  public boolean showBadge = true;
  public boolean vibrationEnabled;
  public AudioAttributes audioAttributes;
  public CharSequence name;
  public int importance;
  public Uri sound;
  public int lightColor = 0;
  public long[] vibrationPattern;
  public String conversationId;
  public String description;
  public String group;
  public int lockscreenVisibility;
  public String parentChannelId;

  /**
   * Copies every readable setting from a platform channel. Conversation fields are read only on R
   * (API 30) or later and canBubble only on Q (API 29) or later; on older versions they keep their
   * defaults of null and false.
   */
  @RequiresApi(26)
  public NotificationChannelCompat(NotificationChannel notificationChannel) {
    // The delegating call sets id and importance and puts in the default sound and audio
    // attributes, which the later lines reading the channel's sound and audio attributes then
    // replace.
    this(
        Api26Impl.getId(notificationChannel),
        Api26Impl.getImportance(notificationChannel));
    this.name = Api26Impl.getName(notificationChannel);
    this.description = Api26Impl.getDescription(notificationChannel);
    this.group = Api26Impl.getGroup(notificationChannel);
    this.showBadge = Api26Impl.canShowBadge(notificationChannel);
    this.sound = Api26Impl.getSound(notificationChannel);
    this.audioAttributes = Api26Impl.getAudioAttributes(notificationChannel);
    this.lightsEnabled = Api26Impl.shouldShowLights(notificationChannel);
    this.lightColor = Api26Impl.getLightColor(notificationChannel);
    this.vibrationEnabled = Api26Impl.shouldVibrate(notificationChannel);
    this.vibrationPattern = Api26Impl.getVibrationPattern(notificationChannel);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      this.parentChannelId = Api30Impl.getParentChannelId(notificationChannel);
      this.conversationId = Api30Impl.getConversationId(notificationChannel);
    }
    this.bypassDnd = Api26Impl.canBypassDnd(notificationChannel);
    this.lockscreenVisibility = Api26Impl.getLockscreenVisibility(notificationChannel);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      this.canBubble = Api29Impl.canBubble(notificationChannel);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      this.importantConversation = Api30Impl.isImportantConversation(notificationChannel);
    }
  }

  public NotificationChannelCompat(String id, int importance) {
    // A null id throws NullPointerException here, so every instance has an id.
    this.id = Preconditions.checkNotNull(id);
    this.importance = importance;
    // New channels start with the system default notification sound and default audio attributes
    // until setSound changes them.
    this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
  }

  public boolean canBubble() {
    return canBubble;
  }

  public boolean canBypassDnd() {
    return bypassDnd;
  }

  public boolean shouldShowBadge() {
    return showBadge;
  }

  public AudioAttributes getAudioAttributes() {
    return audioAttributes;
  }

  public String getParentChannelId() {
    return parentChannelId;
  }

  public String getDescription() {
    return description;
  }

  public String getGroup() {
    return group;
  }

  public String getId() {
    return id;
  }

  public int getImportance() {
    return importance;
  }

  public int getLightColor() {
    return lightColor;
  }

  public int getLockscreenVisibility() {
    return lockscreenVisibility;
  }

  public CharSequence getName() {
    return name;
  }

  /**
   * Returns null below Android O (API 26), where the platform has no NotificationChannel type;
   * callers must handle that null.
   */
  public NotificationChannel toNotificationChannel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return null;
    }

    // Only the settings written below reach the new channel; bypassDnd, lockscreenVisibility,
    // canBubble and importantConversation are not passed on.
    NotificationChannel channel = Api26Impl.create(id, name, importance);
    Api26Impl.setDescription(channel, description);
    Api26Impl.setGroup(channel, group);
    Api26Impl.setShowBadge(channel, showBadge);
    Api26Impl.setSound(channel, sound, audioAttributes);
    Api26Impl.enableLights(channel, lightsEnabled);
    Api26Impl.setLightColor(channel, lightColor);
    Api26Impl.setVibrationPattern(channel, vibrationPattern);
    // enableVibration runs after setVibrationPattern, so the stored vibrationEnabled flag, not the
    // pattern alone, decides the channel's final setting.
    Api26Impl.enableVibration(channel, vibrationEnabled);

    // The conversation link is set only on R or later and only when both ids are present; if
    // either id is missing, the link is skipped entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && parentChannelId != null && conversationId != null) {
      Api30Impl.setConversationId(channel, parentChannelId, conversationId);
    }

    return channel;
  }

  public String getConversationId() {
    return conversationId;
  }

  public Uri getSound() {
    return sound;
  }

  public long[] getVibrationPattern() {
    return vibrationPattern;
  }

  public boolean isImportantConversation() {
    return importantConversation;
  }

  public boolean shouldShowLights() {
    return lightsEnabled;
  }

  public boolean shouldVibrate() {
    return vibrationEnabled;
  }

  /**
   * Starts a Builder from this object's values, giving a separate instance to edit; bypassDnd,
   * lockscreenVisibility, canBubble and importantConversation are not copied because Builder has
   * no setters for them.
   */
  public Builder toBuilder() {
    return new Builder(id, importance)
        .setName(name)
        .setDescription(description)
        .setGroup(group)
        .setShowBadge(showBadge)
        .setSound(sound, audioAttributes)
        .setLightsEnabled(lightsEnabled)
        .setLightColor(lightColor)
        .setVibrationEnabled(vibrationEnabled)
        .setVibrationPattern(vibrationPattern)
        .setConversationId(parentChannelId, conversationId);
  }

  /**
   * Every setter writes into the one instance created in the constructor and returns this for
   * chaining; build returns that same instance, so setter calls after build still change the
   * object already handed out.
   */
  public static class Builder {
    public final NotificationChannelCompat channelCompat;

    public Builder(String id, int importance) {
      channelCompat = new NotificationChannelCompat(id, importance);
    }

    public Builder setConversationId(String parentChannelId, String conversationId) {
      // Below R both ids are dropped, and the fields stay null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        channelCompat.parentChannelId = parentChannelId;
        channelCompat.conversationId = conversationId;
      }
      return this;
    }

    public Builder setDescription(String description) {
      channelCompat.description = description;
      return this;
    }

    public Builder setGroup(String group) {
      channelCompat.group = group;
      return this;
    }

    public Builder setImportance(int importance) {
      channelCompat.importance = importance;
      return this;
    }

    public Builder setLightColor(int lightColor) {
      channelCompat.lightColor = lightColor;
      return this;
    }

    public Builder setLightsEnabled(boolean lightsEnabled) {
      channelCompat.lightsEnabled = lightsEnabled;
      return this;
    }

    public Builder setName(CharSequence name) {
      channelCompat.name = name;
      return this;
    }

    public Builder setShowBadge(boolean showBadge) {
      channelCompat.showBadge = showBadge;
      return this;
    }

    public Builder setSound(
        Uri sound, AudioAttributes audioAttributes) {
      channelCompat.sound = sound;
      channelCompat.audioAttributes = audioAttributes;
      return this;
    }

    public Builder setVibrationPattern(long[] vibrationPattern) {
      // Setting a pattern also sets the vibration flag: null or an empty array turns it off, while
      // a pattern such as {0, 250} turns it on. Call setVibrationEnabled afterwards to override
      // this.
      channelCompat.vibrationEnabled = vibrationPattern != null && vibrationPattern.length > 0;
      channelCompat.vibrationPattern = vibrationPattern;
      return this;
    }

    public Builder setVibrationEnabled(boolean vibrationEnabled) {
      channelCompat.vibrationEnabled = vibrationEnabled;
      return this;
    }

    public NotificationChannelCompat build() {
      return channelCompat;
    }
  }

  /**
   * Holds calls to NotificationChannel methods added in API 30; in this class they are reached
   * only after an SDK_INT check for R.
   */
  @RequiresApi(30)
  public static class Api30Impl {

    public static String getConversationId(NotificationChannel channel) {
      return channel.getConversationId();
    }

    public static String getParentChannelId(NotificationChannel channel) {
      return channel.getParentChannelId();
    }

    public static boolean isImportantConversation(NotificationChannel channel) {
      return channel.isImportantConversation();
    }

    public static void setConversationId(NotificationChannel channel,
        String parentChannelId, String conversationId) {
      channel.setConversationId(parentChannelId, conversationId);
    }
  }

  /**
   * Thin wrapper for the API 29 bubble query, called only behind a Q check.
   */
  @RequiresApi(29)
  public static class Api29Impl {

    public static boolean canBubble(NotificationChannel channel) {
      return channel.canBubble();
    }
  }

  /**
   * Thin static wrappers over the API 26 NotificationChannel constructor, getters and setters,
   * each forwarding its arguments unchanged; used by the compat constructor and by
   * toNotificationChannel after its version check.
   */
  @RequiresApi(26)
  public static class Api26Impl {

    public static NotificationChannel create(
        String id, CharSequence name, int importance) {
      return new NotificationChannel(id, name, importance);
    }

    public static boolean canBypassDnd(NotificationChannel channel) {
      return channel.canBypassDnd();
    }

    public static boolean canShowBadge(NotificationChannel channel) {
      return channel.canShowBadge();
    }

    public static AudioAttributes getAudioAttributes(NotificationChannel channel) {
      return channel.getAudioAttributes();
    }

    public static String getDescription(NotificationChannel channel) {
      return channel.getDescription();
    }

    public static String getGroup(NotificationChannel channel) {
      return channel.getGroup();
    }

    public static String getId(NotificationChannel channel) {
      return channel.getId();
    }

    public static int getImportance(NotificationChannel channel) {
      return channel.getImportance();
    }

    public static int getLightColor(NotificationChannel channel) {
      return channel.getLightColor();
    }

    public static int getLockscreenVisibility(NotificationChannel channel) {
      return channel.getLockscreenVisibility();
    }

    public static CharSequence getName(NotificationChannel channel) {
      return channel.getName();
    }

    public static Uri getSound(NotificationChannel channel) {
      return channel.getSound();
    }

    public static long[] getVibrationPattern(NotificationChannel channel) {
      return channel.getVibrationPattern();
    }

    public static boolean shouldShowLights(NotificationChannel channel) {
      return channel.shouldShowLights();
    }

    public static boolean shouldVibrate(NotificationChannel channel) {
      return channel.shouldVibrate();
    }

    public static void enableLights(NotificationChannel channel, boolean lights) {
      channel.enableLights(lights);
    }

    /**
     * Sets sound and audio attributes in one call, matching the single platform setter.
     */
    public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
      channel.setSound(sound, audioAttributes);
    }

    public static void setVibrationPattern(NotificationChannel channel, long[] vibrationPattern) {
      channel.setVibrationPattern(vibrationPattern);
    }

    public static void enableVibration(NotificationChannel channel, boolean vibration) {
      channel.enableVibration(vibration);
    }

    public static void setGroup(NotificationChannel channel, String groupId) {
      channel.setGroup(groupId);
    }

    public static void setLightColor(NotificationChannel channel, int lightColor) {
      channel.setLightColor(lightColor);
    }

    public static void setDescription(NotificationChannel channel, String description) {
      channel.setDescription(description);
    }

    public static void setShowBadge(NotificationChannel channel, boolean showBadge) {
      channel.setShowBadge(showBadge);
    }
  }
}
