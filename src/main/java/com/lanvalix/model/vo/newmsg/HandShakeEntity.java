/*
 * Mutable holder for the handshake reply: result holds the response head, whose isSuccess checks
 * for code 0, next to digest, random and timestamp.
 */
package com.lanvalix.model.vo.newmsg;

/**
 * Server answer to the socket handshake.
 */
public class HandShakeEntity {

    public RspHeadEntity result;
    public String digest;
    public long random;
    public long timestamp;

    @Override
    public String toString() {
        return "HandShakeEntity{" +
                "result=" + result +
                ", digest='" + digest + '\'' +
                ", random=" + random +
                ", timestamp=" + timestamp +
                '}';
    }
}
