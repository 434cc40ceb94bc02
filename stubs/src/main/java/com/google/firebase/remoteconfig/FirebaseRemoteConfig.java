// Stand-in for Firebase Remote Config over a local folder (see com.google.firebase.StubFolder):
// fetchAndActivate reads remote_config.json there and makes its values current, or fails when the
// file is missing or unreadable; getString gives a current value or "". Tasks complete on the
// main thread.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StubFolder;
import com.squareup.moshi.JsonReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okio.BufferedSource;
import okio.Okio;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    /**
     * Needs no FirebaseApp here; the real getInstance throws when the default app is not
     * initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Settings are ignored and the task is already done; the SDK applies them.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with true when the fetched values differ from the current ones. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Map<String, String> fetched = read(StubFolder.resolve("remote_config.json"));
                boolean changed = !fetched.equals(values);
                values.clear();
                values.putAll(fetched);
                result.setResult(changed);
            } catch (IOException | RuntimeException e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> read(File file) throws IOException {
        Map<String, String> fetched = new HashMap<>();
        try (JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(file)))) {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                if (reader.peek() == JsonReader.Token.STRING) {
                    fetched.put(key, reader.nextString());
                } else {
                    try (BufferedSource json = reader.nextSource()) {
                        fetched.put(key, json.readUtf8());
                    }
                }
            }
            reader.endObject();
        }
        return fetched;
    }
}
