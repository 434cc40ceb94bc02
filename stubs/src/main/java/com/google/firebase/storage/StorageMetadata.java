// Stand-in for Firebase Storage's StorageMetadata: a stored file's name and size.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String name;
    private final long sizeBytes;

    StorageMetadata(String name, long sizeBytes) {
        this.name = name;
        this.sizeBytes = sizeBytes;
    }

    public String getName() {
        return name;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
