/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** A unit quad as a triangle strip: 4 vertices, positions and texture coordinates. */
public class GLQuad {
    public static final int vertexCount = 4;

    private static final float[] VERTICES = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /** The quad's model matrix, the identity until a subclass moves it. */
    protected final float[] modelMatrix = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};

    private static FloatBuffer vertexBuffer;
    private static FloatBuffer texCoordBuffer;

    private static FloatBuffer toBuffer(float[] values) {
        ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(values);
        fb.position(0);
        return fb;
    }

    public static synchronized FloatBuffer getVertexBuffer() {
        if (vertexBuffer == null) {
            vertexBuffer = toBuffer(VERTICES);
        }
        return vertexBuffer;
    }

    public static synchronized FloatBuffer getTexCoordBuffer() {
        if (texCoordBuffer == null) {
            texCoordBuffer = toBuffer(TEX_COORDS);
        }
        return texCoordBuffer;
    }
}
