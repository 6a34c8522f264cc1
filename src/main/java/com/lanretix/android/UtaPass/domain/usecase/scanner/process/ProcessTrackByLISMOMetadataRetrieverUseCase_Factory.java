/*
 * Supplies ProcessTrackByLISMOMetadataRetrieverUseCase instances through Dagger's Factory
 * interface. It keeps a Provider for the retriever, and get asks that provider for a retriever on
 * each call and passes it to newInstance, which calls the use case constructor. Nothing is cached,
 * so each get builds a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.lismo.metadata.LismoMetadataRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTrackByLISMOMetadataRetrieverUseCase_Factory
    implements Factory<ProcessTrackByLISMOMetadataRetrieverUseCase> {
  private final Provider<LismoMetadataRetriever> retrieverProvider;

  public ProcessTrackByLISMOMetadataRetrieverUseCase_Factory(
      Provider<LismoMetadataRetriever> retrieverProvider) {
    this.retrieverProvider = retrieverProvider;
  }

  public static ProcessTrackByLISMOMetadataRetrieverUseCase_Factory create(
      Provider<LismoMetadataRetriever> retrieverProvider) {
    return new ProcessTrackByLISMOMetadataRetrieverUseCase_Factory(retrieverProvider);
  }

  /**
   * Builds the use case straight from a retriever the caller already holds; get delegates here.
   */
  public static ProcessTrackByLISMOMetadataRetrieverUseCase newInstance(
      LismoMetadataRetriever retriever) {
    return new ProcessTrackByLISMOMetadataRetrieverUseCase(retriever);
  }

  @Override
  public ProcessTrackByLISMOMetadataRetrieverUseCase get() {
    return newInstance(retrieverProvider.get());
  }
}
