/*
 * Declares an empty public class with no fields or methods.
 */
package com.velleren.BHSearch;

public class jj {
}
