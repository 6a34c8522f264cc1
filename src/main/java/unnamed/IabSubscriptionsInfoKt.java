/*
 * Converts the nullable Iab input models into domain models with no null fields.
 * toSubscriptionsInfo maps each subscription through toSubscriptionInfo, which maps each of its
 * items through toItemInfo, so one call walks the whole tree. At every level a null string becomes
 * "", a null order becomes -1 and a null list becomes an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SourceMapInfo("SMAP\nIabSubscriptionsInfo.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 IabSubscriptionsInfo.kt\n"
        + "com/lanretix/android/UtaPass/data/model/IabSubscriptionsInfoKt\n"
        + "+ 2 _Collections.kt\n"
        + "kotlin/collections/CollectionsKt___CollectionsKt\n"
        + "*L\n"
        + "1#1,56:1\n"
        + "1563#2:57\n"
        + "1634#2,3:58\n"
        + "1563#2:61\n"
        + "1634#2,3:62\n"
        + "*S KotlinDebug\n"
        + "*F\n"
        + "+ 1 IabSubscriptionsInfo.kt\n"
        + "com/lanretix/android/UtaPass/data/model/IabSubscriptionsInfoKt\n"
        + "*L\n"
        + "34#1:57\n"
        + "34#1:58,3\n"
        + "45#1:61\n"
        + "45#1:62,3\n"
        + "*E\n")
public final class IabSubscriptionsInfoKt {

    @NotNull
    public static final BasePlanInfo toSubscriptionInfo(@NotNull IabSubscriptionInfo iabSubscriptionInfo) {
        // Kotlin-generated check; passing null throws before any field is read.
        Intrinsics.checkNotNullParameter(iabSubscriptionInfo, "<this>");
        String id = iabSubscriptionInfo.getId();
        String name = iabSubscriptionInfo.getName();
        Integer order = iabSubscriptionInfo.getOrder();
        String description = iabSubscriptionInfo.getDescription();
        Iterable<IabItem> items = iabSubscriptionInfo.getItems();
        List<ItemInfo> itemInfos;
        if (items != null) {
            // collectionSizeOrDefault uses the real size when items is a Collection and 10
            // otherwise, and only as the ArrayList's starting capacity.
            itemInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (IabItem iabItem : items) {
                itemInfos.add(toItemInfo(iabItem));
            }
        } else {
            itemInfos = CollectionsKt.emptyList();
        }
        // Example: id null, name "Plan", order null and description null give BasePlanInfo("",
        // "Plan", -1, "", itemInfos).
        return new BasePlanInfo(id == null ? "" : id, name == null ? "" : name, order != null ? order.intValue() : -1, description == null ? "" : description, itemInfos);
    }

    @NotNull
    public static final SubscriptionsInfo toSubscriptionsInfo(@NotNull IabSubscriptionsInput iabSubscriptionsInput) {
        Intrinsics.checkNotNullParameter(iabSubscriptionsInput, "<this>");
        String id = iabSubscriptionsInput.getId();
        String str = "";
        if (id == null) {
            id = "";
        }
        String name = iabSubscriptionsInput.getName();
        if (name == null) {
            name = "";
        }
        Iterable<IabSubscriptionInfo> subscriptions = iabSubscriptionsInput.getSubscriptions();
        // Stays null when there are no subscriptions, so the check below puts in an empty list; an
        // iterable that is present but empty gives an empty ArrayList instead.
        List<BasePlanInfo> basePlans = null;
        if (subscriptions != null) {
            List<BasePlanInfo> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
            for (IabSubscriptionInfo iabSubscriptionInfo : subscriptions) {
                mapped.add(toSubscriptionInfo(iabSubscriptionInfo));
            }
            basePlans = mapped;
        }
        if (basePlans == null) {
            basePlans = CollectionsKt.emptyList();
        }
        String description = iabSubscriptionsInput.getDescription();
        if (description != null) {
            str = description;
        }
        return new SubscriptionsInfo(id, name, basePlans, str);
    }

    @NotNull
    public static final ItemInfo toItemInfo(@NotNull IabItem iabItem) {
        Intrinsics.checkNotNullParameter(iabItem, "<this>");
        String id = iabItem.getId();
        String str = "";
        if (id == null) {
            id = "";
        }
        String name = iabItem.getName();
        if (name == null) {
            name = "";
        }
        Integer order = iabItem.getOrder();
        // -1 marks a missing order, so an explicit order of -1 in the input looks the same as no
        // order.
        int intValue = order != null ? order.intValue() : -1;
        String description = iabItem.getDescription();
        if (description != null) {
            str = description;
        }
        return new ItemInfo(id, name, intValue, str);
    }
}
