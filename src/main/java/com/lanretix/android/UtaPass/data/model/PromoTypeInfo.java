/*
 * Holds the id and title of one promo type, both starting non-null; PromoMapper fills it from a
 * PromoEventBean.TypeBean.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.NonNull;

public class PromoTypeInfo {
    public String id;
    public String title;

    public PromoTypeInfo() {
        this.id = "";
        this.title = "";
    }

    @Override
    @NonNull
    public String toString() {
        return "PromoDataInfo{" +
                "id=" + id +
                ", title='" + title +
                '}';
    }
}
