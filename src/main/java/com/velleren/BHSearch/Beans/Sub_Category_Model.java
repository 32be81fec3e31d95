package com.velleren.BHSearch.Beans;

/**
 * Reply of get-sub-category-by-id.php; nothing reads its members.
 */
public class Sub_Category_Model {
}
