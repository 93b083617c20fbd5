/*
 * Draws a quad through a procedural noise fragment shader that paints thin bright wavy bands which
 * drift over time. The program, attribute and uniform handles, the start time and a scratch MVP
 * matrix are static, so initProgram must run on the GL thread before beginDraw; each instance owns
 * only its texture-coordinate copy. Each drawTexture call must sit between beginDraw, which binds
 * the program and the shared vertex buffer, and endDraw. That call sends the matrix, the elapsed
 * time and the screen size.
 */
package app.game.render;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.telnono.gamelib.ogl.GLQuad;
import com.telnono.gamelib.ogl.Projection;
import com.telnono.gamelib.ogl.ShaderUtils;

import game.match.BoardLayout;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class NoiseShader extends GLQuad {

    /**
     * True only between beginDraw and endDraw; drawTexture throws when it is false.
     */
    private static boolean prepared;
    static FloatBuffer vertexBuffer = GLQuad.getVertexBuffer();
    private FloatBuffer texCoordBuffer;

    /**
     * These handles stay -1 until initProgram fills them.
     */
    private static int programHandle = -1;
    private static int texCoordHandle = -1;
    private static int unusedHandle = -1;
    private static int positionHandle = -1;
    private static int mvpHandle = -1;

    private static int timeHandle = -1;
    private static int resolutionHandle = -1;


    /**
     * Copies the quad's texture coordinates into a native-order direct buffer of 8 bytes per
     * vertex, two floats each. put advances both buffers, so both are rewound to 0; otherwise GL
     * would read r from its end.
     */
    public NoiseShader() {
        FloatBuffer b = GLQuad.getTexCoordBuffer();
        ByteBuffer bb = ByteBuffer.allocateDirect(GLQuad.vertexCount * 8);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer r = bb.asFloatBuffer();
        r.put(b);
        ((Buffer) b).position(0);
        ((Buffer) r).position(0);
        texCoordBuffer = r;
    }

    public static void initProgram() {

        String vertexShader =
                "uniform mat4 u_mvpMatrix;\n" +
                        "attribute vec4 a_position;\n" +
                        "attribute vec2 a_texCoord;" +

                        "varying vec2 v_texCoord;" +

                        "void main() {\n" +
                        "     gl_Position = u_mvpMatrix * a_position;\n" +
                        "     v_texCoord = a_texCoord;" +
                        "}";


        // uv maps texture coordinates 0..1 to -1..0.7 and scales x by the aspect ratio. fbm sums
        // four noise octaves weighted 0.1, 0.25, 0.125 and 0.0625, about 0.54 at most. Each of the
        // two passes gives t = |1 / ((uv.x + fbm) * 256)|, which is large only where uv.x is near
        // -fbm, so a thin bright line appears there. Pass 2 divides time by 2, so its line moves
        // at half speed. Alpha is always 1.
        String fragmentShader =
                "precision mediump float;\n" +
                        "uniform float u_time;\n" +
                        "uniform vec2 u_resolution;\n" +

                        "varying vec2 v_texCoord;\n" +

                        "float Hash( vec2 p)\n" +
                        "{\n" +
                        "    vec3 p2 = vec3(p.xy, 1.0);\n" +
                        "    return fract(sin(dot(p2, vec3(37.1, 61.7, 12.4))) * 758.5453123);\n" +
                        "}\n" +

                        "\n" +
                        "\n" +
                        "float noise(in vec2 p)\n" +
                        "{\n" +
                        "    vec2 i = floor(p);\n" +
                        "    vec2 f = fract(p);\n" +
                        "    f *= f * (3.0 - 2.0 * f);\n" +
                        "\n" +
                        "    return mix(mix(Hash(i + vec2(0.0, 0.0)), Hash(i + vec2(1.0, 0.0)),f.x),\n" +
                        "               mix(Hash(i + vec2(0.0, 1.0)), Hash(i + vec2(1.0, 1.0)),f.x),\n" +
                        "               f.y);\n" +
                        "}\n" +
                        "\n" +
                        "float fbm(vec2 p)\n" +
                        "{\n" +
                        "     float v = 0.0;\n" +
                        "     v += noise(p * 1.0) * 0.100;\n" +
                        "     v += noise(p * 2.0) * 0.25;\n" +
                        "     v += noise(p * 4.0) * 0.125;\n" +
                        "     v += noise(p * 8.0) * 0.0625;\n" +
                        "     return v;\n" +
                        "}\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    vec2 uv =  v_texCoord.xy * 1.7 - 1.0;\n" +
                        "    uv.x *= u_resolution.x / u_resolution.y;\n" +
                        "    vec3 finalColor = vec3( 0.0 );\n" +
                        "    for( int i=1; i < 3; ++i )\n" +
                        "    {\n" +
                        "        float t = abs(1.0 / ((uv.x + fbm( uv + u_time / float( i ))) * 256.0));\n" +
                        "                     \n" +
                        "        finalColor +=  t * vec3( float(i) * 0.1 + 0.1, 2.0, 0.3 );\n" +
                        "    }\n" +
                        "    gl_FragColor = vec4(finalColor, 1.0 );\n" +

                        "}\n";

        // The attribute and uniform names looked up below must match the declarations in the two
        // strings above.
        int program = ShaderUtils.createProgram(vertexShader, fragmentShader);
        programHandle = program;

        Log.d("GameLibOGL", "Created program " + program);

        positionHandle = GLES20.glGetAttribLocation(programHandle, "a_position");
        ShaderUtils.checkGlError("glGetAttribLocation");

        texCoordHandle = GLES20.glGetAttribLocation(programHandle, "a_texCoord");
        ShaderUtils.checkGlError("glGetAttribLocation");

        mvpHandle = GLES20.glGetUniformLocation(programHandle, "u_mvpMatrix");

        timeHandle = GLES20.glGetUniformLocation(programHandle, "u_time");
        resolutionHandle = GLES20.glGetUniformLocation(programHandle, "u_resolution");

        ShaderUtils.checkGlError("glGetUniformLocation");

        // Set again on every initProgram, so the animation clock restarts whenever the surface is
        // recreated.
        startTime = System.currentTimeMillis();
    }

    static long startTime;

    public static void endDraw() {
        prepared = false;
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glUseProgram(0);
    }

    /**
     * Points a_position at the shared static vertex buffer; the texture-coordinate pointer is set
     * in drawTexture because each instance has its own buffer.
     */
    public static void beginDraw() {
        GLES20.glUseProgram(programHandle);
        ShaderUtils.checkGlError("glUseProgram");
        GLES20.glEnableVertexAttribArray(positionHandle);
        ShaderUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, vertexBuffer);
        ShaderUtils.checkGlError("glVertexAttribPointer");

        GLES20.glEnableVertexAttribArray(texCoordHandle);
        ShaderUtils.checkGlError("glEnableVertexAttribArray");

        prepared = true;
    }

    static float[] mvpMatrix = new float[16];

    @Deprecated
    float[] tmpVector = new float[4];

    /**
     * Multiplies Projection.matrix by the inherited modelMatrix. The time uniform wraps every 10
     * seconds: (elapsed % 10000) / 350 runs from 0 to about 28.57, e.g. 12345 ms gives 2345 / 350
     * = 6.7.
     */
    public void drawTexture() {
        if (!prepared) {
            throw new RuntimeException("not prepared");
        }

        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4,
                texCoordBuffer);

        float[] mvpMatrix = NoiseShader.mvpMatrix;
        //mvpMatrix = 投影矩阵 * 模型矩阵
        Matrix.multiplyMM(mvpMatrix, 0, Projection.matrix, 0, modelMatrix, 0);

        //传递一个 mvpMatrix 进去
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);

        long timePass = System.currentTimeMillis() - startTime;
        GLES20.glUniform1f(timeHandle, (timePass % 10000) / 350.0f);
        GLES20.glUniform2f(resolutionHandle, BoardLayout.getScreenWidth(), BoardLayout.getScreenHeight());


        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, GLQuad.vertexCount);
    }
}
