package com.lanvalix.common.url;

/**
 * One web link found in a text: its address and where it stands ([start, end) in the text).
 */
public class LinkSpec {
    public String url;
    public int start;
    public int end;

    public LinkSpec(String url, int start, int end) {
        this.url = url;
        this.start = start;
        this.end = end;
    }
}
