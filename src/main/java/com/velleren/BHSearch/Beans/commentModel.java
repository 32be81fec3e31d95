package com.velleren.BHSearch.Beans;

/**
 * Request body of add-comment.php and edit-comment.php; nothing fills its members.
 */
public class commentModel {
}
