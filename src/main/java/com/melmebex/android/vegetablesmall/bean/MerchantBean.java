/*
 * Holds one merchant as read from a backend reply: its name, logo address, main business,
 * introduction and contact fields. There are no setters or constructors, so the fields are filled
 * from outside by reflection, as a JSON parser does, and read through getters.
 */
package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * A merchant (brand) with its contact details. introduction is an HTML fragment.
 */
public class MerchantBean implements Serializable {

    private String id;
    private String merchantName;
    private String logoUrl;
    private String majorBusiness;
    /**
     * Raw markup, so a view that shows it has to render HTML rather than set it as plain text.
     */
    private String introduction;
    private String address;
    private String contact;
    private String telephone;
    private String wechat;
    private String officialWebsite;

    public String getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMajorBusiness() {
        return majorBusiness;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }
}
