/*
 * Geometry helpers for path drawing: a straight or cubic path between two points, trimming a path
 * to part of its length with an offset, hashing four floats, a matrix's scale and the screen
 * density. Trimming and scale reuse static scratch objects shared by every call, and density is
 * cached after its first read.
 */
package util.path;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.content.TrimPathContent;

import java.io.Closeable;

public final class PathUtils {

    private static final PathMeasure pathMeasure = new PathMeasure();
    private static final Path trimSegment = new Path();
    private static final Path tempSegment = new Path();
    private static final float[] points = new float[4];
    private static final float sqrt2 = (float) Math.sqrt(2);
    private static float density = -1;

    private PathUtils() {
    }

    public static Path createCurvePath(PointF start, PointF end, PointF outCp, PointF inCp) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // A missing control point, or two zero-length ones, gives a straight line; otherwise
        // controls are offsets from their own ends, e.g. start (0,0), end (10,0), outCp (2,5),
        // inCp (-2,5) give controls (2,5) and (8,5).
        if (outCp == null
                || inCp == null
                || (outCp.length() == 0 && inCp.length() == 0)) {
            path.lineTo(end.x, end.y);
        } else {
            float cp1x = start.x + outCp.x;
            float cp1y = start.y + outCp.y;
            float cp2x = end.x + inCp.x;
            float cp2y = end.y + inCp.y;
            path.cubicTo(cp1x, cp1y, cp2x, cp2y, end.x, end.y);
        }
        return path;
    }

    public static int hashFloats(float f1, float f2, float f3, float f4) {
        int hash = 17;
        // Zero factors are skipped so they do not zero the hash; each step truncates, e.g. a lone
        // f1 of 0.5 gives (int)(527 * 0.5) = 263.
        if (f1 != 0) {
            hash = (int) (31 * hash * f1);
        }
        if (f2 != 0) {
            hash = (int) (31 * hash * f2);
        }
        if (f3 != 0) {
            hash = (int) (31 * hash * f3);
        }
        if (f4 != 0) {
            hash = (int) (31 * hash * f4);
        }
        return hash;
    }

    public static void applyTrimPath(Path path, TrimPathContent trimPath) {
        if(trimPath == null){
            return;
        }
        // Start and end arrive as percentages and offset as degrees, so each is turned into a
        // fraction of the length.
        applyTrim(path, trimPath.getStart().getValue() / 100f,
                trimPath.getEnd().getValue() / 100f,
                trimPath.getOffset().getValue() / 360f);
    }

    public static void applyTrim(Path path,
                                 float trimPathStart,
                                 float trimPathEnd,
                                 float trimPathOffset) {
        L.beginSection("applyTrimPathIfNeeded");
        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();
        // Returns the path unchanged for the pair start 1 and end 0, for paths shorter than one
        // unit, and for spans within 0.01 of the whole path, such as 0 to 1.
        if ((trimPathStart == 1f && trimPathEnd == 0f) || pathLength < 1f || Math.abs(trimPathEnd - trimPathStart - 1) < 0.01) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        float start = pathLength * trimPathStart;
        float end = pathLength * trimPathEnd;
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        float offset = pathLength * trimPathOffset;
        newStart += offset;
        newEnd += offset;

        // If the trim path has rotated around the path, we need to shift it back.
        if (newStart >= pathLength && newEnd >= pathLength) {
            newStart = FloatMath.floorMod(newStart, pathLength);
            newEnd = FloatMath.floorMod(newEnd, pathLength);
        }

        // Length 100, start 10, end 30 and offset -20 give -10 and 10, and newStart wraps to 90.
        if (newStart < 0) newStart = FloatMath.floorMod(newStart, pathLength);
        if (newEnd < 0) newEnd = FloatMath.floorMod(newEnd, pathLength);

        if (newStart == newEnd) {
            path.reset();
            L.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A start past the end means the span crosses the path's origin; continuing the example,
        // 90 becomes -10.
        if (newStart >= newEnd) {
            newStart -= pathLength;
        }

        trimSegment.reset();
        pathMeasure.getSegment(newStart, newEnd, trimSegment, true);

        // The first segment covers only the part inside 0..length, so the overflow is added from
        // the other end: -10..10 appends 90..100, and 80..120 appends 0..20.
        if (newEnd > pathLength) {
            tempSegment.reset();
            pathMeasure.getSegment(0, newEnd % pathLength, tempSegment, true);
            trimSegment.addPath(tempSegment);
        } else if (newStart < 0) {
            tempSegment.reset();
            pathMeasure.getSegment(newStart + pathLength, pathLength, tempSegment, true);
            trimSegment.addPath(tempSegment);
        }
        path.set(trimSegment);
        L.endSection("applyTrimPathIfNeeded");
    }

    public static float getMatrixScale(Matrix matrix) {
        points[0] = 0;
        points[1] = 0;
        points[2] = sqrt2;
        points[3] = sqrt2;
        // (√2, √2) has length 2, so half the mapped length is the scale; the identity matrix gives
        // 1, and a uniform scale of 3 gives 3.
        matrix.mapPoints(points);
        float dx = points[2] - points[0];
        float dy = points[3] - points[1];
        float result = (float) Math.hypot(dx, dy);

        return result / 2f;
    }

    public static float getDensity() {
        // -1 marks the unset state, so the system density is read once and then reused.
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        // Null is ignored, checked exceptions from close are swallowed, and runtime exceptions
        // still propagate.
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * Compares (l, r, lq) with (rl, rr, rq) part by part and returns whether the first is at or after the second.
     */
    public static boolean isAfter(int l, int r, int lq, int rl, int rr, int rq) {
        // Ties fall through to the next part, e.g. (2,5,1) against (2,5,1) is true and (2,4,9)
        // against (2,5,0) is false.
        if (l < rl) {
            return false;
        }
        if (l > rl) {
            return true;
        }
        if (r < rr) {
            return false;
        }
        if (r > rr) {
            return true;
        }
        return lq >= rq;
    }
}
