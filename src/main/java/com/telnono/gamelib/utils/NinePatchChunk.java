/*
 * Reads the serialized nine-patch chunk attached to a decoded bitmap into a padding rectangle and
 * three int arrays. parse consumes fields strictly in sequence from a native-order buffer, so
 * every read depends on the position left by the one before. readChunk fills one array from the
 * current position.
 */
package com.telnono.gamelib.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A class that deals with the ninepatch byte array.
 */
public class NinePatchChunk {
    public final Rect padding = new Rect();
    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;

    private static void checkPatchSize(int patchSize) {
        // Zero or odd counts are rejected, because x and y divs come in start/end pairs; e.g. 4
        // divs describe two stretch regions.
        if ((patchSize == 0) || ((patchSize & 1) != 0)) {
            throw new IllegalStateException(
                    "invalid nine-patch: " + patchSize);
        }
    }

    /**
     * Parses a nine-patch chunk; returns null if the data is not a valid chunk.
     */
    public static NinePatchChunk parse(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        if (buffer.get() == 0) {
            return null; // is not ninepatch
        }

        NinePatchChunk chunk = new NinePatchChunk();

        // Each count is one signed byte, read in the order x, y, colors. A byte above 127 reads as
        // negative, and the allocation then throws.
        chunk.xDivs = new int[buffer.get()];
        chunk.yDivs = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];

        // A failed size check is turned into a null return rather than an exception.
        try {
            checkPatchSize(chunk.xDivs.length);
            checkPatchSize(chunk.yDivs.length);
        } catch (Exception ex) {
            return null;
        }

        // skip 8 bytes
        buffer.getInt();
        buffer.getInt();
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        // One more int is skipped before the x-div data begins.
        buffer.getInt();

        // read int array data
        readChunk(chunk.xDivs, buffer);
        readChunk(chunk.yDivs, buffer);
        readChunk(chunk.colors, buffer);

        return chunk;
    }

    private static void readChunk(int[] chunk, ByteBuffer parser) {
        for (int i = 0, len = chunk.length; i < len; ++i) {
            chunk[i] = parser.getInt();
        }
    }
}
