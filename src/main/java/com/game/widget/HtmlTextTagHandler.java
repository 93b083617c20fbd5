/*
 * Html.fromHtml calls this handler for tags it does not handle itself. An opening tag drops a
 * zero-width marker span at the current end of the output. The matching closing tag turns the last
 * marker of that type into the real span over the text added since. Newlines are added around
 * lists and items, so each item starts its own line.
 */
package com.game.widget;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Tags Html.fromHtml leaves out on older systems: list items (ul/ol/li, drawn with a bullet,
 * one item per line) and strike-through (del/s/strike).
 */
public class HtmlTextTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if ("li".equals(name)) {
            if (opening) {
                startLine(output);
                start(output, new BulletMark());
            } else {
                end(output, BulletMark.class, new BulletSpan());
                startLine(output);
            }
        } else if ("ul".equals(name) || "ol".equals(name)) {
            startLine(output);
        } else if ("del".equals(name) || "s".equals(name) || "strike".equals(name)) {
            if (opening) {
                start(output, new StrikeMark());
            } else {
                end(output, StrikeMark.class, new StrikethroughSpan());
            }
        }
    }

    /**
     * Appends a newline only when the output is non-empty and does not already end with one, so
     * adjacent or nested tags leave no blank lines.
     */
    private static void startLine(Editable output) {
        int len = output.length();
        if (len > 0 && output.charAt(len - 1) != '\n') {
            output.append('\n');
        }
    }

    private static void start(Editable output, Object mark) {
        int len = output.length();
        output.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * Pairs the close with the last marker that getSpans returns; a mark at 0 followed by "ab"
     * gets a span over 0 to 2. A closing tag without a marker is ignored, and an empty element
     * gets no span.
     */
    private static void end(Editable output, Class<?> markType, Object span) {
        int len = output.length();
        Object[] marks = output.getSpans(0, len, markType);
        if (marks.length == 0) {
            return;
        }
        Object mark = marks[marks.length - 1];
        int where = output.getSpanStart(mark);
        output.removeSpan(mark);
        if (where != len) {
            output.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class BulletMark {
    }

    private static class StrikeMark {
    }
}
