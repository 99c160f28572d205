/*
 * One entry of pages/{flag}: a title and body text.
 */
package com.selrelio.alwaset.Network.Models.PagesModel;

public class Datum {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
