/*
 * JSON model for a titled group of other mods to suggest, with the Firebase Storage folder that
 * goes with them.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TryOtherModModel {
    @Json(name = "title")
    public String title;
    @Json(name = "firebaseStorageFolder")
    public String firebaseStorageFolder;
    @Json(name = "otherMods")
    public List<TryOtherModModelItem> otherMods;

    /**
     * Never returns null: when "otherMods" was absent, each call returns a new empty list, so
     * items added to it are not kept.
     */
    public List<TryOtherModModelItem> getOtherMods() {
        if(otherMods != null)
        {
            return otherMods;
        } else {
            return new ArrayList<>();
        }
    }

    public String getFirebaseStorageFolder()
    {
        return firebaseStorageFolder;
    }

    public String getTitle() {
        return title;
    }
}
