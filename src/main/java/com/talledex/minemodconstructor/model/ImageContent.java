package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import d.i.a.k;

import java.util.List;

/**
 * Fields are bound to JSON keys of the same names; a missing key leaves the list null.
 */
@Keep
public class ImageContent {
    @k(name = "infoOne") public List<String> infoOne;
    @k(name = "infoTwo") public List<String> infoTwo;
    @k(name = "infoThree") public List<String> infoThree;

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
