// Stand-in for Firebase Storage's OnPausedListener: told when a transfer is paused.
package com.google.firebase.storage;

public interface OnPausedListener<T> {
    void onPaused(T snapshot);
}
