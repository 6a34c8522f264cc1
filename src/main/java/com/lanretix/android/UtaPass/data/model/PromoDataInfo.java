/*
 * Plain mutable model for one promo event, filled by PromoMapper; the constructor gives every
 * field a non-null default and toString prints them all.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PromoDataInfo {
    public String id;
    public String title;
    public String description;
    public String coverUrl;
    public String url;
    public long startedAt;
    public long endedAt;
    public int order;
    public List<PromoTypeInfo> typeList;

    public PromoDataInfo() {
        this.id = "";
        this.title = "";
        this.description = "";
        this.coverUrl = "";
        this.url = "";
        this.startedAt = 0;
        this.endedAt = 0;
        // PromoMapper never assigns order, so mapped entries keep -1 until other code sets it.
        this.order = -1;
        // Starts as an empty mutable ArrayList so toString can call typeList.toString() without a
        // null check.
        this.typeList = new ArrayList<>();
    }

    @Override
    @NonNull
    public String toString() {
        return "PromoDataInfo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", url='" + url + '\'' +
                ", startedAt='" + startedAt + '\'' +
                ", endedAt='" + endedAt + '\'' +
                ", order='" + order + '\'' +
                ", typeList='" + typeList.toString() + '\'' +
                '}';
    }
}
