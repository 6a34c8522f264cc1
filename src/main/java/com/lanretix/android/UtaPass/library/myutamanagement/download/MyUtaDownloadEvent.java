/*
 * Event base type with one nested, empty subtype for a no-space error.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

public class MyUtaDownloadEvent {

  public static class NoSpaceLeftErrorEvent extends MyUtaDownloadEvent {

  }
}
