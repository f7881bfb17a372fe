/*
 * Holds the user's identity and profile fields: account and display names, phone, avatar address
 * and invitation code. Only getters exist, so the values come in through deserialisation.
 */
package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * The logged-in user, as the backend returns it and PreferencesHelper stores it.
 */
public class UserInfo implements Serializable {

    /**
     * The user's key, as OrderParams.setUserId takes it when an order is built.
     */
    private String id;
    private String accountName;
    private String userName;
    private String userPhone;
    private String headerUrl;
    private String invitationCode;

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getInvitationCode() {
        return invitationCode;
    }
}
