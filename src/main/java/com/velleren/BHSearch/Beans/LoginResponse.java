package com.velleren.BHSearch.Beans;

/**
 * Reply of edit-client.php and update-token.php; nothing reads its members.
 */
public class LoginResponse {
}
