/*
 * Read-only pair of a long code and an int value; its private constructor allows instances to be
 * created only inside this class.
 */
package model;

public class LongIntHolder {

    private long code;
    private int value;

    private LongIntHolder(long code, int value) {
        this.code = code;
        this.value = value;
    }

    public long getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }
}
