package com.velleren.BHSearch.Beans;

/**
 * Reply of check_number as read by Api_Service.checkExist; nothing reads its members.
 */
public class Check {
}
