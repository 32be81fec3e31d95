/*
 * Carries one text string, which is null until setText is called.
 */
package com.velleren.BHSearch.Beans;

public class about_model {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
