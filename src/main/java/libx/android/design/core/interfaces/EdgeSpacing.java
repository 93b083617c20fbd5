package libx.android.design.core.interfaces;

public final class EdgeSpacing {
    private EdgeSpacing() {}

    /**
     * Writes both floats of one x,y pair in the 8-float array. Without fitsLayoutDirection, 1, 2,
     * 8 and 4 map to pairs 0, 1, 2 and 3; with it, each two swap (1↔2, 4↔8).
     */
    private static void fillEdge(int edges, float[] outRadii, int edge, float radius, boolean fitsLayoutDirection) {
        int pos = fitsLayoutDirection ? 1 : 0;

        switch (edge) {
            case 1:
                break;
            case 2:
                pos ^= 1;
                break;
            case 4:
                pos = pos == 0 ? 3 : 2;
                break;
            case 8:
                pos = pos != 0 ? 3 : 2;
                break;
            default:
                return;
        }

        // A flag not in edges writes 0, so every pair is overwritten on each fillEdges call.
        if ((edges & edge) != edge) radius = 0f;

        pos *= 2;
        outRadii[pos] = radius;
        outRadii[pos + 1] = radius;
    }

    /**
     * Fill out-radii according to parameters.
     * @param edges int, combination of the edge flags 1, 2, 4 and 8
     * @param outRadii float[] len = 8
     * @param radius float, without negative value, 0 means right angle
     * @param fitsLayoutDirection boolean
     */
    public static void fillEdges(int edges, float[] outRadii, float radius, boolean fitsLayoutDirection) {
        // A negative radius is clamped to 0.
        radius = Math.max(0f, radius);

        fillEdge(edges, outRadii, 1, radius, fitsLayoutDirection);
        fillEdge(edges, outRadii, 2, radius, fitsLayoutDirection);
        fillEdge(edges, outRadii, 4, radius, fitsLayoutDirection);
        fillEdge(edges, outRadii, 8, radius, fitsLayoutDirection);
    }
}
