package app.ui.items;

import com.google.firebase.storage.StorageReference;

public class AdActivityHolder {
    public String label;
    public String name;
    public StorageReference storageRef;
    public String summary;
    public long size;
    public boolean enabled;
    /**
     * Status flags all start false, and the constructor never sets them.
     */
    public boolean isDownloading = false;
    public boolean isInstalled = false;
    public boolean isFailed = false;
    public boolean isCancelled = false;
    /**
     * The constructor does not set key, so it stays null until it is assigned.
     */
    public String key;

    public AdActivityHolder(String name, String label, String summary, long size, StorageReference storageRef, boolean enabled) {
        this.name = name;
        this.label = label;
        this.storageRef = storageRef;
        this.summary = summary;
        this.size = size;
        this.enabled = enabled;
    }
}
