package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

/**
 * Saved state of one simulated download entry, stored by list position in FAKE_FILES_MAP. Plain
 * fields, so the key-value store can write it as JSON.
 */
@Keep
public class FakeFileCache {
    /**
     * Both fields stay public and non-final so the JSON reader can fill them after the private
     * no-argument constructor.
     */
    public boolean downloadComplete;
    public boolean rewardEarned;

    /**
     * For the JSON reader.
     */
    private FakeFileCache() {
    }

    public FakeFileCache(boolean downloadComplete, boolean rewardEarned) {
        this.downloadComplete = downloadComplete;
        this.rewardEarned = rewardEarned;
    }

    public boolean isDownloadComplete() {
        return downloadComplete;
    }

    public boolean isRewardEarned() {
        return rewardEarned;
    }
}
