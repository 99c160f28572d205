/*
 * An id and name pair; a missing id reads 0 and a missing name reads null.
 */
package com.selrelio.alwaset.Network.Models.SpinnerModel;

public class Datum {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
