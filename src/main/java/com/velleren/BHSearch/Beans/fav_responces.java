package com.velleren.BHSearch.Beans;

/**
 * Reply of the favourit POST and DELETE: success flag and message.
 */
public class fav_responces {
    boolean success;
    String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
