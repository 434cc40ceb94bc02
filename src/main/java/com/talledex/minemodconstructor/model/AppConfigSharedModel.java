/*
 * Holds app-wide state in an AndroidX ViewModel: the parsed mod config, the try-other-mods config,
 * the current guide step and locale, and the lists derived from them. setModConfigModel is the
 * entry point: it builds locale lookup maps from the config and fills the download list from
 * Firebase Storage file metadata. It also builds the three image lists. setTryOtherModModel then
 * attaches a storage reference to each other-mod item. Text lookups use currentLocaleString and
 * fall back to en_EN. The fakeFiles and modFiles maps are passed to d_2.c.b and read back through
 * d_2.c.a under fixed keys.
 */
package com.talledex.minemodconstructor.model;

import androidx.annotation.Keep;

import androidx.lifecycle.ViewModel;
import d.g.d_2;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.MainApplication;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import app.ui.items.ItemAction;
import app.data.InformationStep;
import app.ui.items.AdActivityHolder;
import app.ui.items.ActionFile;
import d.g.a_2;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@Keep
public class AppConfigSharedModel extends ViewModel {
    /**
     * Bounds on InformationStep.index used by nextStep and prevStep. Moving past MAX_STEP lands on
     * STEP_TRY_OTHER_MOD, and moving below MIN_STEP lands on STEP_INFO_ONE.
     */
    public static final int MIN_STEP = 1;
    public static final int MAX_STEP = 7;
    /**
     * Number of simulated entries inserted before each real file's entry, so every storage file
     * with readable metadata adds four entries to the download list.
     */
    public static final int FAKE_FILE_COUNT = 3;
    public static final String SUPPORT_EMAIL = "support@studio.example";

    public TryOtherModModel tryOtherModModel;
    public InformationStep currentStep;
    public Locale currentLocale;
    public String currentLocaleString;
    public ModConfigModel modConfigModel;

    /**
     * Replaced as a whole by setAllModDownloadStorageReference. The new list is published before
     * its metadata callbacks run, so it keeps growing after setModConfigModel returns.
     */
    public List<AdActivityHolder> downloadList;
    public List<ActionFile> installList;
    /**
     * modFiles is keyed by absolute file path. fakeFiles is keyed by position in the download
     * list, as addFakeFile and the metadata callback use it.
     */
    public HashMap<String, File> modFiles;
    public HashMap<Integer, FakeFileCache> fakeFiles;

    public NativeAd startScreenNativeAd;

    /**
     * Each list is replaced only when the matching config list is non-null; otherwise it keeps its
     * previous contents, initially an empty list.
     */
    public List<ImageContentItem> infoOneImages;
    public List<ImageContentItem> infoTwoImages;
    public List<ImageContentItem> infoThreeImages;

    /**
     * Starts on the first info step. downloadList, the locale fields and both config models stay
     * null until their setters run.
     */
    public AppConfigSharedModel() {
        currentStep = InformationStep.STEP_INFO_ONE;

        modFiles = new HashMap<>();
        fakeFiles = new HashMap<>();

        installList = new ArrayList<>();
        infoOneImages = new ArrayList<>();
        infoTwoImages = new ArrayList<>();
        infoThreeImages = new ArrayList<>();

        textInfoOneLocaleMap = new HashMap<>();
        textInfoTwoLocaleMap = new HashMap<>();
        textInfoThreeLocaleMap = new HashMap<>();
        nameLocaleMap = new HashMap<>();
    }


    /**
     * Locale string to text; a lookup falls back to the en_EN key when the current locale string
     * is absent.
     */
    public HashMap<String, String> textInfoOneLocaleMap;
    public HashMap<String, String> textInfoTwoLocaleMap;
    public HashMap<String, String> textInfoThreeLocaleMap;
    public HashMap<String, String> nameLocaleMap;

    /**
     * Example: with the locale "de_DE" and a map holding only en_EN, the en_EN text is returned.
     * If en_EN is missing too, the result is null, not "". A null currentLocaleString also works,
     * because HashMap accepts null in containsKey. Only a null map yields "".
     */
    public String getModNameText() {
        String resultString = "";
        HashMap<String, String> localeMap = getNameLocaleMap();
        String locale = getCurrentLocaleString();
        if (localeMap != null) {
            if (localeMap.containsKey(locale)) {
                resultString = localeMap.get(locale);
            }
            else {
                resultString = localeMap.get("en_EN");
            }
        }
        return resultString;
    }

