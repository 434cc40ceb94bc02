// Stand-in for Firebase Storage's StreamDownloadTask: opens the stored file for reading, on the
// main thread; fails when it is missing.
package com.google.firebase.storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {
    private InputStream stream;

    StreamDownloadTask(StorageReference source) {
        main.post(() -> {
            if (!isInProgress()) {
                return;
            }
            try {
                // A missing file fails with FileNotFoundException, not the SDK's StorageException;
                // the snapshot has only the stream, no byte counts.
                stream = new FileInputStream(source.file());
                result.trySetResult(snapshot());
            } catch (IOException e) {
                result.trySetException(e);
            }
        });
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot(stream);
    }

    public static class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
