package app.imageloader.firebase;

import android.util.Log;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StreamDownloadTask;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Loads a StorageReference as an InputStream; handles(StorageReference) accepts every reference.
 */
public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(StorageReference model, int width, int height, Options options) {
        // The cache key is built from the reference path, and the stream is fetched only when FirebaseStorageFetcher
        // runs.
        return new ModelLoader.LoadData<InputStream>(new FirebaseStorageKey(model), new FirebaseStorageFetcher(model));
    }

    @Override
    public boolean handles(StorageReference model) {
        return true;
    }

    /**
     * Factory for {@link FirebaseImageLoader}.
     */
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {

    @Override
    public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new FirebaseImageLoader();
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }}

    /**
     * Key object: equality and hash follow the wrapped StorageReference, while the digest uses
     * only its path.
     */
    public static class FirebaseStorageKey implements Key {

        public StorageReference reference;

        public FirebaseStorageKey(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Path bytes depend on the device's default charset, so non-ASCII paths can digest
            // differently across devices.
            messageDigest.update(reference.getPath().getBytes(Charset.defaultCharset()));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || FirebaseStorageKey.class != o.getClass()) {
                return false;
            }
            FirebaseStorageKey that = (FirebaseStorageKey) o;
            return reference.equals(that.reference);
        }

        @Override
        public int hashCode() {
            return reference.hashCode();
        }
    }

    public static class FirebaseStorageFetcher implements DataFetcher<InputStream> {

        public StorageReference reference;
        public StreamDownloadTask streamTask;
        public InputStream inputStream;

        public FirebaseStorageFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void cleanup() {
            // inputStream is cleared only after a successful close; if close throws, the field keeps the
            // stream.
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (IOException e) {
                    Log.w("FirebaseImageLoader", "Could not close stream", e);
                }
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
            // Every call starts a new task and replaces streamTask, so cancel() reaches only the latest
            // one.
            streamTask = reference.getStream();
            streamTask
                    .addOnSuccessListener(streamDownloadTaskSnapshot -> {
                        // The stream is kept in inputStream so cleanup() can close it later.
                        inputStream = streamDownloadTaskSnapshot.getStream();
                        callback.onDataReady(inputStream);
                    })
                    .addOnFailureListener(callback::onLoadFailed);
        }

        @Override
        public void cancel() {
            // Before loadData() runs, streamTask is null, and cancel() does nothing.
            if (streamTask != null && streamTask.isInProgress()) {
                streamTask.cancel();
            }
        }
    }
}
