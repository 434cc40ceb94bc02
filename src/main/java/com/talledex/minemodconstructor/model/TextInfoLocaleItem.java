/*
 * One localized text block read from JSON, a locale paired with its content; ModConfigModel keeps
 * three separate lists of these.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class TextInfoLocaleItem {
    @Json(name = "locale")
    public String locale;
    @Json(name = "content")
    public String content;

    public TextInfoLocaleItem() {

    }

    public String getContent() {
        return content;
    }

    public String getLocale() {
        return locale;
    }
}
