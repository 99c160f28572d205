/*
 * Shared value, msg and data reply of add_favourite, spam, follow_product and logout; a missing
 * value reads false, and data, read as text, gives a number as its digits.
 */
package com.selrelio.alwaset.Network.Models.GenralResponse;

public class GeneralResponse {
    private boolean value;
    private String msg;
    private String data;

    public boolean getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
