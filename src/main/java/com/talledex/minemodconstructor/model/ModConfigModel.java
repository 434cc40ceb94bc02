/*
 * Plain data holder that Moshi fills from a JSON config for one mod: a Firebase Storage folder and
 * link, a per-locale name, three separate per-locale text blocks, an image group under the
 * "images" key and a list of file strings. The empty constructor lets the adapter create the
 * object before it sets the public fields. Each getter returns its field as stored, so it is null
 * whenever that key was absent from the JSON.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import java.util.List;

@Keep
public class ModConfigModel {
    @Json(name = "firebaseStorageFolder")
    public String firebaseStorageFolder;
    @Json(name = "firebaseStorageLink")
    public String firebaseStorageLink;
    @Json(name = "nameLocale")
    public List<NameLocaleItem> nameLocale;
    @Json(name = "textInfoOneLocale")
    public List<TextInfoLocaleItem> textInfoOneLocale;
    @Json(name = "textInfoTwoLocale")
    public List<TextInfoLocaleItem> textInfoTwoLocale;
    @Json(name = "textInfoThreeLocale")
    public List<TextInfoLocaleItem> textInfoThreeLocale;
    /**
     * The JSON key is "images" while the field is imageContent; renaming the field does not change
     * the key read.
     */
    @Json(name = "images")
    public ImageContent imageContent;
    @Json(name = "files")
    public List<String> files;

    public ModConfigModel() {

    }

    /**
     * Returns null, not an empty list, when "files" was missing.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getFirebaseStorageFolder() {
        return firebaseStorageFolder;
    }

    public String getFirebaseStorageLink() {
        return firebaseStorageLink;
    }

    public ImageContent getImageContent() {
        return imageContent;
    }

    public List<NameLocaleItem> getNameLocale() {
        return nameLocale;
    }

    public List<TextInfoLocaleItem> getTextInfoOneLocale() {
        return textInfoOneLocale;
    }

    public List<TextInfoLocaleItem> getTextInfoThreeLocale() {
        return textInfoThreeLocale;
    }

    public List<TextInfoLocaleItem> getTextInfoTwoLocale() {
        return textInfoTwoLocale;
    }
}
