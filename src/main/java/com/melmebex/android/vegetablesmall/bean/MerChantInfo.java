package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant's page: the merchant, its goods in the chosen order and its comma-joined banner
 * images.
 */
public class MerChantInfo implements Serializable {

    private MerchantBean merchant;
    private List<ProductBean> product;
    private String bannerLogo;

    public MerchantBean getMerchant() {
        return merchant;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public String getBannerLogo() {
        return bannerLogo;
    }
}
