package util.path;

final class FloatMath {

    private FloatMath() {
    }

    /**
     * x modulo y with the sign of y, as Math.floorMod does for ints; the quotient is taken from
     * the whole parts of x and y.
     */
    static float floorMod(float x, float y) {
        return x - y * floorDiv((int) x, (int) y);
    }

    private static int floorDiv(int x, int y) {
        int r = x / y;
        boolean signsDiffer = (x ^ y) < 0;
        if (signsDiffer && r * y != x) {
            r--;
        }
        return r;
    }
}
