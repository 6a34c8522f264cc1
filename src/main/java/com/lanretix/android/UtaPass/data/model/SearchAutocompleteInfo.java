/*
 * Holds one autocomplete suggestion text; toString wraps it for logging.
 */
package com.lanretix.android.UtaPass.data.model;

public class SearchAutocompleteInfo {
    public String text;

    @Override
    public String toString() {
        return "SearchAutocompleteInfo{" +
                "text='" + text + '\'' +
                '}';
    }
}
