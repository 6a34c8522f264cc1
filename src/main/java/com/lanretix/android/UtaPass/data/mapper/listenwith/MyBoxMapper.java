/*
 * Converts MyBox API entities into user and message models: users go through toMyBoxUser, whose
 * latest message and each listed message go through toMyBoxMessage, and raw user type and
 * followable codes are narrowed by the two switch methods.
 */
package com.lanretix.android.UtaPass.data.mapper.listenwith;

import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxMessageEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxUserEntity;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

import java.util.ArrayList;
import java.util.List;

public class MyBoxMapper {

    public List<MyBoxUser> toMyBoxUsers(MyBoxEntity entity) {
        List<MyBoxUser> users = new ArrayList<>();
        // Flattens the nested user lists in order; a null outer list gives an empty result, and
        // null users become null entries.
        int len = entity.myBoxUserList == null ? 0 : entity.myBoxUserList.size();
        for (int i = 0; i < len; i++) {
            int show = entity.myBoxUserList.get(i).size();
            for (int j = 0; j < show; j++) {
                users.add(toMyBoxUser(entity.myBoxUserList.get(i).get(j)));
            }
        }
        return users;
    }

    public MyBoxUser toMyBoxUser(MyBoxUserEntity result) {
        // Null input gives null; the eighth constructor argument is always 0 here.
        return result != null ? new MyBoxUser(result.msno, result.nickname, Long.valueOf(toMyBoxUserType(result.userType)), result.avatarURL, result.intro, result.followerCount, toMyBoxFollowableType(result.followable), 0, toMyBoxMessage(result.latestMessage)) : null;
    }

    public List<MyBoxMessage> toMyBoxMessages(List<MyBoxMessageEntity> results) {
        // A null list gives an empty list; null elements map to null entries, so input and output
        // sizes match.
        int len = results == null ? 0 : results.size();
        List<MyBoxMessage> messages = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            messages.add(toMyBoxMessage(results.get(i)));
        }
        return messages;
    }

    public MyBoxMessage toMyBoxMessage(MyBoxMessageEntity result) {
        if (result != null) {
            // The sender is built from the message's own from fields, with no intro, zero counts
            // and no latest message.
            MyBoxUser fromUser = new MyBoxUser(result.fromMsno, result.fromName, Long.valueOf(toMyBoxUserType(result.fromUserType)), result.avatarURL, null, 0, 0, 0, null);
            // timeMillis is multiplied by 1000 before storing, e.g. 1700 becomes 1700000; the
            // Boolean argument is always false.
            MyBoxMessage info = new MyBoxMessage(Long.valueOf(result.id), result.text, Long.valueOf(result.timeMillis * 1000L), Boolean.valueOf(false), fromUser, null, null);
            if (result.extraInfo != null) {
                info.setPhotoUrl(result.extraInfo.photoUrl);
                info.setPhotoUrlSmall(result.extraInfo.photoThumbUrl);
            }
            return info;
        }
        return null;
    }

    /**
     * Only 1 maps to 1; 0 and any other value map to 0.
     */
    public int toMyBoxFollowableType(int followable) {
        switch (followable) {
            case 1:
                return 1;
            case 0:
            default:
                return 0;
        }
    }

    /**
     * 8 maps to 4, 5 and 6 keep their value, and 0 or any other code maps to 0.
     */
    public long toMyBoxUserType(int userType) {
        switch (userType) {
            case 0:
                return 0L;
            case 8:
                return 4L;
            case 5:
                return 5L;
            case 6:
                return 6L;
            default:
                return 0L;
        }
    }
}
