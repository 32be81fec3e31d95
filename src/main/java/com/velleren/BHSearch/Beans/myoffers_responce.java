package com.velleren.BHSearch.Beans;

/**
 * Reply of my-offers.php; nothing reads its members.
 */
public class myoffers_responce {
}
