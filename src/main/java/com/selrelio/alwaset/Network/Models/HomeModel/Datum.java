/*
 * One product as the feed, search, favourite and similar-product calls return it, filled in by
 * Gson: fields without @SerializedName use their own names as keys, and a missing key leaves 0,
 * false or null. Serializable, so a whole product can go into an Intent extra or Bundle, provided
 * Image is Serializable too.
 */
package com.selrelio.alwaset.Network.Models.HomeModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {
    private int id;
    private String title;
    private String ago;
    private String detail;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("city_name")
    private String cityName;
    private String mobile;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_car_option")
    private String categoryCarOption;
    private String fetis;
    private String fuel;
    /**
     * The JSON key is double, a Java keyword, so the field takes another name and the annotation
     * restores the key; add_product sends the same key.
     */
    @SerializedName("double")
    private String _double;
    private String km;
    private List<Image> image;
    private List<Comment> comments;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("is_follower")
    private boolean isFollower;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAgo() {
        return ago;
    }

    public String getDetail() {
        return detail;
    }

    public String getUserName() {
        return userName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryCarOption() {
        return categoryCarOption;
    }

    public String getFetis() {
        return fetis;
    }

    public String getFuel() {
        return fuel;
    }

    public String getDouble() {
        return _double;
    }

    public String getKm() {
        return km;
    }

    public List<Image> getImage() {
        return image;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    /**
     * The only setters: these two flags can change after the product is read, while the rest stay
     * as the server sent them.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isIsFollower() {
        return isFollower;
    }

    public void setIsFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }
}
