/*
 * Web event report whose toString builds a JSON object by hand from uid, eventName and, when
 * non-empty, extend; eventNameOrigin is left out.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

public class WebReportModel {
    public Long uid;
    public String eventNameOrigin;
    public String eventName;
    public String extend;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"uid\":");
        // A null uid is appended as the text null, which is still valid JSON.
        builder.append(uid);
        builder.append(",\"eventName\":\"");
        builder.append(eventName);
        builder.append("\"");
        if (Utils.isNotEmpty(extend)) {
            builder.append(",\"extend\":");
            // extend is written without quotes, so it must already be JSON text, such as an
            // object.
            builder.append(extend);
        }
        builder.append("}");
        return builder.toString();
    }
}
