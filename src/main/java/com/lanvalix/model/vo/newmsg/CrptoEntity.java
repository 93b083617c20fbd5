/*
 * Mutable holder whose public fields are filled by whoever reads the server reply; it has no
 * logic, and toString lists every field, including the key.
 */
package com.lanvalix.model.vo.newmsg;

/**
 * The socket session key from the server, with its validity.
 */
public class CrptoEntity {

    public long uin;
    public String key;
    public long random;
    public long timestamp;
    public long expiration;

    @Override
    public String toString() {
        return "CrptoEntity{" +
                "uin=" + uin +
                ", key='" + key + '\'' +
                ", random=" + random +
                ", timestamp=" + timestamp +
                ", expiration=" + expiration +
                '}';
    }
}