    /**
     * The first entry for each locale wins and later duplicates are ignored: [(en_EN, "A"),
     * (en_EN, "B")] gives en_EN → "A". If the config or its name list is null, the previous map is
     * left unchanged.
     */
    private void generateNameLocaleMap() {
        if (modConfigModel != null) {
            if (modConfigModel.getNameLocale() != null) {
                List<NameLocaleItem> itemList = modConfigModel.getNameLocale();
                HashMap<String, String> inHashMap = new HashMap<>();

                for (NameLocaleItem item : itemList) {
                    if (!inHashMap.containsKey(item.getLocale())) {
                        inHashMap.put(item.getLocale(), item.getContent());
                    }
                }

                setNameLocaleMap(inHashMap);
            }
        }
    }

    /**
     * Precondition: modConfigModel is non-null, since the three generators dereference it
     * directly. The generators are independent of each other, so their order does not matter.
     */
    private void generateTextInfoLocaleMaps() {
        generateTextInfoOneLocaleMap();
        generateTextInfoTwoLocaleMap();
        generateTextInfoThreeLocaleMap();
    }

    /**
     * Uses the same first-entry-wins rule as the name map. A null list leaves the existing map in
     * place.
     */
    private void generateTextInfoOneLocaleMap() {
        if (modConfigModel.getTextInfoOneLocale() != null) {
            List<TextInfoLocaleItem> itemList = modConfigModel.getTextInfoOneLocale();
            HashMap<String, String> inHashMap = new HashMap<>();

            for (TextInfoLocaleItem item : itemList) {
                if (!inHashMap.containsKey(item.getLocale())) {
                    inHashMap.put(item.getLocale(), item.getContent());
                }
            }

            setTextInfoOneLocaleMap(inHashMap);
        }
    }

    /**
     * Same rule as step one, applied to the step-three texts.
     */
    private void generateTextInfoThreeLocaleMap() {
        if (modConfigModel.getTextInfoThreeLocale() != null) {
            List<TextInfoLocaleItem> itemList = modConfigModel.getTextInfoThreeLocale();
            HashMap<String, String> inHashMap = new HashMap<>();

            for (TextInfoLocaleItem item : itemList) {
                if (!inHashMap.containsKey(item.getLocale())) {
                    inHashMap.put(item.getLocale(), item.getContent());
                }
            }

            setTextInfoThreeLocaleMap(inHashMap);
        }
    }

    private void generateTextInfoTwoLocaleMap() {
        if (modConfigModel.getTextInfoTwoLocale() != null) {
            List<TextInfoLocaleItem> itemList = modConfigModel.getTextInfoTwoLocale();
            HashMap<String, String> inHashMap = new HashMap<>();

            for (TextInfoLocaleItem item : itemList) {
                if (!inHashMap.containsKey(item.getLocale())) {
                    inHashMap.put(item.getLocale(), item.getContent());
                }
            }

            setTextInfoTwoLocaleMap(inHashMap);
        }
    }

    /**
     * The map is used without a null check. With the constructor's empty map, containsKey is false
     * and get("en_EN") returns null, which overwrites the initial "".
     */
    private String getTextInfoOneLocaleString() {
        String resultString = "";
        HashMap<String, String> localeMap = getTextInfoOneLocaleMap();
        String locale = getCurrentLocaleString();
        if (localeMap.containsKey(locale)) {
            resultString = localeMap.get(locale);
        }
        else {
            resultString = localeMap.get("en_EN");
        }
        return resultString;
    }

    private String getTextInfoThreeLocaleString() {
        String resultString = "";
        HashMap<String, String> localeMap = getTextInfoThreeLocaleMap();
        String locale = getCurrentLocaleString();
        if (localeMap.containsKey(locale)) {
            resultString = localeMap.get(locale);
        }
        else {
            resultString = localeMap.get("en_EN");
        }
        return resultString;
    }

