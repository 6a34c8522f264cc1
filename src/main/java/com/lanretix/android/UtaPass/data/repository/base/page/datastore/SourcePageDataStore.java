/*
 * Fetches a page for a param from a source and returns the page paired with a param; it may fail
 * with APIException.
 */
package com.lanretix.android.UtaPass.data.repository.base.page.datastore;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;

public interface SourcePageDataStore<P extends Page, A extends PageParam> {

    Pair<P, A> getPage(A pageParam) throws APIException;

}
