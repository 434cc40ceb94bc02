// Stand-in for Firebase Storage's FileDownloadTask: copies the stored file to a local file in
// chunks on the main thread, reporting progress after each; fails when the stored file is missing.
// pause() and resume() hold and continue the copy (the app itself does not call them).
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private static final int CHUNK = 4096;
    private final StorageReference source;
    private final File destination;
    private InputStream in;
    private OutputStream out;
    private long total = -1;
    private long transferred;
    private boolean paused;

    FileDownloadTask(StorageReference source, File destination) {
        this.source = source;
        this.destination = destination;
        main.post(this::step);
    }

    public boolean pause() {
        if (!isInProgress() || paused) {
            return false;
        }
        paused = true;
        main.post(this::reportPaused);
        return true;
    }

    public boolean resume() {
        if (!isInProgress() || !paused) {
            return false;
        }
        paused = false;
        main.post(this::step);
        return true;
    }

    @Override
    public boolean cancel() {
        boolean canceled = super.cancel();
        main.post(this::step);
        return canceled;
    }

    /**
     * Each turn copies one 4096-byte chunk on the main thread and posts the next; the SDK
     * downloads on background threads, so a large file here keeps the main thread busy.
     */
    private void step() {
        if (!isInProgress()) {
            close();
            return;
        }
        if (paused) {
            return;
        }
        try {
            if (in == null) {
                // A missing file fails with FileNotFoundException rather than the SDK's
                // StorageException.
                File file = source.file();
                total = file.length();
                in = new FileInputStream(file);
                out = new FileOutputStream(destination);
            }
            byte[] buffer = new byte[CHUNK];
            int read = in.read(buffer);
            if (read < 0) {
                close();
                result.trySetResult(snapshot());
                return;
            }
            out.write(buffer, 0, read);
            transferred += read;
            reportProgress();
            main.post(this::step);
        } catch (IOException e) {
            close();
            result.trySetException(e);
        }
    }

    private void close() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
            // Nothing more to do with a stream that will not close.
        }
        in = null;
        out = null;
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot(transferred, total);
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
