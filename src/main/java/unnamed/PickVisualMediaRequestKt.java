/*
 * Builds PlaybackSettings2 picker requests from a media type plus an optional limit, ordering
 * flag, default tab and position, each by chaining PlaybackSettings2.Builder setters and calling
 * build. The two hidden deprecated overloads set only the type, or the type and a limit, and leave
 * the rest to the builder. The non-default entry points reject a null media type, and a null tab
 * where they take one, before building.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public final class PickVisualMediaRequestKt {

    @NonNull
    public static final PlaybackSettings2 buildRequest(
            long position,
            @NonNull ResultContracts.PickMedia.MediaType mediaType,
            @IntRangeBound(from = 2L) int maxItems,
            boolean isOrderedSelection,
            @NonNull ResultContracts.PickMedia.Tab defaultTab
    ) {
        // The lower bound of 2 on maxItems is an annotation only; the value reaches setMaxItems
        // unchanged.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(defaultTab, "defaultTab");
        // position is the only value this overload adds over buildRequestWithOptions and is set
        // last.
        return new PlaybackSettings2.Builder()
                .setMediaType(mediaType)
                .setMaxItems(maxItems)
                .setOrderedSelection(isOrderedSelection)
                .setDefaultTab(defaultTab)
                .setPosition(position)
                .build();
    }

    @DeprecatedApi(
            level = DeprecationLevel.HIDDEN,
            message = "Superseded by PickVisualMediaRequest that takes an optional maxItems"
    )
    public static final PlaybackSettings2 buildRequestForType(ResultContracts.PickMedia.MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        // Only the media type is set; every other option keeps the builder's own default.
        return new PlaybackSettings2.Builder().setMediaType(mediaType).build();
    }

    @DeprecatedApi(
            level = DeprecationLevel.HIDDEN,
            message = "Superseded by PickVisualMediaRequest that take optional isOrderedSelection and" +
                    " defaultTab"
    )
    public static final PlaybackSettings2 buildRequestWithLimit(
            ResultContracts.PickMedia.MediaType mediaType,
            @IntRangeBound(from = 2L) int maxItems
    ) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new PlaybackSettings2.Builder().setMediaType(mediaType).setMaxItems(maxItems).build();
    }

    @NonNull
    public static final PlaybackSettings2 buildRequestWithOptions(
            @NonNull ResultContracts.PickMedia.MediaType mediaType,
            @IntRangeBound(from = 2L) int maxItems,
            boolean isOrderedSelection,
            @NonNull ResultContracts.PickMedia.Tab defaultTab
    ) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(defaultTab, "defaultTab");
        return new PlaybackSettings2.Builder()
                .setMediaType(mediaType)
                .setMaxItems(maxItems)
                .setOrderedSelection(isOrderedSelection)
                .setDefaultTab(defaultTab)
                .build();
    }

    // The *Defaults variants substitute default values for the arguments whose bits are set in the mask.
    public static PlaybackSettings2 buildRequestDefaults(long position,
                                                         ResultContracts.PickMedia.MediaType mediaType, int maxItems, boolean isOrderedSelection, ResultContracts.PickMedia.Tab defaultTab,
                                                         int typeMask,
                                                         Object defaults) {
        // Bit 1 is not checked, so position always passes through. Bits 2, 4, 8 and 16 select the
        // default type, the default limit, false for ordering and the default tab; a mask of 6
        // replaces the type and limit and keeps the caller's ordering flag and tab.
        return buildRequest(
                position,
                (typeMask & 2) != 0 ? ((ResultContracts.PickMedia.DefaultMediaType) null).INSTANCE : mediaType,
                (typeMask & 4) != 0 ? ResultContracts.PickMultipleMedia.Defaults.getMaxItems() : maxItems,
                (typeMask & 8) != 0 ? false : isOrderedSelection,
                (typeMask & 16) != 0 ? ((ResultContracts.PickMedia.Tab.DefaultTab) null).INSTANCE : defaultTab);
    }

    public static PlaybackSettings2 buildRequestWithLimitDefaults(ResultContracts.PickMedia.MediaType mediaType, int maxItems, int typeMask, Object defaults) {
        // Here the mask starts at bit 1: bit 1 replaces the type and bit 2 the limit, so a mask of
        // 3 uses both defaults.
        return buildRequestWithLimit((typeMask & 1) != 0 ? ((ResultContracts.PickMedia.DefaultMediaType) null).INSTANCE : mediaType,
                (typeMask & 2) != 0 ? ResultContracts.PickMultipleMedia.Defaults.getMaxItems() : maxItems);
    }

    public static PlaybackSettings2 buildRequestForTypeDefaults(ResultContracts.PickMedia.MediaType mediaType, int typeMask, Object defaults) {
        // Bit 1 alone decides between the given type and the default type; other bits are ignored.
        return buildRequestForType((typeMask & 1) != 0 ? ((ResultContracts.PickMedia.DefaultMediaType) null).INSTANCE : mediaType);
    }

    public static PlaybackSettings2 buildRequestWithOptionsDefaults(ResultContracts.PickMedia.MediaType mediaType, int maxItems, boolean isOrderedSelection, ResultContracts.PickMedia.Tab defaultTab,
                                                                    int typeMask, Object defaults) {
        // Bits 1, 2, 4 and 8 map to type, limit, ordering and tab; a mask of 12 forces ordering to
        // false and uses the default tab while keeping the given type and limit.
        return buildRequestWithOptions((typeMask & 1) != 0 ? ((ResultContracts.PickMedia.DefaultMediaType) null).INSTANCE : mediaType,
                (typeMask & 2) != 0 ? ResultContracts.PickMultipleMedia.Defaults.getMaxItems() : maxItems,
                (typeMask & 4) != 0 ? false : isOrderedSelection,
                (typeMask & 8) != 0 ? ((ResultContracts.PickMedia.Tab.DefaultTab) null).INSTANCE : defaultTab);
    }
}
