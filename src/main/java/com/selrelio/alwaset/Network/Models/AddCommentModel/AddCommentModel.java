/*
 * Reply to add_comment; value is a String, so a JSON true arrives as the text "true" and callers
 * compare text, not a boolean.
 */
package com.selrelio.alwaset.Network.Models.AddCommentModel;

import com.selrelio.alwaset.Network.Models.HomeModel.Datum;

public class AddCommentModel {
    private String value;
    private String msg;
    // the commented product, with all its comments
    private Datum data;

    public String getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public Datum getData() {
        return data;
    }
}
