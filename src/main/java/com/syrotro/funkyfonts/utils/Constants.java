package com.syrotro.funkyfonts.utils;

public class Constants {

    /**
     * Log tag of the remote decoration fetch.
     */
    public static final String DECORATION_RESPONSE_TAG = "decorationResponse";
}
