/*
 * Callback through which a radio list reports two user actions: starting a radio with a given play
 * source, and tapping a radio card identified by its title and id.
 */
package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;

public interface RadioPlaylistCallback {
    void onPlayRadio(RadioInfo radioInfo, String playSource);
    /**
     * Click on radio card
     */
    void onClickRadioCard(RadioInfo radioInfo, String cardTitle, String cardId);

}
