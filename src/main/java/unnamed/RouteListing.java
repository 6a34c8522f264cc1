package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.media.RouteListingPreference;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Preferences for how media routes are listed, convertible to the framework's {@link
 * RouteListingPreference}.
 *
 * @see RouteListingPreference
 */
public final class RouteListing {

  @SuppressLint("ActionValue")
  public static final String ACTION_TRANSFER_MEDIA = "android.media.action.TRANSFER_MEDIA";

  @SuppressLint("ActionValue")
  public static final String EXTRA_ROUTE_ID = "android.media.extra.ROUTE_ID";

  public final @NonNull List<Item> items;
  public final boolean useSystemOrdering;
  public final @Nullable ComponentName linkedItemComponentName;

  public RouteListing(Builder builder) {
    items = builder.items;
    useSystemOrdering = builder.useSystemOrdering;
    linkedItemComponentName = builder.linkedItemComponentName;
  }

  /** Returns the items to list. */
  @NonNull
  public List<Item> getItems() {
    return items;
  }

  /** Returns the component name of the linked item, or null if no item is linked. */
  @Nullable
  public ComponentName getLinkedItemComponentName() {
    return linkedItemComponentName;
  }

  /** Returns whether the system ordering should be used. */
  public boolean isUseSystemOrdering() {
    return useSystemOrdering;
  }

