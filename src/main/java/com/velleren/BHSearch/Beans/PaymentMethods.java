package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-payment-methods.php: the card price and the methods (0 cash, 1 credit, 2 debit).
 */
public class PaymentMethods {
    double card_price;
    ArrayList<Method> product;

    public double getCard_price() {
        return card_price;
    }

    public ArrayList<Method> getProduct() {
        return product;
    }

    /**
     * One payment method; display "1" shows it.
     */
    public static class Method {
        String id;
        String name;
        String display;
        String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDisplay() {
            return display;
        }

        public String getImage() {
            return image;
        }
    }
}
