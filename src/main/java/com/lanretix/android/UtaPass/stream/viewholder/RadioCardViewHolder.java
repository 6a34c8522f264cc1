/*
 * Renders one radio program card: program name, DJ name, station logo, DJ avatar with a blurred
 * copy, and a play button. updateContent reads a RadioInfo plus a data array carrying playback
 * state and a module name, stores both, and configures the play button through setPlayButton. The
 * stored radioInfo and moduleName are read again when the card is tapped, so clicks report
 * whatever the latest bind supplied. The callback from the constructor goes to both the play
 * button and the card click.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.radio.RadioDjInfo;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.view.callback.RadioPlaylistCallback;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class RadioCardViewHolder extends BaseImageViewHolder {
    private static final String UTAPASS_UNIQUE_STATION_ID = "XZQfran_-4t73K5uDW";


    /**
     * Written by updateContent and read later by setPlayButton and the card click handler.
     */
    private RadioInfo radioInfo;
    private String moduleName;

    // R.id
    @BindView(R.id.item_radio_root_layout)
    public CardView layout;
    @BindView(R.id.item_radio_program_name)
    public TextView programName;
    @BindView(R.id.item_radio_dj_name)
    public TextView djName;
    @BindView(R.id.item_radio_avatar)
    public ImageView avatar;
    @BindView(R.id.item_radio_avatar_blur)
    public ImageView avatarBlur;
    @BindView(R.id.item_radio_logo)
    public ImageView logo;
    @BindView(R.id.item_radio_play)
    public PlaylistPlayButton playButton;

    /**
     * Shared by the play button and the card click, so both report to the same receiver.
     */
    private RadioPlaylistCallback callback;

    public RadioCardViewHolder(View itemView, RadioPlaylistCallback callback) {
        super(itemView);
        this.callback = callback;
    }


    /**
     * Configures the play button from radioInfo and moduleName, which updateContent must set
     * before calling this method.
     */
    private void setPlayButton(String playlistId, int playbackStatus, int bufferStatus) {
        playButton.setRadioPlaylistInfo(radioInfo, PlaylistPlayButton.Type.RADIO_STREAM_PLAYLIST);
        playButton.setRadioPlaylistCallback(callback);
        // The position is reported 1-based: layout position 0 becomes "1".
        playButton.setModuleData(moduleName, String.valueOf(getLayoutPosition() + 1));
        playButton.switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        // set layout width
        if (layout.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Only a MATCH_PARENT card is resized, to screen width minus 16 dp on each side. For
            // example, if 16 dp converts to 48 px, the padding is 96, and a 1080 px wide screen
            // gives a width of 984.
            int padding = LayoutUtil.convertDpToPixel(itemView.getContext(), 16) * 2;
            layout.getLayoutParams().width = itemView.getContext().getResources().getDisplayMetrics().widthPixels - padding;
        }
    }

    @Override
    public void updateContent(Object contentItem, int playlistIndex, Object... data) {
        // Any other item type leaves the card as it was.
        if (!(contentItem instanceof RadioInfo)) {
            return;
        }

        radioInfo = (RadioInfo) contentItem;

        // The DJ name is shown only when the program lists at least one DJ; otherwise it is cleared.
        if (!radioInfo.getRadioProgram().getDjInfoList().isEmpty()) {
            djName.setText(radioInfo.artist.name);
        } else {
            djName.setText("");
        }

        programName.setText(radioInfo.getRadioProgram().getName());

        // data must hold a String playlist id, an int playback status, an int buffer status, and a
        // String module name, in that order. Fewer than four entries throws
        // ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException. moduleName is
        // assigned before setPlayButton because that method reads it.
        moduleName = (String) data[3];

        setPlayButton((String) data[0], (int) data[1], (int) data[2]);

        startImageWithCrossFade(logo, radioInfo.getRadioStation().getBwLogoUrl(), 0);

        // With no DJs, the avatar shows the placeholder and the blur is given an empty URL;
        // otherwise the first DJ in the list is used.
        if (radioInfo.getRadioProgram().getDjInfoList().isEmpty()) {
            avatar.setImageResource(R.drawable.img_no_dj);
            startImageWithBlur(avatarBlur, "", 0);
        } else {
            RadioDjInfo djInfo = (RadioDjInfo) radioInfo.getRadioProgram().getDjInfoList().get(0);
            // An empty photo URL shows the placeholder without loading anything; the blur call
            // below still gets the URL unchanged.
            if (djInfo.getPhotoUrl().isEmpty()) {
                avatar.setImageResource(R.drawable.img_no_dj);
            } else {
                ImageLoader.setRoundedImageIntoImageView(itemView.getContext(), avatar, djInfo.getPhotoUrl(), R.drawable.img_no_dj);
            }
            startImageWithBlur(avatarBlur, djInfo.getPhotoUrl(), 0, 100);
        }
    }

    @OnClick(R.id.item_radio_root_layout)
    public void onClickItemRadioRootLayout(View view) {
        // Sends the radioInfo and moduleName from the latest updateContent, with the same 1-based
        // position the play button uses.
        callback.onClickRadioCard(radioInfo, moduleName, String.valueOf(getLayoutPosition() + 1));
    }

}
