package com.velleren.BHSearch.Beans;

/**
 * Reply of sendotp; nothing reads its members.
 */
public class Verify_Model {
}
