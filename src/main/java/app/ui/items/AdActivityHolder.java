package app.ui.items;

import com.google.firebase.storage.StorageReference;

public class AdActivityHolder {
    public String label;
    public String name;
    public StorageReference storageRef;
    public String summary;
    public long size;
    public boolean simulated;
    /**
     * Status flags all start false, and the constructor never sets them.
     */
    public boolean downloading = false;
    public boolean isInstalled = false;
    public boolean isFailed = false;
    public boolean isCancelled = false;
    /**
     * The part is downloaded (a simulated part has finished counting up).
     */
    public boolean downloaded = false;
    /**
     * The rewarded ad for this part was watched, which unlocks its download.
     */
    public boolean rewardEarned = false;
    /**
     * Download progress in percent as shown on the button, e.g. "25".
     */
    public String progressText;
    /**
     * A rewarded ad for this part is loading.
     */
    public boolean adLoading = false;
    /**
     * The constructor does not set key, so it stays null until it is assigned.
     */
    public String key;

    public AdActivityHolder(String name, String label, String summary, long size, StorageReference storageRef, boolean simulated) {
        this.name = name;
        this.label = label;
        this.storageRef = storageRef;
        this.summary = summary;
        this.size = size;
        this.simulated = simulated;
    }
}
