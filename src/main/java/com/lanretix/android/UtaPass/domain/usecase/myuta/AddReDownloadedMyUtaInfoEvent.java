/*
 * An empty final class with no fields or methods, so an instance carries no data beyond its type.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

public final class AddReDownloadedMyUtaInfoEvent {
}
