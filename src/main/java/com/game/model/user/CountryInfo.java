/*
 * Holds one country entry for display: flag, name and code, plus an isSelected flag that is false
 * by default; only toString adds behaviour.
 */
package com.game.model.user;

public class CountryInfo {

    public String countryFlag;
    public String countryName;
    public String countryCode;
    public boolean isSelected;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CountryInfo{");
        sb.append("countryFlag='").append(countryFlag).append('\'');
        sb.append(", countryName='").append(countryName).append('\'');
        sb.append(", countryCode='").append(countryCode).append('\'');
        sb.append(", isSelected=").append(isSelected);
        sb.append('}');
        return sb.toString();
    }
}
