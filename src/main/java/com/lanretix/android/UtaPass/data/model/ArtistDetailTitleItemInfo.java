/*
 * Declares a class with no fields or methods, so an instance carries only its type.
 */
package com.lanretix.android.UtaPass.data.model;

public class ArtistDetailTitleItemInfo{
}
