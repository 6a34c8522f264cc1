/*
 * Empty class with no fields or methods; only its type distinguishes instances.
 */
package com.lanretix.android.UtaPass.data.model;

public class DetailShowMoreInfo {
}
