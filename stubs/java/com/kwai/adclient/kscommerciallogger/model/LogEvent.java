/*
 * Stand-in for the commercial logger's event model: a tag, a business and theme, a page and two
 * JSON parameter sets; toString() is the event as JSON.
 */
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    public final String tag;
    public final Biz biz;
    public final Theme theme;
    public final String page;
    public final JSONObject msgParam;
    public final JSONObject extraParam;

    public LogEvent(String tag, Biz biz, Theme theme, String page, JSONObject msgParam, JSONObject extraParam) {
        this.tag = tag;
        this.biz = biz;
        this.theme = theme;
        this.page = page;
        this.msgParam = msgParam;
        this.extraParam = extraParam;
    }

    public static class Biz {
        public final String value;

        public Biz(String value) {
            this.value = value;
        }
    }

    public static class Theme {
        public final String value;

        public Theme(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public String getTag() {
        return tag;
    }

    public Biz getBiz() {
        return biz;
    }

    public Theme getTheme() {
        return theme;
    }

    public String getPage() {
        return page;
    }

    public JSONObject getMsgParam() {
        return msgParam;
    }

    public JSONObject getExtraParam() {
        return extraParam;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("tag", tag).put("biz", biz == null ? null : biz.value)
                    .put("theme", theme == null ? null : theme.value).put("page", page)
                    .put("msg", msgParam).put("extra", extraParam).toString();
        } catch (JSONException e) {
            return tag;
        }
    }
}
