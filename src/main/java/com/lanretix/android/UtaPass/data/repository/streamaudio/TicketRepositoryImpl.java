/*
 * Repository that forwards ticket requests straight to the server data store, with no caching or
 * local state of its own.
 */
package com.lanretix.android.UtaPass.data.repository.streamaudio;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;

public class TicketRepositoryImpl implements TicketRepository {

    private TicketServerDataStore ticketServerDataStore;

    public TicketRepositoryImpl(TicketServerDataStore ticketServerDataStore) {
        this.ticketServerDataStore = ticketServerDataStore;
    }

    @Override
    public Ticket getNormalTicket(String sid, String id) throws APIException {
        // Each call reaches the server; an APIException from the store passes through to the
        // caller unchanged.
        return ticketServerDataStore.getNormalTicket(sid, id);
    }

}
