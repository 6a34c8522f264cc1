/*
 * Fetches a ticket over the network and converts it to the model type. The API client does the
 * request, and the mapper turns its entity into a Ticket. The generic getting entry point unpacks
 * its varargs into the same typed call.
 */
package com.lanretix.android.UtaPass.data.repository.streamaudio;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.lanretix.android.UtaPass.data.api.ticket.TicketApiClient;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class TicketServerDataStore extends AbstractServerDataStore<Ticket> {

    private static final String TAG = "TicketServerDataStore";

    private TicketApiClient ticketAPIClient;
    private StreamAudioMapper mapper;

    public TicketServerDataStore(TicketApiClient ticketAPIClient, StreamAudioMapper mapper) {
        this.ticketAPIClient = ticketAPIClient;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        // Cancels only the API client's in-flight work; the superclass cancel is not called here.
        ticketAPIClient.cancel();
    }

    public Ticket getNormalTicket(String sid, String id) throws APIException {
        // A failed request throws APIException before the mapper runs, so the mapper only ever
        // sees an entity that the client returned.
        TicketEntity entity = ticketAPIClient.requestTicket(sid, id);

        return mapper.toTicket(entity);

    }

    @Override
    public Ticket getting(Object... components) throws APIException {
        // Expects components[0] as the sid and components[1] as the id, both Strings; fewer than
        // two throws ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        return getNormalTicket((String) components[0], (String) components[1]);
    }

}
