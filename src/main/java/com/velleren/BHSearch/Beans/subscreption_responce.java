package com.velleren.BHSearch.Beans;

/**
 * Reply of offer-subscribe.php; nothing reads its members.
 */
public class subscreption_responce {
}
