/*
 * Contract for the My Uta song list: paged fetching of StreamAudio items controlled by policy bit
 * flags, a hasNext check for further pages, and register or refund of single tracks.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface MyUtaRepository extends NewRepository<List<StreamAudio>> {
    /**
     * Bit flags that can be OR-ed together: LOCAL_IF_HAS_CACHED is bit 0 (value 1) and
     * GET_NEXT_FROM_SERVER is bit 4 (value 16), so a policy of 17 requests both.
     */
    class Policy {
        public static final int LOCAL_IF_HAS_CACHED = 1;
        public static final int GET_NEXT_FROM_SERVER = 1 << 4;
    }

    class ErrorCode {
        public static final String REGISTER_INSUFFICIENT_QUOTA = "10";
        public static final String REFUND_QUOTA_FULL = "11";
        public static final String REGISTER_DUPLICATED = "12";
        public static final String REFUND_STILL_AUTHORIZED = "13";
    }

    void clear();

    List<StreamAudio> getStreamAudios(int policy, String requestId) throws APIException;

    boolean hasNext();

    boolean refund(String requestId, TrackProperty trackProperty) throws APIException;

    boolean register(String requestId, TrackProperty trackProperty) throws APIException;
}
