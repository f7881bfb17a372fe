package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * A product as listed. logoUrl may hold several comma-joined image addresses. In the collection
 * list id is the collection's id.
 */
public class ProductBean implements Serializable {

    private String id;
    private String productName;
    private String logoUrl;
    private String price;
    private String oldPrice;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }
}
