package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * A product category, shown as one tab.
 */
public class ProductTypeBean implements Serializable {

    private String id;
    private String productTypeName;

    public String getId() {
        return id;
    }

    public String getProductTypeName() {
        return productTypeName;
    }
}
