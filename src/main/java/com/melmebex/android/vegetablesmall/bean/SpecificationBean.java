package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * One specification of a product: its style name and unit price.
 */
public class SpecificationBean implements Serializable {

    private String style;
    private double price;

    public String getStyle() {
        return style;
    }

    public double getPrice() {
        return price;
    }
}
