/*
 * Mutable holder of one list entry's name, filled through the setter after construction; until
 * then the getter returns null.
 */
package com.valtavo.ss.entity;

/**
 * A proxy server as listed to the user. The name is the country in Chinese, or a notice's text.
 */
public class ProxyAddressBean {
    private String addressName;

    public String getAddressName() {
        return this.addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
