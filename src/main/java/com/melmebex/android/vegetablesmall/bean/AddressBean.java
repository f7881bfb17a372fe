package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * A saved delivery address. address holds "name/phone/address" in one string.
 */
public class AddressBean implements Serializable {

    private String id;
    private String address;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }
}
