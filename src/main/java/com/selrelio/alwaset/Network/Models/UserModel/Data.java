/*
 * A user record as Gson reads it: username has no @SerializedName, so the key must be exactly
 * "username", while city_id maps to cityId; missing numbers read 0.
 */
package com.selrelio.alwaset.Network.Models.UserModel;

import com.google.gson.annotations.SerializedName;

public class Data {
    private int id;
    private String username;
    private String mobile;
    @SerializedName("city_id")
    private int cityId;
    private String token;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCityId() {
        return cityId;
    }

    public String getToken() {
        return token;
    }
}
