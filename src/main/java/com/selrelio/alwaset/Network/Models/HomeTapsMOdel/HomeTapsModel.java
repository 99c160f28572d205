/*
 * Shared reply of home_taps, categories and brands: value, msg and the entry list, which is null
 * when data is absent.
 */
package com.selrelio.alwaset.Network.Models.HomeTapsMOdel;

import java.util.List;

public class HomeTapsModel {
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
