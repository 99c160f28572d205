package com.selrelio.alwaset.Network.Models.HomeModel;

/**
 * Pagination links. Only the next page is read.
 */
public class Links {
    // the next page's full URL, or null on the last page
    private String next;

    public String getNext() {
        return next;
    }
}
