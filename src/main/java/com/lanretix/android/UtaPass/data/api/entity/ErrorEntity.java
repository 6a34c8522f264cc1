/*
 * Error body read by APICaller.parseAPIError, which takes the first entry of "errors" when that
 * list is non-empty and otherwise falls back to the single "error" object.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorEntity {
    public static class ErrorBean {
        @SerializedName("code")
        public String code;
        @SerializedName("status")
        public String status;
        @SerializedName("title")
        public String title;
        @SerializedName("detail")
        public String detail;
    }

    @SerializedName("error")
    public ErrorBean error;

    @SerializedName("errors")
    public List<ErrorBean> errors;
}
