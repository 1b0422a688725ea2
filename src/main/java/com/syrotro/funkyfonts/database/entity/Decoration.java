package com.syrotro.funkyfonts.database.entity;

/**
 * One decoration line, read from the remote "Decoration" node and stored in the Decoration table.
 */
public class Decoration {

    private int id;
    private String is_premium;
    private String style;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
