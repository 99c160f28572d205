/*
 * One entry of my_rooms: body, ago, and the user's id, name and image, with snake_case keys mapped
 * by @SerializedName; a missing user_id reads 0.
 */
package com.selrelio.alwaset.Network.Models.MessagesModel;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private String body;
    private String ago;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_image")
    private String userImage;

    public String getBody() {
        return body;
    }

    public String getAgo() {
        return ago;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }
}
