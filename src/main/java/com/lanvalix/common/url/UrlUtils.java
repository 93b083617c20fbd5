package com.lanvalix.common.url;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Finds web links (android.util.Patterns.WEB_URL) in text.
 */
public class UrlUtils {

    /** The links of the text in order of appearance; an empty list for null or link-free text. */
    public static List<LinkSpec> getUrl(CharSequence text) {
        List<LinkSpec> links = new ArrayList<>();
        if (text == null) {
            return links;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(new LinkSpec(matcher.group(), matcher.start(), matcher.end()));
        }
        return links;
    }
}
