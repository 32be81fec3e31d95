package com.velleren.BHSearch.Beans;

/**
 * Reply of login, register, profile, forget and delete-account: the user and the auth token.
 */
public class newLoginResp {
    boolean success;
    String msg;
    Payload payload;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * The signed-in user and the auth token.
     */
    public static class Payload {
        User user;
        String token;

        public User getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }
    }
}
