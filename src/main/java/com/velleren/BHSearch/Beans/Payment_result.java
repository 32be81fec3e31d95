package com.velleren.BHSearch.Beans;

/**
 * Reply of payment-result.php; nothing reads its members.
 */
public class Payment_result {
}