  /** Returns the framework's {@link RouteListingPreference} instance equivalent to this. */
  @RequiresApi(api = 34)
  @NonNull
  public RouteListingPreference toRouteListingPreference() {
    return RouteListingHelper.toRouteListingPreference(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RouteListing)) {
      return false;
    }
    RouteListing other = (RouteListing) o;
    return items.equals(other.items)
        && useSystemOrdering == other.useSystemOrdering
        && Objects.equals(linkedItemComponentName, other.linkedItemComponentName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items, useSystemOrdering, linkedItemComponentName);
  }

  /** Builder for {@link RouteListing}. */
  public static final class Builder {

    public List<Item> items;
    public ComponentName linkedItemComponentName;
    public boolean useSystemOrdering;

    /** Creates a new {@link RouteListing.Builder}. */
    public Builder() {
      items = Collections.emptyList();
      useSystemOrdering = true;
    }

    /** Sets the items to list; an unmodifiable copy of the list is kept. */
    @NonNull
    public Builder setItems(@NonNull List<Item> items) {
      Objects.requireNonNull(items);
      this.items = Collections.unmodifiableList(new ArrayList<>(items));
      return this;
    }

    /** Sets the component name of the linked item, or null if no item is linked. */
    @NonNull
    public Builder setLinkedItemComponentName(@Nullable ComponentName linkedItemComponentName) {
      this.linkedItemComponentName = linkedItemComponentName;
      return this;
    }

    /** Sets whether the system ordering should be used. Defaults to true. */
    @NonNull
    public Builder setUseSystemOrdering(boolean useSystemOrdering) {
      this.useSystemOrdering = useSystemOrdering;
      return this;
    }

    /** Builds a new instance of {@link RouteListing}. */
    @NonNull
    public RouteListing build() {
      return new RouteListing(this);
    }
  }

  /** A route entry with additional metadata to display to the user. */
  public static final class Item {

    public final @NonNull String routeId;
    public final @SelectionBehavior int selectionBehavior;
    public final @ItemFlags int flags;
    public final @SubtextType int subTextType;
    public final @Nullable CharSequence customSubtextMessage;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionBehavior {}

    public static final int SELECTION_BEHAVIOR_NONE = 0;

    public static final int SELECTION_BEHAVIOR_TRANSFER = 1;

    public static final int SELECTION_BEHAVIOR_LAUNCH = 2;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemFlags {}

    public static final int FLAG_SUGGESTED = 1;

    public static final int FLAG_FAVORITE = 1 << 1;

    public static final int FLAG_PINNED = 1 << 2;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubtextType {}

    public static final int SUBTEXT_DEFAULT = 0;

    public static final int SUBTEXT_1 = 1;

    public static final int SUBTEXT_2 = 2;

    public static final int SUBTEXT_3 = 3;

    public static final int SUBTEXT_4 = 4;

    public static final int SUBTEXT_5 = 5;

    public static final int SUBTEXT_6 = 6;

    public static final int SUBTEXT_7 = 7;

    /** Constant value to use a custom subtext string. */
    public static final int SUBTEXT_CUSTOM = 10000;

    /** Returns the id of the route. */
    @NonNull
    public String getRouteId() {
      return routeId;
    }

    /** Returns the selection behavior of the route. */
    @SelectionBehavior
    public int getSelectionBehavior() {
      return selectionBehavior;
    }

    /** Returns the flag bitfield of the route. */
    @ItemFlags
    public int getFlags() {
      return flags;
    }

    /** Returns the subtext type of the route. */
    @SubtextType
    public int getSubTextType() {
      return subTextType;
    }

    /** Returns the custom subtext string, or null if a text is not set. */
    @Nullable
    public CharSequence getCustomSubtextMessage() {
      return customSubtextMessage;
    }

    public Item(@NonNull ItemBuilder itemBuilder) {
      routeId = itemBuilder.routeId;
      selectionBehavior = itemBuilder.selectionBehavior;
      flags = itemBuilder.flags;
      subTextType = itemBuilder.subTextType;
      customSubtextMessage = itemBuilder.customSubtextMessage;
      validate();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Item)) {
        return false;
      }
      Item other = (Item) o;
      return routeId.equals(other.routeId)
          && selectionBehavior == other.selectionBehavior
          && flags == other.flags
          && subTextType == other.subTextType
          && TextUtils.equals(customSubtextMessage, other.customSubtextMessage);
    }

    @Override
    public int hashCode() {
      return Objects.hash(routeId, selectionBehavior, flags, subTextType, customSubtextMessage);
    }

    public final void validate() {
      GL2.b(
          /*expression=*/ subTextType != SUBTEXT_CUSTOM || customSubtextMessage != null,
          /*errorMessage=*/ "The custom subtext message cannot be null if subtext is"
              + " SUBTEXT_CUSTOM.");
    }

    /** Builder for the {@link Item}. */
    public static final class ItemBuilder {
      public final @NonNull String routeId;
      public @SelectionBehavior int selectionBehavior;
      public @ItemFlags int flags;
      public @SubtextType int subTextType;
      public @Nullable CharSequence customSubtextMessage;

      /** Creates a new {@link ItemBuilder}; the route ID must not be empty. */
      public ItemBuilder(@NonNull String routeId) {
        GL2.a(!TextUtils.isEmpty(routeId));
        this.routeId = routeId;
        selectionBehavior = SELECTION_BEHAVIOR_TRANSFER;
        subTextType = SUBTEXT_DEFAULT;
      }

      /** Sets the selection behavior. Defaults to {@link #SELECTION_BEHAVIOR_TRANSFER}. */
      @NonNull
      public ItemBuilder setSelectionBehavior(@SelectionBehavior int selectionBehavior) {
        this.selectionBehavior = selectionBehavior;
        return this;
      }

      /** Sets a bitfield of {@link ItemFlags} to indicate custom states of a route. */
      @NonNull
      public ItemBuilder setFlags(@ItemFlags int flags) {
        this.flags = flags;
        return this;
      }

      /** Sets an enum associated with the subtext string to be shown for the displayed route name. */
      @NonNull
      public ItemBuilder setSubTextType(@SubtextType int subTextType) {
        this.subTextType = subTextType;
        return this;
      }

      /** Sets the subtext string to be shown for the displayed route name. */
      @NonNull
      public ItemBuilder setCustomSubtextMessage(@Nullable CharSequence customSubtextMessage) {
        this.customSubtextMessage = customSubtextMessage;
        return this;
      }

      /** Builds a new instance of {@link Item}. */
      @NonNull
      public Item build() {
        return new Item(this);
      }
    }
  }

  @RequiresApi(34)
  public static class RouteListingHelper {
    @Bl0
    @NonNull
    public static RouteListingPreference.Item toItem(Item item) {
      return new RouteListingPreference.Item.Builder(item.getRouteId())
          .setFlags(item.getFlags())
          .setSubText(item.getSubTextType())
          .setCustomSubtextMessage(item.getCustomSubtextMessage())
          .setSelectionBehavior(item.getSelectionBehavior())
          .build();
    }

    @Bl0
    @NonNull
    public static RouteListingPreference toRouteListingPreference(RouteListing routeListing) {
      ArrayList<RouteListingPreference.Item> items = new ArrayList<>();
      for (Item item : routeListing.getItems()) {
        items.add(RouteListingHelper.toItem(item));
      }
      return new RouteListingPreference.Builder()
          .setItems(items)
          .setLinkedItemComponentName(routeListing.getLinkedItemComponentName())
          .setUseSystemOrdering(routeListing.isUseSystemOrdering())
          .build();
    }
  }

}
