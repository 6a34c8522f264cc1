/*
 * Maps an XML download check response into a "check_head" and a "check_list". The head holds a
 * count, both download flags, a domain and session fields, and each list entry carries a ticket.
 * The parser treats both parts as optional, and checkActualRequiredElements requires them
 * afterwards.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public class KeepDownloadEntity extends KeepBaseEntity {

    /**
     * Every head element is required, including both "session_id" and "sesson_id", so a head
     * lacking either one fails to parse.
     */
    @Root
    public static class CheckHead {

        @Element(name = "count")
        public int count;

        @Element(name = "oazukari_flag")
        public int keepDownloadFlag;

        @Element(name = "ohikosi_flag")
        public int moveDownloadFlag;

        @Element(name = "dl_domain")
        public String domain;

        @Element(name = "session_id")
        public String sessionId;

        @Element(name = "sesson_id")
        public String sessonId;
    }

    @Root
    public static class Check {

        /**
         * An entry may name a track, an album or neither; only "ticket" must be present.
         */
        @Element(name = "product_mmid", required = false)
        public String productMMId;

        @Element(name = "album_product_id", required = false)
        public String albumProductId;

        @Element(name = "ticket")
        public String ticket;
    }

    @Element(name = "check_head", required = false)
    public CheckHead checkHead;

    @ElementList(name = "check_list", required = false)
    public List<Check> checkList;

    @Override
    public void checkActualRequiredElements() throws ElementException {
        if (checkHead == null) {
            throw new ElementException("check_head is required");
        }
        if (checkList == null) {
            throw new ElementException("check_list is required");
        }
    }
}
