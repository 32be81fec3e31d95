package com.velleren.BHSearch.Beans;

/**
 * Reply of notifications; nothing reads its members.
 */
public class noti_responce {
}
