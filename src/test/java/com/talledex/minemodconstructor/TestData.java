package com.talledex.minemodconstructor;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Writes a Firebase stand-in data folder for a run: the remote config with both keys, the info
 * images, the other mods' images and the mod files (mod files named in {@code missing} are left out).
 */
public final class TestData {
    /**
     * Every image file written below gets these same bytes.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAKklEQVR42mPIkp5FU8QwasGoBaMWjFowasGoBaMWjFowasGoBaMWDBULAKPwfD3ckOceAAAAAElFTkSuQmCC");
    /**
     * Bucket and folder must match the bucket/mod/ paths that write creates; %s takes the one mod
     * file name.
     */
    public static final String MOD_CONFIG = "{\"firebaseStorageLink\":\"gs://bucket\",\"firebaseStorageFolder\":\"mod\","
            + "\"nameLocale\":[{\"locale\":\"en_EN\",\"content\":\"Test Mod\"},{\"locale\":\"de_DE\",\"content\":\"Test-Mod\"}],"
            + "\"textInfoOneLocale\":[{\"locale\":\"en_EN\",\"content\":\"Text one\"},{\"locale\":\"de_DE\",\"content\":\"Text eins\"}],"
            + "\"textInfoTwoLocale\":[{\"locale\":\"en_EN\",\"content\":\"Text two\"}],"
            + "\"textInfoThreeLocale\":[{\"locale\":\"en_EN\",\"content\":\"Text three\"}],"
            + "\"images\":{\"infoOne\":[\"one_1.png\",\"one_2.png\"],\"infoTwo\":[\"two_1.png\"],\"infoThree\":[\"three_1.png\"]},"
            + "\"files\":[\"%s\"]}";
    /**
     * Folder and image names must match the files written under bucket/other/.
     */
    public static final String OTHER_CONFIG = "{\"title\":\"Other\",\"firebaseStorageFolder\":\"other\",\"otherMods\":["
            + "{\"name\":\"Cars\",\"link\":\"com.example.cars\",\"image\":\"cars.png\"},"
            + "{\"name\":\"Dinos\",\"link\":\"com.example.dinos\",\"image\":\"dinos.png\"}]}";

    private TestData() {
    }

    /** A native ad with a headline only: no media content, call to action, icon or rating. */
    public static NativeAd adWithoutAssets() {
        return new NativeAd() {
            @Override public String getCallToAction() { return null; }
            @Override public Image getIcon() { return null; }
            @Override public Double getStarRating() { return null; }
            @Override public MediaContent getMediaContent() { return null; }
        };
    }

    /** Writes the folder with the two configs as given (null leaves a key out) and points the stand-in at it. */
    public static File write(File dir, String modConfig, String otherConfig, String... missing) throws IOException {
        StringBuilder config = new StringBuilder("{");
        if (modConfig != null) config.append("\"SoccerWorldCup\":").append(modConfig);
        // The comma goes in only when the mod config came first; with both null the file is just
        // {}.
        if (otherConfig != null) config.append(modConfig != null ? "," : "").append("\"TryOtherConfig\":").append(otherConfig);
        write(new File(dir, "remote_config.json"), config.append("}").toString().getBytes(StandardCharsets.UTF_8));
        for (String image : new String[]{"one_1.png", "one_2.png", "two_1.png", "three_1.png"}) {
            write(new File(dir, "bucket/mod/images/" + image), PNG);
        }
        for (String image : new String[]{"cars.png", "dinos.png"}) {
            write(new File(dir, "bucket/other/" + image), PNG);
        }
        // Zero-filled bodies: pack.mcaddon is 1536 bytes and world.mcworld 10000, both written
        // whatever the config lists.
        write(new File(dir, "bucket/mod/files/pack.mcaddon"), new byte[1536]);
        write(new File(dir, "bucket/mod/files/world.mcworld"), new byte[10000]);
        // Deleted after writing; a name never written is passed over, as delete's result is
        // ignored.
        for (String name : missing) {
            new File(dir, "bucket/mod/files/" + name).delete();
        }
        AppHost.dataDir(dir.getAbsolutePath());
        return dir;
    }

    /** The standard folder: one mod file, pack.mcaddon (1536 bytes). */
    public static File write(File dir) throws IOException {
        return write(dir, String.format(MOD_CONFIG, "pack.mcaddon"), OTHER_CONFIG);
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // The mkdirs result is ignored; if the folder cannot be made, Files.write throws the
        // IOException.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }
}
