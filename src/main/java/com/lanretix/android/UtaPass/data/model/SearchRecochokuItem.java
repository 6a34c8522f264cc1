package com.lanretix.android.UtaPass.data.model;

/**
 * A LISMO store (Recochoku) product found by search: its store id (opened on tap), title and
 * cover image.
 */
public class SearchRecochokuItem {
    public String id;
    public String title;
    public String imageURL;
}
