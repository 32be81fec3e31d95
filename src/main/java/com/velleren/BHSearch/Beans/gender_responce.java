package com.velleren.BHSearch.Beans;

/**
 * Reply of get-gender.php; nothing reads its members.
 */
public class gender_responce {
}
