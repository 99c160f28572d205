/*
 * One tab, category or brand from the calls that return HomeTapsModel.
 */
package com.selrelio.alwaset.Network.Models.HomeTapsMOdel;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private int id;
    private String name;
    private String image;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("car_option")
    private String carOption;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getParentId() {
        return parentId;
    }

    public String getCarOption() {
        return carOption;
    }

    /**
     * Returns name, so views that render items through toString, such as an ArrayAdapter in a
     * Spinner, show the name; a null name shows as empty.
     */
    @Override
    public String toString() {
        return name;
    }
}
