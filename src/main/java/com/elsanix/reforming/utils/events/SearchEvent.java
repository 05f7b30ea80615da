package com.elsanix.reforming.utils.events;

/**
 * Carries a search-history key tapped in the history list.
 */
public class SearchEvent {
    private String searchKey;

    public SearchEvent(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
