/*
 * Moshi model for the image-name lists of the three info steps, read from the infoOne, infoTwo and
 * infoThree keys.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import java.util.List;

@Keep
public class ImageContent {
    /**
     * A key missing from the JSON leaves its list null, which setAllImageContentStorageReference
     * checks before iterating.
     */
    @Json(name = "infoOne") public List<String> infoOne;
    @Json(name = "infoTwo") public List<String> infoTwo;
    @Json(name = "infoThree") public List<String> infoThree;

    public List<String> getInfoOne() {
        return infoOne;
    }

    public List<String> getInfoThree() {
        return infoThree;
    }

    public List<String> getInfoTwo() {
        return infoTwo;
    }
}
