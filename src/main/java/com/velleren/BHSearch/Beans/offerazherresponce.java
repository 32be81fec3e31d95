package com.velleren.BHSearch.Beans;

/**
 * Reply of getOffers.php; nothing reads its members.
 */
public class offerazherresponce {
}
