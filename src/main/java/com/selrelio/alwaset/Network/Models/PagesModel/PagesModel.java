/*
 * Reply of pages/{flag}: value, msg and a list of title-and-body entries, null if data is absent.
 */
package com.selrelio.alwaset.Network.Models.PagesModel;

import java.util.List;

public class PagesModel {
    private boolean value;
    private String msg;
    private List<Datum> data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }
}
