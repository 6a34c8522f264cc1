/*
 * Fetches a campaign's playlist beans from the campaigns API by id and maps them into one Channel.
 * Cancelling stops both the base store and the API client.
 */
package com.lanretix.android.UtaPass.data.repository.campaigns;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.campaigns.CampaignsAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class CampaignsOfSppOnDemandServerDataStore extends AbstractServerDataStore<Channel> {
    private CampaignsAPIClient campaignsAPIClient;
    private ChannelMapper channelMapper;

    public CampaignsOfSppOnDemandServerDataStore(CampaignsAPIClient campaignsAPIClient, ChannelMapper channelMapper) {
        this.campaignsAPIClient = campaignsAPIClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public Channel getting(Object... arguments) throws APIException {
        // The first argument must be the campaign id as a String. No argument throws
        // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        String id = (String) arguments[0];
        // The API call, getData() and getPlaylistBeans() are chained with no null checks between
        // them.
        return channelMapper.toChannel(campaignsAPIClient.getCampaignsList(id).getData().getPlaylistBeans());
    }

    @Override
    public void cancel() {
        // Runs the base store's cancel before stopping the API client's request.
        super.cancel();
        campaignsAPIClient.cancel();
    }
}
