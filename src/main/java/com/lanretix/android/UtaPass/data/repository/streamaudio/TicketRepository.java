/*
 * Fetches a playback ticket for a stream, keyed by a session id and an item id.
 */
package com.lanretix.android.UtaPass.data.repository.streamaudio;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;

public interface TicketRepository {

    Ticket getNormalTicket(String sid, String id) throws APIException;

}
