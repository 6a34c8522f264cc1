/*
 * Callback interface for the stages of a transfer: initializing, start, bytes transferred and end.
 * Each hook receives the source, the data spec and whether the transfer goes over the network.
 */
package unnamed;

@ApiMarker
public interface TransferListener {
	void onTransferInitializing(androidx.media3.datasource.a source, androidx.media3.datasource.c dataSpec,
								boolean isNetwork, int bufferFillStrategy);

	void onTransferStart(androidx.media3.datasource.a source, androidx.media3.datasource.c dataSpec,
						 boolean isNetwork);

	void onBytesTransferred(androidx.media3.datasource.a source, androidx.media3.datasource.c dataSpec,
							boolean isNetwork);

	void onTransferEnd(androidx.media3.datasource.a source, androidx.media3.datasource.c dataSpec, boolean isNetwork);
}
