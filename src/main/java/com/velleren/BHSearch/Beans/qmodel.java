package com.velleren.BHSearch.Beans;

/**
 * One question with its answer (content).
 */
public class qmodel {
    String title;
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
