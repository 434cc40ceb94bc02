// Stand-in for Firebase Storage's StorageTask: a transfer whose outcome is a play-services Task
// (success, failure and cancel listeners run on the main thread), with progress and pause reports.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's StorageTask, which is itself a Task, this only wraps one, so it has no
 * getResult, continueWith or other Task methods.
 */
public abstract class StorageTask<R> {
    final Handler main = new Handler(Looper.getMainLooper());
    private final CancellationTokenSource canceller = new CancellationTokenSource();
    final TaskCompletionSource<R> result = new TaskCompletionSource<>(canceller.getToken());
    private final List<OnProgressListener<? super R>> progressListeners = new ArrayList<>();
    private final List<OnPausedListener<? super R>> pausedListeners = new ArrayList<>();
    private boolean canceled;

    public StorageTask<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }

    public StorageTask<R> addOnFailureListener(OnFailureListener listener) {
        result.getTask().addOnFailureListener(listener);
        return this;
    }

    public StorageTask<R> addOnCanceledListener(OnCanceledListener listener) {
        result.getTask().addOnCanceledListener(listener);
        return this;
    }

    public StorageTask<R> addOnProgressListener(OnProgressListener<? super R> listener) {
        progressListeners.add(listener);
        return this;
    }

    public StorageTask<R> addOnPausedListener(OnPausedListener<? super R> listener) {
        pausedListeners.add(listener);
        return this;
    }

    public boolean isInProgress() {
        return !canceled && !result.getTask().isComplete();
    }

    public boolean cancel() {
        if (!isInProgress()) {
            return false;
        }
        // The Task itself turns canceled on a later main-thread turn; the flag stops the transfer now.
        canceled = true;
        canceller.cancel();
        return true;
    }

    abstract R snapshot();

    /**
     * Progress and pause listeners run in the calling turn, with none of the executor or
     * activity-scoped overloads the SDK offers.
     */
    void reportProgress() {
        R snapshot = snapshot();
        for (OnProgressListener<? super R> listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(snapshot);
        }
    }

    void reportPaused() {
        R snapshot = snapshot();
        for (OnPausedListener<? super R> listener : new ArrayList<>(pausedListeners)) {
            listener.onPaused(snapshot);
        }
    }
}
