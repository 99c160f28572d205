/*
 * Reply to add_product: value flags success and msg holds the server's message; missing keys read
 * as false and null.
 */
package com.selrelio.alwaset.Network.Models.AddProductModel;

public class AddProductModel {
    private boolean value;
    private String msg;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
