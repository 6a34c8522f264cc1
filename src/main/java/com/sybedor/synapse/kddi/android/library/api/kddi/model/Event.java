/*
 * Represents one event made of a tag name plus an optional service list item id, service
 * notification id and deep-link flag. The constructor is private, so events come only from the
 * three static factories. Each factory sets the tag name from a TagName constant and then fills
 * just the fields that kind of event uses. toJson turns an event into a JSON string that leaves
 * out unset fields, and equals compares two events by the fields that matter for their tag.
 */
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    private static final String KEY_TAG_NAME = "tag_name";
    private static final String KEY_SERVICE_LIST_ITEM_ID = "service_list_item_id";
    private static final String KEY_SERVICE_NOTIFICATION_ID = "service_notification_id";
    private static final String KEY_IS_DEEP_LINK = "is_deep_link";

    private String mTagName;
    private String mServiceListItemId;
    private String mServiceNotificationId;
    private Boolean mIsDeepLink;

    /**
     * The serialized strings, not the constant names, are what get stored in the tag name field
     * and compared in equals.
     */
    public enum TagName {
        SHOW_MENU("show_menu"),
        SHOW_SERVICE_MENU_ITEM("show_service_list_item"),
        CLICK_SERVICE_MENU_ITEM("click_service_list_item");

        private final String mSerializedName;

        private TagName(String serializedName) {
            mSerializedName = serializedName;
        }

        public String getSerializedName() {
            return mSerializedName;
        }
    }

    private Event() {
    }

    public static Event newClickServiceListItemEvent(String serviceListItemId, boolean isDeepLink, String serviceNotificationId) {
        Event event = new Event();
        event.setTagName(TagName.CLICK_SERVICE_MENU_ITEM.getSerializedName());
        event.setServiceListItemId(serviceListItemId);
        // The boolean is boxed into a Boolean here, so click events always carry the flag while
        // the two show factories leave it null.
        event.setDeepLink(isDeepLink);

        // 通知関連のIDは未設定の可能性もある
        event.setServiceNotificationId(serviceNotificationId);
        return event;
    }

    /**
     * Only the tag name is set, so the JSON for this event holds just tag_name.
     */
    public static Event newShowMenuEvent() {
        Event event = new Event();
        event.setTagName(TagName.SHOW_MENU.getSerializedName());
        return event;
    }

    /**
     * サービスリストに表示されている項目の表示イベントを作成する
     * @param serviceListItemId サービスリスト内のID
     * @param serviceNotificationId サービス通知のID
     * @return Event
     */
    public static Event newShowServiceListItemEvent(String serviceListItemId, String serviceNotificationId) {
        Event event = new Event();
        // The deep-link flag is left null, so is_deep_link is absent from this event's JSON.
        event.setTagName(TagName.SHOW_SERVICE_MENU_ITEM.getSerializedName());
        event.setServiceListItemId(serviceListItemId);
        event.setServiceNotificationId(serviceNotificationId);
        return event;
    }

    public static String toJson(Event event) {
        JSONObject json = new JSONObject();
        // putOpt skips any key whose value is null, so fields a factory never set are omitted
        // rather than written as JSON null; if a JSONException is caught, the fields put so far
        // are still returned.
        try {
            json.putOpt(KEY_TAG_NAME, event.getTagName());
            json.putOpt(KEY_SERVICE_LIST_ITEM_ID, event.getServiceListItemId());
            json.putOpt(KEY_SERVICE_NOTIFICATION_ID, event.getServiceNotificationId());
            json.putOpt(KEY_IS_DEEP_LINK, event.isDeepLink());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public boolean equals(Object o) {
        // objectがEventか確認する
        if (!(o instanceof Event)) {
            return false;
        }

        // Nullか空の場合はイベントの等価性は無い
        String tagName = ((Event) o).getTagName();
        // An event with a null or empty tag name is unequal to everything, including itself.
        if (StringUtils.hasNullOrEmpty(getTagName(), tagName)) {
            return false;
        }

        // 同じイベントではない
        if (!getTagName().equals(tagName)) {
            return false;
        }

        // ShowMenuのイベントの等価性はtag_nameで判断する
        if (tagName.equals(TagName.SHOW_MENU.getSerializedName())) {
            return true;
        }

        // ShowService項目のイベントの等価性のためにservice_list_itemが異なるなら同じイベントではない
        if (tagName.equals(TagName.SHOW_SERVICE_MENU_ITEM.getSerializedName())) {
            // Null notification ids are mapped to empty strings, so an event with no id equals one
            // with an empty id, while item ids are compared without that mapping; the click case
            // below also requires matching deep-link flags, and a tag other than the three known
            // ones falls through to false.
            return ((Event) o).getServiceListItemId().equals(getServiceListItemId()) &&
                    (StringUtils.nullToEmpty(((Event) o).getServiceNotificationId()).equals(StringUtils.nullToEmpty(getServiceNotificationId())));
        }

        // クリックしたイベントの等価性のためにはservice_list_itemと、notificationIDが異なるなら同じイベントではない
        return tagName.equals(TagName.CLICK_SERVICE_MENU_ITEM.getSerializedName()) &&
                ((Event)o).getServiceListItemId().equals(getServiceListItemId()) &&
                StringUtils.nullToEmpty(((Event) o).getServiceNotificationId()).equals(StringUtils.nullToEmpty(getServiceNotificationId())) &&
                ((Event) o).isDeepLink() == isDeepLink();
    }

    public String getServiceListItemId() {
        return mServiceListItemId;
    }

    public String getServiceNotificationId() {
        return mServiceNotificationId;
    }

    public String getTagName() {
        return mTagName;
    }

    /**
     * Returns a boxed Boolean that is null for events built by the two show factories.
     */
    public Boolean isDeepLink() {
        return mIsDeepLink;
    }

    public void setDeepLink(Boolean deepLink) {
        mIsDeepLink = deepLink;
    }

    public void setServiceListItemId(String serviceListItemId) {
        mServiceListItemId = serviceListItemId;
    }

    public void setServiceNotificationId(String serviceNotificationId) {
        mServiceNotificationId = serviceNotificationId;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }
}
