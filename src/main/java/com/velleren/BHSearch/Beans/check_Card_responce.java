package com.velleren.BHSearch.Beans;

/**
 * Reply of checkCard.php; nothing reads its members.
 */
public class check_Card_responce {
}
