package com.telnono.gamelib;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes a game message in protobuf wire form, field by field, as the game server sends it (most
 * Game/* classes have parsers but no setters). Field numbers are those of the Game/* classes.
 */
public final class Packet {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    public static Packet of() {
        return new Packet();
    }

    public Packet i(int field, long value) {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Packet b(int field, boolean value) {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Packet d(int field, double value) {
        try {
            out.writeDouble(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Packet s(int field, String value) {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Packet m(int field, Packet message) {
        try {
            out.writeByteArray(field, message.bytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The first varint value of the field in a message the game sent (0 when absent). */
    public static long read(byte[] message, int field) {
        try {
            com.google.protobuf.CodedInputStream in = com.google.protobuf.CodedInputStream.newInstance(message);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == (field << 3)) {
                    return in.readInt64();
                }
                in.skipField(tag);
            }
            return 0;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] bytes() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
