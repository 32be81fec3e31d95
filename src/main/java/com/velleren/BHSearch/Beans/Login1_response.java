package com.velleren.BHSearch.Beans;

/**
 * Reply of getClientData.php, update-profile.php and update-doctor-profile.php: the user.
 */
public class Login1_response {
    int success;
    String message;
    User user;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
