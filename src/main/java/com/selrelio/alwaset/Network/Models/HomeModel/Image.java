/*
 * A serializable holder for one image string, exposed through getImage.
 */
package com.selrelio.alwaset.Network.Models.HomeModel;

import java.io.Serializable;

public class Image implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
