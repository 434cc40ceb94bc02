package app.imageloader.firebase;

import android.util.Log;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StreamDownloadTask;

import d.b.a.f_2;
import d.b.a.m.l;
import d.b.a.m.s.d_2;
import d.b.a.m.u.n;
import d.b.a.m.u.o;
import d.b.a.m.u.r;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Loads a StorageReference as an InputStream; a(StorageReference) accepts every reference.
 */
public class FirebaseImageLoader implements n<StorageReference, InputStream> {
    @Override
    public n.a_2<InputStream> b(StorageReference model, int width, int height, d.b.a.m.n options) {
        // The cache key is built from the reference path, and the stream is fetched only when b_2
        // runs.
        return new n.a_2<InputStream>(new c_3(model), new b_2(model));
    }

    @Override
    public boolean a(StorageReference model) {
        return true;
    }

    /**
     * Factory for {@link FirebaseImageLoader}.
     */
    public static class a_2 implements o<StorageReference, InputStream> {

    @Override
    public n<StorageReference, InputStream> b(r multiFactory) {
        return new FirebaseImageLoader();
    }}

    /**
     * Key object: equality and hash follow the wrapped StorageReference, while the digest uses
     * only its path.
     */
    public static class c_3 implements l {

        public StorageReference b;

        public c_3(StorageReference reference) {
            this.b = reference;
        }

        @Override
        public void a(MessageDigest messageDigest) {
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

    public static class b_2 implements d_2<InputStream> {

        public StorageReference b;
        public StreamDownloadTask c;
        public InputStream d_4;

        public b_2(StorageReference reference) {
            this.b = reference;
        }

        @Override
        public void b() {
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
        public Class<InputStream> a() {
            return InputStream.class;
        }

        @Override
        public d.b.a.m.a_2 d() {
            return d.b.a.m.a_2.REMOTE;
        }

        @Override
        public void e(f_2 priority, d_2.a_2<? super InputStream> callback) {
            // Every call starts a new task and replaces c, so cancel() reaches only the latest
            // one.
            c = b.getStream();
            c
                    .addOnSuccessListener(streamDownloadTaskSnapshot -> {
                        // The stream is kept in d_4 so b() can close it later.
                        d_4 = streamDownloadTaskSnapshot.getStream();
                        callback.f(d_4);
                    })
                    .addOnFailureListener(callback::c);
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
