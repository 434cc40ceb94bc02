/*
 * One suggested mod read from JSON as name, link and image strings, plus a StorageReference that
 * the JSON does not carry.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.google.firebase.storage.StorageReference;

import com.squareup.moshi.Json;

@Keep
public class TryOtherModModelItem {
    @Json(name = "name")
    public String name;
    @Json(name = "link")
    public String link;
    @Json(name = "image")
    public String image;
    /**
     * Transient, so JSON adapters skip it; it stays null until setStorageReference is called.
     */
    public transient StorageReference storageReference;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public StorageReference getStorageReference() {
        return storageReference;
    }

    public void setStorageReference(StorageReference storageReference) {
        this.storageReference = storageReference;
    }
}
