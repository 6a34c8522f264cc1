/*
 * Declares the autocomplete lookup: for a sid and a partial keyword, return suggested keyword
 * strings or throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.searchautocomplete;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface SearchAutocompleteRepository extends NewRepository<List<String>> {
    List<String> getAutocompleteList(String sid, String keyword) throws APIException;
}
