/*
 * Carries one point as latitude and longitude doubles, with plain getters and setters and no range
 * checks; an unset field stays 0, so an unset location reads as the point 0, 0.
 */
package com.lanvalix.model.vo.location;

import java.io.Serializable;

/**
 * A location in degrees.
 */
public class LocationVO implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LocationVO{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
