/*
 * A typed request builder whose static factories each create a fresh instance, apply one
 * BaseRequestBuilder option and cast the result back to this type. The option is defaults, a disk
 * cache factory, a transition factory or an animation id. equals also requires the other object to
 * be a TranscodeRequestBuilder before deferring to the superclass. hashCode stays the superclass
 * hash, so equal builders still hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TranscodeRequestBuilder<TranscodeType> extends BaseRequestBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
	@NonNull
	public static <TranscodeType> TranscodeRequestBuilder<TranscodeType> createDefault() {
		return (TranscodeRequestBuilder) new TranscodeRequestBuilder().defaults();
	}

	@NonNull
	public static <TranscodeType> TranscodeRequestBuilder<TranscodeType> withFactory(@NonNull DiskCache.DiskCacheFactory factory) {
		return (TranscodeRequestBuilder) new TranscodeRequestBuilder().factory(factory);
	}

	@NonNull
	public static <TranscodeType> TranscodeRequestBuilder<TranscodeType> withTransition(@NonNull RequestFactory<? super TranscodeType> requestFactory) {
		return (TranscodeRequestBuilder) new TranscodeRequestBuilder().transition(requestFactory);
	}

	@NonNull
	public static <TranscodeType> TranscodeRequestBuilder<TranscodeType> withTransitionId(int viewAnimationId) {
		return (TranscodeRequestBuilder) new TranscodeRequestBuilder().transitionId(viewAnimationId);
	}

	@Override
	public boolean equals(Object o) {
		return (o instanceof TranscodeRequestBuilder) && super.equals(o);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
