package com.velleren.BHSearch.Beans;

/**
 * Reply of contacts; nothing reads its members.
 */
public class Contact_Response {
}
