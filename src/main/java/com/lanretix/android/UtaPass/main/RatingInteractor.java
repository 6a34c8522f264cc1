/*
 * Tracks three rating triggers, liked channels, fully played tracks and app logins, as counters
 * stored in RatingPreference, and chooses at most one of them as the current rating criterion.
 * Each set...Criteria call adds to its own counter. If nothing is showing and that counter has
 * reached its goal, it becomes the current type; the like and full-track paths also post a
 * RatingEvent on the default EventBus. If a different type is showing, that type is reset and this
 * counter restarts at 0 once reached. A counter of -1 stops its trigger, and finishRating stops
 * all of them.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.preference.RatingPreference;
import com.lanretix.android.UtaPass.event.RatingEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RatingInteractor {

    private RatingPreference ratingPreference;

    /**
     * This flag is per instance: only the first qualifying login call on this object is counted.
     * It is cleared only after the finished check and the -1 check both pass.
     */
    private boolean isFirstLogin = true;

    @Inject
    public RatingInteractor(RatingPreference ratingPreference){
        this.ratingPreference = ratingPreference;
    }

    public void finishRating(){
        // Marks the flow finished and sets the current type and every counter to -1. After this,
        // every set...Criteria method returns at its finished check and isShowingRatingItem
        // returns false.
        ratingPreference.setCurRatingCriteriaType(-1);
        ratingPreference.setFinishedRating(true);
        ratingPreference.setLikeChannelCount(-1);
        ratingPreference.setLoginAppCount(-1);
        ratingPreference.setPlayFullTrackCount(-1);
    }

    public boolean isShowingRatingItem(){
        if (ratingPreference.hasFinishedRating()){
            return false;
        }

        // Types 1 to 3 mean a criterion is showing. A type of 0 (after a reset) or -1 (after
        // finishRating) means none is showing.
        return ratingPreference.getCurRatingCriteriaType() > 0 ? true : false;
    }

    public void resetCurRatingCriteriaType(){
        if (ratingPreference.hasFinishedRating()){
            return;
        }
        // 1: 按愛心, 2: 播放完整歌曲, 3: 登入
        switch (ratingPreference.getCurRatingCriteriaType()) {
            case 1:
                ratingPreference.setLikeChannelCount(-1);
                break;
            case 2:
                ratingPreference.setPlayFullTrackCount(-1);
                break;
            case 3:
                ratingPreference.setLoginAppCount(-1);
                break;
            default:
                break;
        }

        setCurRatingCriteriaType(0);
        KKDebug.i("Rating.reset: " + 0);
    }

    public void setCurRatingCriteriaType(int curRatingCriteriaType){
        ratingPreference.setCurRatingCriteriaType(curRatingCriteriaType);
        KKDebug.i("Rating.cur: " + curRatingCriteriaType);
    }

    /**
     * Puts the flow back in progress with no criterion showing. It sets the counters to 5 likes,
     * 147 full tracks and 17 logins, each below the cap (8, 150 and 20) at which its own method
     * sets it to -1.
     */
    public void setDebugModeCount(){
        setCurRatingCriteriaType(0);
        ratingPreference.setFinishedRating(false);
        ratingPreference.setLikeChannelCount(5);
        ratingPreference.setPlayFullTrackCount(147);
        ratingPreference.setLoginAppCount(17);
    }

    /***
     * 設定評分：點愛心
     * @param isLike
     */
    public void setLikeRatingCriteria(boolean isLike){
        /*
         * flowchart:
         * 1. if 被點愛心且「未達標且未Finished」，Count+1
         * 2. if 服務選單中有評分且評分不為按愛心:
         *       Reset現在顯示評分，並檢查達標了沒，有的話，Count歸零
         * 3. if 評分為空：檢查達標否，有的話，輸出「按愛心」，跟訊息
         * 4. if 服務選單中的評分就是按愛心:
         *      --   return，不出事件
         */
        if (!isLike){
            // 規則1. 被點愛心
            return;
        }
        if (ratingPreference.hasFinishedRating()){
            // Rating 流程已結束
            return;
        }
        if (ratingPreference.getLikeChannelCount() == -1)/* Count為-1時，後續不再計算 */{
            return;
        }

        /* 執行規則1 */
        if (!ratingPreference.isReachLikeChannelCount()){
            // The counter grows only while isReachLikeChannelCount is false.
            int likeChannelCount = ratingPreference.getLikeChannelCount();
            likeChannelCount++;
            ratingPreference.setLikeChannelCount(likeChannelCount);
        }

        // 執行規則2&3&4
        if (!isShowingRatingItem()){
            // 規則3，先問存不存在
            if (ratingPreference.isReachLikeChannelCount()){
                // 規則3達標後輸出「按愛心」，跟訊息
                setCurRatingCriteriaType(1);
                // The type is stored before the event is posted, so a subscriber that reads it
                // sees 1.
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REACH_RATING_LIKE_CHANNEL));
            }
        } else {
            // 規則4，有評分選項存在後，mute後續事件
            if (getCurRatingCriteriaType() == 1){
                // The like criterion is already showing, so the method returns before the cap
                // check and leaves the counter unchanged.
                return;
            }

            // 規則2
            resetCurRatingCriteriaType();
            // Another criterion was showing. The reset set that criterion's counter to -1 and the
            // type to 0, and a reached like counter restarts from 0 instead of taking over in the
            // same call.
            if (ratingPreference.isReachLikeChannelCount()){
                ratingPreference.setLikeChannelCount(0);
            }
        }

        // A like counter above 8, such as 9, becomes -1, so every later call returns at the -1
        // check.
        if (ratingPreference.getLikeChannelCount() > 8){
            ratingPreference.setLikeChannelCount(-1);/* 此輪Rating結束 */
        }
    }

    /***
     * 設定評分：登入
     * @param isLogin
     */
    public void setLoginRatingCriteria(boolean isLogin){
        // This needs a login and the flag still set. After one counted login, later calls on the
        // same instance return here.
        if (!(isLogin && isFirstLogin)){
            // 只在首次登入時計算
            return;
        }

        if (ratingPreference.hasFinishedRating()){
            return;
        }
        if (ratingPreference.getLoginAppCount() == -1)/* Count為-1時，後續不再計算 */{
            // 此輪Rating結束，把現行Rating關閉
            if (isShowingRatingItem()){
                resetCurRatingCriteriaType();/* 如果目前還有顯示，就關閉 */
            }
            return;
        }

        // The flag is cleared only here, so a login rejected by the checks above still leaves the
        // next login countable.
        isFirstLogin = false;

        /* 執行規則1 */
        if (!ratingPreference.isReachLoginAppCount()){
            int loginAppCount = ratingPreference.getLoginAppCount();
            loginAppCount++;
            ratingPreference.setLoginAppCount(loginAppCount);
        }

        // 執行規則2&3&4
        if (!isShowingRatingItem()){
            // 規則3，先問存不存在
            if (ratingPreference.isReachLoginAppCount()){
                // 規則3達標後
                setCurRatingCriteriaType(3);
            }
        } else {
            // 規則4，有評分選項存在後，mute後續事件
            if (getCurRatingCriteriaType() == 3){
                return;
            }

            // 規則2
            resetCurRatingCriteriaType();
            // As on the like path, the other criterion has been stopped, and a reached login
            // counter restarts at 0.
            if (ratingPreference.isReachLoginAppCount()){
                ratingPreference.setLoginAppCount(0);
            }
        }

        // A login counter above 20, such as 21, becomes -1 and ends this trigger.
        if (ratingPreference.getLoginAppCount() > 20){
            ratingPreference.setLoginAppCount(-1);/* 此輪Rating結束 */
        }
    }

    /***
     * 設定評分：播放完整歌曲
     * @param isPlayTrack
     * @param isPlayFullTrack
     */
    public void setPlayTrackRatingCriteria(boolean isPlayTrack, boolean isPlayFullTrack){
        // Only a completed full play counts. A started or partial track returns here.
        if (!(isPlayTrack && isPlayFullTrack)){
            return;
        }

        if (ratingPreference.hasFinishedRating()){
            // Rating 流程完全結束
            return;
        }
        if (ratingPreference.getPlayFullTrackCount() == -1)/* Count為-1時，後續不再計算 */{
            return;
        }

        /* 執行規則1 */
        if (!ratingPreference.isReachPlayFullTrackCount()){
            int playFullTrackCount = ratingPreference.getPlayFullTrackCount();
            playFullTrackCount++;
            ratingPreference.setPlayFullTrackCount(playFullTrackCount);
        }

        // 執行規則2&3&4
        if (!isShowingRatingItem()){
            // 規則3，先問存不存在
            if (ratingPreference.isReachPlayFullTrackCount()){
                // 規則3達標後
                setCurRatingCriteriaType(2);
                // Type 2 is stored before REACH_RATING_PLAY_TRACK is posted.
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REACH_RATING_PLAY_TRACK));
            }
        } else {
            // 規則4，有評分選項存在後，mute後續事件
            if (getCurRatingCriteriaType() == 2){
                return;
            }

            // 規則2
            resetCurRatingCriteriaType();
            // The other criterion has been stopped, and a reached track counter restarts at 0.
            if (ratingPreference.isReachPlayFullTrackCount()){
                ratingPreference.setPlayFullTrackCount(0);
            }
        }

        // A track counter above 150, such as 151, becomes -1 and ends this trigger.
        if (ratingPreference.getPlayFullTrackCount() > 150){
            ratingPreference.setPlayFullTrackCount(-1);/* 此輪Rating結束 */
        }
    }

    /**
     * Reads straight from the preference; this object keeps no copy.
     */
    public int getCurRatingCriteriaType() {
        return ratingPreference.getCurRatingCriteriaType();
    }

    public boolean hasFinishedRating(){
        return ratingPreference.hasFinishedRating();
    }

}
