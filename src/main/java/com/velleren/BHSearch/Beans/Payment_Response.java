/*
 * Holds a payment reply: an int success value and a product list of nested Payment entries, each
 * carrying one PaymentID string. Every value stays 0 or null until its setter runs, and getProduct
 * returns the stored list itself.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class Payment_Response {
    int success;
    ArrayList<Payment> product;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<Payment> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Payment> product) {
        this.product = product;
    }

    public static class Payment {

        String  PaymentID;

        public String getPaymentID() {
            return PaymentID;
        }

        public void setPaymentID(String paymentID) {
            PaymentID = paymentID;
        }
    }
}
