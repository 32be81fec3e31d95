package com.velleren.BHSearch.Beans;

/**
 * Reply of register as read by Api_Service.signup: the new client's id.
 */
public class Login_response {
    int success;
    String message;
    String client_id;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getClient_id() {
        return client_id;
    }
}
