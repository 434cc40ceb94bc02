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
 * Loads a StorageReference as an InputStream; a(StorageReference) accepts every reference.
 */
public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(StorageReference model, int width, int height, Options options) {
        // The cache key is built from the reference path, and the stream is fetched only when b_2
        // runs.
        return new ModelLoader.LoadData<InputStream>(new c_3(model), new b_2(model));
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
    public static class c_3 implements Key {

        public StorageReference b;

        public c_3(StorageReference reference) {
            this.b = reference;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Path bytes depend on the device's default charset, so non-ASCII paths can digest
            // differently across devices.
            messageDigest.update(b.getPath().getBytes(Charset.defaultCharset()));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || c_3.class != o.getClass()) {
                return false;
            }
            c_3 that = (c_3) o;
            return b.equals(that.b);
        }

        @Override
        public int hashCode() {
            return b.hashCode();
        }
    }

    public static class b_2 implements DataFetcher<InputStream> {

        public StorageReference b;
        public StreamDownloadTask c;
        public InputStream d_4;

        public b_2(StorageReference reference) {
            this.b = reference;
        }

        @Override
        public void cleanup() {
            // d_4 is cleared only after a successful close; if close throws, the field keeps the
            // stream.
            if (d_4 != null) {
                try {
                    d_4.close();
                    d_4 = null;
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
            // Every call starts a new task and replaces c, so cancel() reaches only the latest
            // one.
            c = b.getStream();
            c
                    .addOnSuccessListener(streamDownloadTaskSnapshot -> {
                        // The stream is kept in d_4 so b() can close it later.
                        d_4 = streamDownloadTaskSnapshot.getStream();
                        callback.onDataReady(d_4);
                    })
                    .addOnFailureListener(callback::onLoadFailed);
        }

        @Override
        public void cancel() {
            // Before e() runs, c is null, and cancel() does nothing.
            if (c != null && c.isInProgress()) {
                c.cancel();
            }
        }
    }
}
