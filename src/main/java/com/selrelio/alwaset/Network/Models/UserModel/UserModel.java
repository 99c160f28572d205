/*
 * Reply carrying one user: data is a single object, not a list, and is null when the key is
 * absent.
 */
package com.selrelio.alwaset.Network.Models.UserModel;

public class UserModel {
    private boolean value;
    private String msg;
    private Data data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }
}
