/*
 * Float helpers for 2D geometry on raw coordinates and on Coord points: Euclidean distance,
 * squared distance, the angle between two vectors in degrees, and a sine that takes quarter turns.
 */
package com.telnono.gamelib.utils;

import app.model.Coord;

public class VectorMath {
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public static float squaredDistance(float x1, float y1, float x2, float y2) {
        return (float) ((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public static float distanceBetween(Coord c1, Coord c2) {
        return (float) Math.sqrt((c1.x - c2.x) * (c1.x - c2.x) + (c1.y - c2.y) * (c1.y - c2.y));
    }

    public static float angleBetween(Coord c1, Coord c2) {
        double n = c1.x * c2.x + c1.y * c2.y;
        double dl = Math.sqrt(c1.x * c1.x + c1.y * c1.y) * Math.sqrt(c2.x * c2.x + c2.y * c2.y);
        // The cosine is clamped to [-1, 1] so rounding cannot send acos out of range. A
        // zero-length vector makes dl zero and the result NaN. E.g. (1,0) and (0,1) give n = 0 and
        // 90 degrees.
        return (float) Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, n / dl))));
    }

    public static float sineOfQuarterTurns(float quarterTurns) {
        // E.g. 1 quarter turn gives sin(pi/2) = 1, and 2 gives about 0.
        return (float) Math.sin(quarterTurns * Math.PI / 2);
    }
}
