package com.syrotro.funkyfonts.database.entity;

/**
 * One font style from the remote "styletype" node. A locktype of "N" is usable; "Y" is locked
 * until it is bought, with styleid as the product id.
 */
public class StyleType {

    private int styleid;
    private String inappid;
    private String locktype;
    private String sample;
    private String stylename;

    public int getStyleid() {
        return styleid;
    }

    public void setStyleid(int styleid) {
        this.styleid = styleid;
    }

    public String getInappid() {
        return inappid;
    }

    public void setInappid(String inappid) {
        this.inappid = inappid;
    }

    public String getLocktype() {
        return locktype;
    }

    public void setLocktype(String locktype) {
        this.locktype = locktype;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public String getStylename() {
        return stylename;
    }

    public void setStylename(String stylename) {
        this.stylename = stylename;
    }
}
