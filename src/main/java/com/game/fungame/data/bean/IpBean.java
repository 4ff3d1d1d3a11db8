package com.game.fungame.data.bean;

/** The IP look-up's answer: the device's public address, country and time zone. */
public class IpBean {
    private String query;
    private String countryCode;
    private String timezone;

    public String getQuery() {
        return query;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimezone() {
        return timezone;
    }
}
