package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A placed order and the product rows it holds.
 */
public class Order implements Serializable {

    private String id;
    private List<OrdersBean> orders;

    public String getId() {
        return id;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * One product row of an order: its product, price and count (buySum).
     */
    public static class OrdersBean implements Serializable {

        private String productName;
        private String logoUrl;
        private double price;
        private int buySum;

        public String getProductName() {
            return productName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public double getPrice() {
            return price;
        }

        public int getBuySum() {
            return buySum;
        }
    }
}
