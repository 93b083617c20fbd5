// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.yy.mobile.rollingtextview.strategy.Direction;

import java.util.List;

/**
 * Stand-in for RollingText's rolling column (the library is not served): one character position
 * that runs through a path of characters in a direction. At progress p it shows the path at
 * p * (length - 1), the current character sliding out and the next one sliding in.
 */
public class RollingChar {
    private final List<Character> path;
    private final Direction direction;

    public RollingChar(List<Character> path, Direction direction) {
        this.path = path;
        this.direction = direction;
    }

    public char targetChar() {
        return path.isEmpty() ? ' ' : path.get(path.size() - 1);
    }

    public void draw(Canvas canvas, Paint paint, RollingState state, float x, float baseline) {
        if (path.isEmpty()) {
            return;
        }
        float position = state.progress * (path.size() - 1);
        int index = (int) position;
        float fraction = position - index;
        char current = path.get(index);
        if (fraction <= 0f || index + 1 >= path.size()) {
            drawChar(canvas, paint, current, x, baseline);
            return;
        }
        char next = path.get(index + 1);
        boolean vertical = direction.orientation == 0;
        float cell = vertical ? state.charHeight : state.charWidth;
        // The next character comes in from the side the column moves away from.
        float shift = fraction * cell * direction.value;
        if (vertical) {
            drawChar(canvas, paint, current, x, baseline + shift);
            drawChar(canvas, paint, next, x, baseline + shift - cell * direction.value);
        } else {
            drawChar(canvas, paint, current, x + shift, baseline);
            drawChar(canvas, paint, next, x + shift - cell * direction.value, baseline);
        }
    }

    private static void drawChar(Canvas canvas, Paint paint, char c, float x, float baseline) {
        canvas.drawText(String.valueOf(c), x, baseline, paint);
    }
}
