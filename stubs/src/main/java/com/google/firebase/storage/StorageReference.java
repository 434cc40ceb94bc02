// Stand-in for Firebase Storage's StorageReference: a path in a bucket, read from the file
// <folder>/<bucket>/<path> of the stand-in folder (see com.google.firebase.StubFolder).
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StubFolder;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        StringBuilder clean = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                clean.append(clean.length() == 0 ? "" : "/").append(part);
            }
        }
        this.path = clean.toString();
    }

    public StorageReference child(String childPath) {
        return new StorageReference(bucket, path + "/" + childPath);
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Fails with FileNotFoundException when there is no such file. */
    public Task<StorageMetadata> getMetadata() {
        TaskCompletionSource<StorageMetadata> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                File file = file();
                // Metadata carries only name and size, and a missing file fails with
                // FileNotFoundException rather than the SDK's StorageException.
                result.setResult(new StorageMetadata(getName(), file.length()));
            } catch (FileNotFoundException e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(this, destination);
    }

    public StreamDownloadTask getStream() {
        return new StreamDownloadTask(this);
    }

    File file() throws FileNotFoundException {
        File file = StubFolder.resolve(bucket + "/" + path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: gs://" + bucket + getPath());
        }
        return file;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).bucket.equals(bucket)
                && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return bucket.hashCode() * 31 + path.hashCode();
    }
}
