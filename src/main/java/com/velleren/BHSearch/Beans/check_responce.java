package com.velleren.BHSearch.Beans;

/**
 * Reply of check_number as read by Api_Service.checkExist1; nothing reads its members.
 */
public class check_responce {
}
