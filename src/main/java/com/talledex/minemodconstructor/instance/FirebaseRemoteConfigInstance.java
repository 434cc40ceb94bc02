/*
 * Fetches two JSON values from Firebase Remote Config and parses them with Moshi into a
 * ModConfigModel and a TryOtherModModel. It stores both on the shared view model reached through
 * the callback, then starts loading a native ad. The single enum constant holds the
 * FirebaseRemoteConfig client, which the constructor configures once. fetchConfig is asynchronous:
 * its outcome arrives only through the completion listener. That listener ends either in
 * ConfigCallback.onConfigFailed or in a native ad request whose listeners are built around a
 * LoadingAdCallback.
 */
package com.talledex.minemodconstructor.instance;

import android.content.Context;

import androidx.annotation.Keep;

import app.ads.AdManager;
import app.ads.LoadFailureListener;
import app.ads.NativeAdCallback;
import app.ui.loading.LoadingAdCallback;
import app.ui.loading.LoadingConfigCallback;

import com.talledex.minemodconstructor.model.ModConfigModel;
import com.talledex.minemodconstructor.model.TryOtherModModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Enum constants are created once, when the enum class is initialised, so the settings call in the
 * constructor runs a single time per process.
 */
@Keep
public enum FirebaseRemoteConfigInstance {
    INSTANCE;

    /**
     * Remote Config keys read by fetchConfig. Both must hold non-empty JSON, or the fetch ends in
     * onConfigFailed.
     */
    public static final String CONFIG_NAME = "SoccerWorldCup";
    public static final String TRY_OTHER_CONFIG_NAME = "TryOtherConfig";

    /**
     * fetchConfig reads this field inside the completion listener and checks it for null there
     * before using it.
     */
    public FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * With a 30-second minimum fetch interval, fetchAndActivate calls made within 30 seconds of a
     * successful fetch are served from cached values. The task returned by setConfigSettingsAsync
     * is not waited on.
     */
    FirebaseRemoteConfigInstance() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(30L).build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * Creates a new Moshi instance on every call. An IOException or JsonDataException is printed
     * and turned into a null result, which fetchConfig treats as failure.
     */
    private ModConfigModel parseModConfigToModel(String json) {
        ModConfigModel model = null;

        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<ModConfigModel> jsonAdapter = moshi.adapter(ModConfigModel.class);

        try {
            model = jsonAdapter.fromJson(json);
        } catch (IOException | JsonDataException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Same contract as parseModConfigToModel: null when the JSON can't be read.
     */
    private TryOtherModModel parseTryOtherModConfigToModel(String json) {
        TryOtherModModel model = null;

        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<TryOtherModModel> jsonAdapter = moshi.adapter(TryOtherModModel.class);

        try {
            model = jsonAdapter.fromJson(json);
        } catch (IOException | JsonDataException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Every path except a fully successful parse ends in onConfigFailed; the success path instead
     * hands control to the ad callbacks. The callback must be a LoadingConfigCallback, or the
     * casts throw ClassCastException.
     */
    public void fetchConfig(ConfigCallback callback) {
        // The listener runs once the task completes, whether the fetch succeeded or failed. Each
        // branch below ends either in onConfigFailed or in starting the ad load.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task == null) {
                    callback.onConfigFailed();
                }
                else {
                    // A task that completed with an error goes to the final else branch and
                    // onConfigFailed.
                    if (task.isSuccessful()) {
                        if (firebaseRemoteConfig != null) {
                            // getString yields an empty string for a key with no value, which is
                            // why the next check tests isEmpty rather than null.
                            String configJson = firebaseRemoteConfig.getString(CONFIG_NAME);
                            String tryOtherConfigJson = firebaseRemoteConfig.getString(TRY_OTHER_CONFIG_NAME);

                            if (configJson.isEmpty() || tryOtherConfigJson.isEmpty()) {
                                callback.onConfigFailed();
                            }
                            else {
                                ModConfigModel modConfigModel = parseModConfigToModel(configJson);
                                TryOtherModModel tryOtherModModel = parseTryOtherModConfigToModel(tryOtherConfigJson);
                                // JSON that cannot be read ends like a missing config, in the
                                // error path, instead of storing a null model.
                                if (modConfigModel == null || tryOtherModModel == null) {
                                    callback.onConfigFailed();
                                    return;
                                }

                                // Both models are stored only when the presenter's model and its
                                // shared view model exist; otherwise they are not stored and the
                                // ad load below still runs. setModConfigModel must come first,
                                // because setTryOtherModModel reads the mod config's storage link.
                                if (((LoadingConfigCallback) callback).presenter.model != null
                                        && ((LoadingConfigCallback) callback).presenter.model.getSharedViewModel() != null) {
                                    ((LoadingConfigCallback) callback).presenter.model.getSharedViewModel().setModConfigModel(modConfigModel);
                                    ((LoadingConfigCallback) callback).presenter.model.getSharedViewModel().setTryOtherModModel(tryOtherModModel);
                                }

                                // Load the native ad once the config has been applied
                                AdManager adManager = AdManager.INSTANCE;
                                // The context for the AdLoader comes from the same
                                // LoadingConfigCallback instance that the casts above rely on.
                                Context context = ((LoadingConfigCallback) callback).context;
                                // One LoadingAdCallback is shared by both listeners.
                                // NativeAdCallback is registered for a loaded native ad and
                                // LoadFailureListener as the ad listener.
                                LoadingAdCallback adCallback = new LoadingAdCallback((LoadingConfigCallback) callback);
                                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                                // loadAd returns at once; the result is delivered later, only
                                // through the two listeners built with adManager and adCallback.
                                new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                                        .forNativeAd(new NativeAdCallback(adManager, adCallback))
                                        .withAdListener(new LoadFailureListener(adManager, adCallback))
                                        .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                                        .build()).build().loadAd(new AdRequest.Builder().build());
                            }
                        }
                        else {
                            callback.onConfigFailed();
                        }
                    }
                    else {
                        callback.onConfigFailed();
                    }
                }
            }
        });
    }

    /**
     * Only failure is reported through this interface. On success, the result reaches the caller
     * through the shared view model and the ad callbacks.
     */
    public interface ConfigCallback {
        void onConfigFailed();
    }
}
