package com.velleren.BHSearch.Beans;

/**
 * Reply of delete-comment.php; nothing reads its members.
 */
public class Sub_Cat_Images_Model1 {
}
