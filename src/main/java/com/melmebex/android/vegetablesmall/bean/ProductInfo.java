package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product's detail page: the listed product's fields, its merchant, whether the user collected it
 * (isCollection 1) and, under product, its specifications and HTML introduction.
 */
public class ProductInfo extends com.melmebex.android.vegetablesmall.bean.ProductBean {

    private int isCollection;
    private MerchantBean merchant;
    private ProductBean product;

    public int getIsCollection() {
        return isCollection;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * The product's specifications and its introduction as an HTML fragment.
     */
    public static class ProductBean implements Serializable {

        private List<SpecificationBean> specification;
        private String introduction;

        public List<SpecificationBean> getSpecification() {
            return specification;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
