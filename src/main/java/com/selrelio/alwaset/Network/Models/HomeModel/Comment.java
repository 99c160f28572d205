/*
 * One comment on a product; Gson maps user_name to userName. It is Serializable because Datum
 * holds these in a list and is Serializable itself.
 */
package com.selrelio.alwaset.Network.Models.HomeModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {
    private String comment;
    private String ago;
    @SerializedName("user_name")
    private String userName;

    public String getComment() {
        return comment;
    }

    public String getAgo() {
        return ago;
    }

    public String getUserName() {
        return userName;
    }
}
