/*
 * Pairs an int success flag with a list of qmodel entries held in product, and that list is
 * returned as held, not copied.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of questions.php: the questions.
 */
public class questions_responce {
    int success;
    ArrayList<qmodel> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<qmodel> getProduct() {
        return product;
    }
}
