package util.path;

final class FloatMath {

    private FloatMath() {
    }

    /**
     * x modulo y with the sign of y, as Math.floorMod does for ints; the quotient is the floor
     * of x / y.
     */
    static float floorMod(float x, float y) {
        return x - y * (float) Math.floor(x / y);
    }
}
