package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data: the banner image, recommended merchants and recommended goods.
 */
public class HomeData implements Serializable {

    private String bannerLogo;
    private List<MerchantBean> merchant;
    private List<ProductBean> product;

    public String getBannerLogo() {
        return bannerLogo;
    }

    public List<MerchantBean> getMerchant() {
        return merchant;
    }

    public List<ProductBean> getProduct() {
        return product;
    }
}
