/*
 * Holds one cart row as read from a backend reply, with read-only getters and no setters. A row
 * pairs a product with its chosen specifications and count.
 */
package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cart row. id is the merchant's id and cartId the row's own; productLogo may hold several
 * comma-joined image addresses.
 */
public class ShopCarProductBean implements Serializable {

    private String id;
    private String cartId;
    private String productId;
    private String productName;
    private String productLogo;
    private String logoUrl;
    private double price;
    /**
     * How many of this product the row holds.
     */
    private int buySum;
    /**
     * The cart receives specifications as a parsed list, while OrderParams sends them back as a
     * JSON string.
     */
    private List<SpecificationBean> productSpecification;

    public String getId() {
        return id;
    }

    public String getCartId() {
        return cartId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductLogo() {
        return productLogo;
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

    public List<SpecificationBean> getProductSpecification() {
        return productSpecification;
    }
}
