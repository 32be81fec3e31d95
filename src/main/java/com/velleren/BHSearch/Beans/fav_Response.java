package com.velleren.BHSearch.Beans;

/**
 * Reply of add-fav.php, get-fav.php and logout.php: success flag and message.
 */
public class fav_Response {
    int success;
    String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
