/*
 * Paged product reply: data holds this page's products and links the paging info, whose next link
 * can be passed back as the @Url of the next request.
 */
package com.selrelio.alwaset.Network.Models.HomeModel;

import java.util.List;

public class HomeProductsModel {
    private boolean value;
    private String msg;
    private List<Datum> data;
    private Links links;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }
}