    private String getTextInfoTwoLocaleString() {
        String resultString = "";
        HashMap<String, String> localeMap = getTextInfoTwoLocaleMap();
        String locale = getCurrentLocaleString();
        if (localeMap.containsKey(locale)) {
            resultString = localeMap.get(locale);
        }
        else {
            resultString = localeMap.get("en_EN");
        }
        return resultString;
    }

    /**
     * Requests metadata once per file name in the config. Each success callback inserts
     * FAKE_FILE_COUNT simulated entries and then one real entry for that file. setDownloadList
     * runs at the end with the list still possibly empty, and the callbacks keep adding to that
     * same list object.
     */
    private void setAllModDownloadStorageReference() {
        List<AdActivityHolder> downloadItems = new ArrayList<>();
        // File index of each entry in downloadItems, so entries stay in config order whatever order the
        // metadata callbacks arrive in.
        List<Integer> fileOrder = new ArrayList<>();
        // Read once, before any request is made; every callback checks against this snapshot.
        HashMap<String, File> savedFiles = getModFilesFromPrefs();
        // fakeFiles is replaced only when the value read back is non-null; otherwise the in-memory
        // map is kept.
        if (getFakeFilesFromPrefs() != null) {
            fakeFiles = getFakeFilesFromPrefs();
        }

        if (modConfigModel != null) {
            // Files live under the config's storage folder in its files/ subfolder, at
            // storageLink/folder/files/name.
            StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
            StorageReference referenceFile = storageRef.child(getModConfigModel().getFirebaseStorageFolder()).child("files/");
            if (modConfigModel.getFiles() != null) {
                // Gives each file name its position in the config, which the ordering logic in the
                // callback compares against.
                int fileCount = 0;
                for (String item : modConfigModel.getFiles()) {
                    final String[] sizeAsString = {""};
                    final int fileIndex = fileCount++;
                    // A file whose metadata request fails contributes no entries, because the
                    // failure listener does nothing.
                    referenceFile.child(item).getMetadata().addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            StorageMetadata meta = (StorageMetadata) o;
                            // Split at the last dot: the part before it becomes the name and
                            // the part after it the extension; a name without a dot has an empty
                            // extension.
                            int dot = Objects.requireNonNull(meta.getName()).lastIndexOf('.');
                            String fileName = dot < 0 ? meta.getName() : meta.getName().substring(0, dot);
                            String fileExt = dot < 0 ? "" : meta.getName().substring(dot + 1);
                            long sizeBytes = meta.getSizeBytes();

                            // Divisors are tried from largest to smallest, and the first one the
                            // size reaches picks the unit. Example: 1,572,864 bytes is below 1 TB
                            // and 1 GB but at least 1,048,576, giving 1.5, shown as "1.5 MB".
                            long[] dividers = new long[]{1024L * 1024L * 1024L * 1024L, 1024L * 1024L * 1024L, 1024L * 1024L, 1024L, 1L};
                            String[] units = new String[]{"TB", "GB", "MB", "KB", "B"};
                            // A negative size throws here, inside the success callback.
                            if (sizeBytes < 0) {
                                throw new IllegalArgumentException("Invalid file size: " + sizeBytes);
                            }
                            String result = null;
                            for (int i = 0; i < dividers.length; i++) {
                                long divider = dividers[i];
                                if (sizeBytes >= divider) {
                                    result = unitAsHuman(sizeBytes, divider, units[i]);
                                    break;
                                }
                            }
                            // A 0-byte file is below every divider: it reads "0 B".
                            if (result == null) result = unitAsHuman(sizeBytes, 1L, "B");

                            sizeAsString[0] = result;

                            // Position of this file's first entry in the list as shown: after
                            // the entries of the files before it that storage holds.
                            int pos = 0;
                            while (pos < fileOrder.size() && fileOrder.get(pos) <= fileIndex) pos++;
                            int first = pos;
                            // i equals pos on each pass, since pos is incremented once per
                            // inserted entry.
                            for (int i = first; i < first + FAKE_FILE_COUNT; i++) {
                                AdActivityHolder activityHolder = new AdActivityHolder(fileName,
                                        fileExt,
                                        sizeAsString[0],
                                        meta.getSizeBytes(),
                                        referenceFile.child(item),
                                        true);
                                // The saved state is keyed by list position, as addFakeFile
                                // stores it.
                                if (fakeFiles != null && !fakeFiles.isEmpty() && fakeFiles.containsKey(i) && fakeFiles.get(i) != null) {
                                    activityHolder.downloaded = fakeFiles.get(i).isDownloadComplete();
                                    activityHolder.rewardEarned = fakeFiles.get(i).isRewardEarned();
                                }
                                fileOrder.add(pos, fileIndex);
                                downloadItems.add(pos++, activityHolder);
                            }
                            // The real entry follows the simulated ones. It gets no saved state
                            // from fakeFiles, only the device-file check below.
                            fileOrder.add(pos, fileIndex);
                            downloadItems.add(pos, new AdActivityHolder(fileName,
                                    fileExt,
                                    sizeAsString[0],
                                    meta.getSizeBytes(),
                                    referenceFile.child(item),
                                    false));

                            // Mark real files that are already downloaded on the device
                            for (AdActivityHolder adActivityHolder : downloadItems) {
                                if (savedFiles != null && !savedFiles.isEmpty()) {
                                    for (String path : savedFiles.keySet()) {
                                        File file = new File(path);
                                        // A match needs name + "." + label to equal the file name
                                        // ignoring case, the same byte length, and an entry that
                                        // is not simulated. The whole list is rescanned on every
                                        // callback, so entries of earlier files are checked again.
                                        if (file.exists() && file.getName().equalsIgnoreCase(adActivityHolder.name + "." + adActivityHolder.label)
                                                && file.length() == adActivityHolder.size && !adActivityHolder.simulated) {
                                            adActivityHolder.downloaded = true;
                                            adActivityHolder.rewardEarned = true;
                                            // addModFile keys by absolute path, so re-adding the
                                            // same file on a later rescan overwrites its single
                                            // map entry.
                                            addModFile(file);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
                }
            }
        }
        setDownloadList(downloadItems);
    }

    /**
     * Reads the storage link from modConfigModel, so setModConfigModel must have run first. Each
     * item's reference is the other-mods folder plus the item's image name.
     */
    private void setAllOtherModImageStorageReference() {
        if (tryOtherModModel != null) {
            if (tryOtherModModel.getOtherMods() != null) {
                StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
                StorageReference referenceFile = storageRef.child(tryOtherModModel.getFirebaseStorageFolder());

                for (TryOtherModModelItem item : tryOtherModModel.getOtherMods()) {
                    item.setStorageReference(referenceFile.child(item.getImage()));
                }
            }
        }
    }

    /**
     * The three lists are built the same way: each name in the config becomes a reference at
     * storageLink/folder/images/name.
     */
    private void setAllImageContentStorageReference() {
        FirebaseStorage storage = FirebaseStorage.getInstance();

        List<ImageContentItem> infoOnes = new ArrayList<>();
        List<ImageContentItem> infoTwos = new ArrayList<>();
        List<ImageContentItem> infoThrees = new ArrayList<>();

        if (modConfigModel != null) {
            if (modConfigModel.getImageContent() != null) {
                if (modConfigModel.getImageContent().getInfoOne() != null) {
                    for (String item : modConfigModel.getImageContent().getInfoOne()) {
                        StorageReference storageRef = storage.getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
                        StorageReference referenceFile = storageRef.child(getModConfigModel().getFirebaseStorageFolder()).child("images/");
                        infoOnes.add(new ImageContentItem(referenceFile.child(item)));
                    }
                    setInfoOneImages(infoOnes);
                }
                if (modConfigModel.getImageContent().getInfoTwo() != null) {
                    for (String item : modConfigModel.getImageContent().getInfoTwo()) {
                        StorageReference storageRef = storage.getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
                        StorageReference referenceFile = storageRef.child(getModConfigModel().getFirebaseStorageFolder()).child("images/");
                        infoTwos.add(new ImageContentItem(referenceFile.child(item)));
                    }
                    setInfoTwoImages(infoTwos);
                }
                if (modConfigModel.getImageContent().getInfoThree() != null) {
                    for (String item : modConfigModel.getImageContent().getInfoThree()) {
                        StorageReference storageRef = storage.getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
                        StorageReference referenceFile = storageRef.child(getModConfigModel().getFirebaseStorageFolder()).child("images/");
                        infoThrees.add(new ImageContentItem(referenceFile.child(item)));
                    }
                    setInfoThreeImages(infoThrees);
                }
            }
        }
    }

    /**
     * Pattern "#,##0.#" keeps at most one decimal and groups thousands using the default locale's
     * symbols. With divider 1 the value is not divided. Example: 1,000 bytes is below 1024, so in
     * an English locale it prints "1,000 B".
     */
    private String unitAsHuman(long value, long divider, String unitName) {
        double resultBeforeFormat = divider > 1 ? (double) value / (double) divider : (double) value;
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(resultBeforeFormat) + " " + unitName;
    }

    public void setInfoOneImages(List<ImageContentItem> images) {
        this.infoOneImages = images;
    }

    public void setInfoTwoImages(List<ImageContentItem> images) {
        this.infoTwoImages = images;
    }

    public void setInfoThreeImages(List<ImageContentItem> images) {
        this.infoThreeImages = images;
    }

    /**
     * Below MAX_STEP it moves to the step whose index is one higher, via
     * InformationStep.fromIndex. At index 7 or above it sets STEP_TRY_OTHER_MOD.
     */
    public void nextStep() {
        if (getCurrentStep().index < MAX_STEP) {
            setCurrentStep(InformationStep.fromIndex(getCurrentStep().index + 1));
        }
        else {
            setCurrentStep(InformationStep.STEP_TRY_OTHER_MOD);
        }
    }

    /**
     * Above MIN_STEP it moves one index down. At index 1 or below it stays on STEP_INFO_ONE.
     */
    public void prevStep() {
        if (getCurrentStep().index > MIN_STEP) {
            setCurrentStep(InformationStep.fromIndex(getCurrentStep().index - 1));
        }
        else {
            setCurrentStep(InformationStep.STEP_INFO_ONE);
        }
    }

    /**
     * Only the three info steps have localized text; every other step, including the try-other-mod
     * step, returns "".
     */
    public String getInfoStepText() {
        switch (getCurrentStep()) {
            case STEP_INFO_ONE: {
                return getTextInfoOneLocaleString();
            }
            case STEP_INFO_TWO: {
                return getTextInfoTwoLocaleString();
            }
            case STEP_INFO_THREE: {
                return getTextInfoThreeLocaleString();
            }

            case STEP_TRY_OTHER_MOD:
            default: {
                return "";
            }
        }
    }

    public InformationStep getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(InformationStep currentStep) {
        this.currentStep = currentStep;
    }

    public List<ImageContentItem> getInfoOneImages() {
        return infoOneImages;
    }

    public List<ImageContentItem> getInfoTwoImages() {
        return infoTwoImages;
    }

    public List<ImageContentItem> getInfoThreeImages() {
        return infoThreeImages;
    }

    public ModConfigModel getModConfigModel() {
        return modConfigModel;
    }

    public void setModConfigModel(ModConfigModel modConfigModel) {
        this.modConfigModel = modConfigModel;
        generateNameLocaleMap();
        generateTextInfoLocaleMaps();

        setAllModDownloadStorageReference();
        setAllImageContentStorageReference();
    }

    public TryOtherModModel getTryOtherModModel() {
        return tryOtherModModel;
    }

    public void setTryOtherModModel(TryOtherModModel tryOtherModModel) {
        this.tryOtherModModel = tryOtherModModel;

        setAllOtherModImageStorageReference();
    }

    /**
     * Returns the config's images/ folder reference, which requires modConfigModel to be set.
     */
    public StorageReference getModImageStorageReferenceByIndex(int index) {
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(getModConfigModel().getFirebaseStorageLink());
        return storageRef.child(getModConfigModel().getFirebaseStorageFolder()).child("images/");
    }

    public List<AdActivityHolder> getDownloadList() {
        return downloadList;
    }


    public void setDownloadList(List<AdActivityHolder> downloadList) {
        this.downloadList = downloadList;
    }

    /**
     * Stores a snapshot of the holder's downloaded and rewardEarned flags at that list position,
     * then passes the whole map to d_2.c.b under FAKE_FILES_MAP. A null holder is ignored.
     */
    public void addFakeFile(int index, AdActivityHolder activityHolder) {
        if (activityHolder != null) {
            fakeFiles.put(index, new FakeFileCache(activityHolder.downloaded, activityHolder.rewardEarned));
            d_2.c.b("FAKE_FILES_MAP", fakeFiles);
        }
    }

    /**
     * Reads under the same FAKE_FILES_MAP key, passing an a_2 built from HashMap, Integer and
     * FakeFileCache. The raw result is cast unchecked and may be null, which
     * setAllModDownloadStorageReference checks.
     */
    public HashMap<Integer, FakeFileCache> getFakeFilesFromPrefs() {
        return (HashMap) d_2.c.a("FAKE_FILES_MAP", new a_2(HashMap.class, Integer.class, FakeFileCache.class));
    }

    /**
     * The whole map is passed to d_2.c.b under MOD_FILES_MAP after each addition.
     */
    public void addModFile(File holder) {
        this.modFiles.put(holder.getAbsolutePath(), holder);
        d_2.c.b("MOD_FILES_MAP", modFiles);
    }

    public HashMap<String, File> getModFilesFromPrefs() {
        return (HashMap) d_2.c.a("MOD_FILES_MAP", new a_2(HashMap.class, String.class, File.class));
    }

    /**
     * Changes only the in-memory map; unlike addModFile, it does not pass the map to d_2.c.b.
     */
    public void removeModFile(File file) {
        this.modFiles.remove(file.getAbsolutePath());
    }

    /**
     * Builds a new list on each call: one INSTALL entry per modFiles path, in HashMap iteration
     * order, followed by exactly one RATE_US entry. Example: two files give three entries, and no
     * files give only the RATE_US entry.
     */
    public List<ActionFile> getInstallList() {
        List<ActionFile> installList = new ArrayList<>();

        if (!modFiles.isEmpty()) {
            for (String path : modFiles.keySet()) {
                installList.add(new ActionFile(ItemAction.INSTALL, modFiles.get(path), path, MainApplication.instance.getString(R.string.install_button_text)));
            }
        }
        installList.add(new ActionFile(ItemAction.RATE_US, null, "", MainApplication.instance.getString(R.string.rate_us_text)));

        return installList;
    }

    public NativeAd getStartScreenNativeAd() {
        return startScreenNativeAd;
    }

    public void setStartScreenNativeAd(NativeAd startScreenNativeAd) {
        this.startScreenNativeAd = startScreenNativeAd;
    }

    /**
     * Locale lookups read only currentLocaleString, never this Locale.
     */
    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    public String getCurrentLocaleString() {
        return currentLocaleString;
    }

    public void setCurrentLocaleString(String currentLocaleString) {
        this.currentLocaleString = currentLocaleString;
    }

    public HashMap<String, String> getTextInfoOneLocaleMap() {
        return textInfoOneLocaleMap;
    }

    public void setTextInfoOneLocaleMap(HashMap<String, String> textInfoOneLocaleMap) {
        this.textInfoOneLocaleMap = textInfoOneLocaleMap;
    }

    public HashMap<String, String> getTextInfoTwoLocaleMap() {
        return textInfoTwoLocaleMap;
    }

    public void setTextInfoTwoLocaleMap(HashMap<String, String> textInfoTwoLocaleMap) {
        this.textInfoTwoLocaleMap = textInfoTwoLocaleMap;
    }

    public HashMap<String, String> getTextInfoThreeLocaleMap() {
        return textInfoThreeLocaleMap;
    }

    public void setTextInfoThreeLocaleMap(HashMap<String, String> textInfoThreeLocaleMap) {
        this.textInfoThreeLocaleMap = textInfoThreeLocaleMap;
    }

    public HashMap<String, String> getNameLocaleMap() {
        return nameLocaleMap;
    }

    public void setNameLocaleMap(HashMap<String, String> nameLocaleMap) {
        this.nameLocaleMap = nameLocaleMap;
    }
}
