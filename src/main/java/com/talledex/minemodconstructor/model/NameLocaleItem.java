/*
 * One localized name read from JSON, a locale paired with its content, either of them null when
 * its key is missing.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class NameLocaleItem {
    @Json(name = "locale")
    public String locale;
    @Json(name = "content")
    public String content;

    public NameLocaleItem() {

    }

    public String getContent() {
        return content;
    }

    public String getLocale() {
        return locale;
    }
}
