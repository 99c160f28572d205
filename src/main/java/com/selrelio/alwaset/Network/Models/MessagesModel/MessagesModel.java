/*
 * Reply of my_rooms: value, msg and the room entries; data is null, not empty, when the key is
 * absent.
 */
package com.selrelio.alwaset.Network.Models.MessagesModel;

import java.util.List;

public class MessagesModel {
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
