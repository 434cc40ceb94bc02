/*
 * Holds a Firebase Storage reference to one image, set through the constructor; the field is
 * transient, so reflection-based JSON adapters skip it.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import com.google.firebase.storage.StorageReference;

@Keep
public class ImageContentItem {
    public transient StorageReference storageReference;

    public ImageContentItem(StorageReference storageReference) {
        this.storageReference = storageReference;
    }

    public StorageReference getStorageReference()
    {
        return storageReference;
    }
}
