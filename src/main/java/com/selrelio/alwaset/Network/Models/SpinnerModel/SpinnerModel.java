/*
 * Envelope of value, msg and a list of id-and-name pairs, the same shape as the other list
 * replies.
 */
package com.selrelio.alwaset.Network.Models.SpinnerModel;

import java.util.List;

public class SpinnerModel {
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
