package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * One product row of a new order, sent as JSON in jsonOrders. price is the row total and
 * productSpecification the chosen specifications as a JSON string.
 */
public class OrderParams implements Serializable {

    private String userId;
    private String merchantId;
    private String productId;
    private String productSpecification;
    private double price;
    private int buySum;
    private String userAddressId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSpecification(String productSpecification) {
        this.productSpecification = productSpecification;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBuySum(int buySum) {
        this.buySum = buySum;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
