/*
 * One notification entry holding only its body; Gson ignores any other JSON keys.
 */
package com.selrelio.alwaset.Network.Models.NotificationModel;

public class Datum {
    private String body;

    public String getBody() {
        return body;
    }
}
