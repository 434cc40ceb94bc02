// Stand-in for Firebase Storage's OnProgressListener: told as a transfer moves on.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
