/*
 * Pairs an int exist value with a token string; exist is 0 and token is null until their setters
 * run.
 */
package com.velleren.BHSearch.Beans;

public class checkobj {

    int exist;
    String token;


    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
