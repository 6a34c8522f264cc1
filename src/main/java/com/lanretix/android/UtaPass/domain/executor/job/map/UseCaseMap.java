/*
 * Contract for storing queued use cases by string id and finding or removing them by id or by any
 * matching tag.
 */
package com.lanretix.android.UtaPass.domain.executor.job.map;

import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

public interface UseCaseMap {

    void add(String id, UseCase useCase);

    void clear();

    UseCase getUseCaseById(String id);

    List<UseCase> getUseCaseByTag(List<String> tags);

    boolean isContain(String id);

    void removeById(String id);

    void removeByTags(List<String> tags);

    int size();
}
