/*
 * Maps one page of an XML product listing: a "page_head" with paging data and a help URL, and a
 * "product_list" of products with rights, naming, type and size details. The parser treats both
 * parts as optional, so error-only documents still parse, and checkActualRequiredElements requires
 * both afterwards.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public class KeepPageEntity extends KeepBaseEntity {

    /**
     * next_page, count and help_url are required; only last_date may be missing, in which case it
     * stays null.
     */
    @Root
    public static class PageHead {

        @Element(name = "next_page")
        public int nextPage;

        @Element(name = "count")
        public int count;

        @Element(name = "last_date", required = false)
        public String lastDate;

        @Element(name = "help_url")
        public String helpURL;
    }

    @Root
    public static class KeepProduct {

        /**
         * Each product must have right_status, right_date, track_count, contents_type, artist_id,
         * newdrm, rights_num and keep_type; a product missing any of them fails to parse.
         */
        @Element(name = "product_mmid", required = false)
        public String productMMId;

        @Element(name = "right_status")
        public int rightStatus;

        @Element(name = "right_date")
        public String rightDate;

        @Element(name = "product_name", required = false)
        public String productName;

        @Element(name = "artist_name", required = false)
        public String artistName;

        @Element(name = "track_count")
        public int trackCount;

        @Element(name = "album_product_id", required = false)
        public String albumProductId;

        @Element(name = "contents_type")
        public int contentType;

        @Element(name = "artist_id")
        public String artistId;

        @Element(name = "product_kana", required = false)
        public String productKana;

        @Element(name = "artist_kana", required = false)
        public String artistKana;

        @Element(name = "newdrm")
        public int newDRM;

        @Element(name = "rights_num")
        public String rightNum;

        @Element(name = "keep_type")
        public int keepType;

        /**
         * size, hires_bit and hires_rate arrive as strings and are not converted here; each is
         * null when absent.
         */
        @Element(name = "size", required = false)
        public String size;

        @Element(name = "hires_bit", required = false)
        public String hiresBit;

        @Element(name = "hires_rate", required = false)
        public String hiresRate;
    }

    @Element(name = "page_head", required = false)
    public PageHead pageHead;

    @ElementList(name = "product_list", required = false)
    public List<KeepProduct> keepProductList;

    /**
     * Checks the head before the list, so the message names page_head when both are missing.
     */
    @Override
    public void checkActualRequiredElements() throws ElementException {
        if (pageHead == null) {
            throw new ElementException("page_head is required");
        }
        if (keepProductList == null) {
            throw new ElementException("product_list is required");
        }
    }
}
