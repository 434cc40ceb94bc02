/*
 * Walks the user through a mod in steps: three info steps with an image slideshow, then download,
 * install and activate steps, and finally a list of other mods. updateStepUi reads the current
 * step from the activity-scoped shared model and redraws everything from it: the progress row, the
 * title and text, the next button, and which content area is shown. Each download first needs a
 * rewarded ad. startModDownload loads that ad, and a later tap starts either a Firebase Storage
 * download or a timer-driven simulated one. A native ad is requested on every onStart and drawn by
 * populateNativeAd. The views are set up in order: onCreateView caches the root view,
 * onViewCreated creates the model, onStart loads the animations and click listeners, and onResume
 * draws the step UI, which depends on the model already existing.
 */
package com.talledex.minemodconstructor.fragment.screens.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.components.DownloadButtonRecyclerViewAdapter;
import com.talledex.minemodconstructor.fragment.components.InstallButtonRecyclerViewAdapter;
import com.talledex.minemodconstructor.fragment.components.OtherModRecyclerViewAdapter;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;
import com.talledex.minemodconstructor.model.ImageContentItem;
import com.talledex.minemodconstructor.model.TryOtherModModelItem;
import com.talledex.minemodconstructor.utils.MyViewSwitcher;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.FileDownloadTask;
import com.rd.PageIndicatorView;

import app.ads.AdManager;
import app.ads.FailedAdListener;
import app.ads.NativeAdCallback;
import app.ads.RewardedLoadCallback;
import app.ui.base.BaseFragment;
import app.ui.base.MessageType;
import app.ui.items.ActionFile;
import app.ui.items.ItemAction;
import app.ui.items.AdActivityHolder;
import app.data.InformationStep;
import app.info.flow.ActivateStepClickListener;
import app.info.flow.DownloadCanceledListener;
import app.info.flow.DownloadFailureListener;
import app.info.flow.DownloadForwarder;
import app.info.flow.DownloadPausedListener;
import app.info.flow.DownloadProgressListener;
import app.info.flow.DownloadRelay;
import app.info.flow.DownloadStepClickListener;
import app.info.flow.DownloadSuccessListener;
import app.info.flow.ImageViewFactory;
import app.info.flow.InformationChildPresenter;
import app.info.flow.InformationModel;
import app.info.flow.InformationPresenter;
import app.info.flow.InstallStepClickListener;
import app.info.flow.NativeAdForwarder;
import app.info.flow.NativeAdHandler;
import app.info.flow.NextStepClickListener;
import app.info.flow.NextStepViewClickListener;
import app.info.flow.PrevStepClickListener;
import app.info.flow.ProgressTimerTask;
import app.info.flow.RateClickListener;
import app.info.flow.StepOneClickListener;
import app.info.flow.StepThreeClickListener;
import app.info.flow.StepTwoClickListener;
import app.ads.callback.RateDialog;
import app.ads.callback.StatusListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * Is passed as `this` to the download, install and other-mod adapters through the three listener
 * interfaces it implements. The presenter comes from the constructor, and the model is created
 * later in onViewCreated.
 */
public class InformationFragment extends BaseFragment<InformationPresenter, InformationModel> implements
        DownloadButtonRecyclerViewAdapter.DownloadActionListener,
        InstallButtonRecyclerViewAdapter.InstallActionListener,
        OtherModRecyclerViewAdapter.OtherModActionListener {

    @BindView(R.id.imageFrame)
    public View imageFrame;
    @BindView(R.id.pageIndicatorView)
    public PageIndicatorView pageIndicatorView;
    @BindView(R.id.nextButtonArrow)
    public AppCompatImageView nextButtonArrow;
    @BindView(R.id.modImage)
    public MyViewSwitcher modImage;
    @BindView(R.id.activateImageOne)
    public AppCompatImageView activateImageOne;
    @BindView(R.id.actionButtonRecycler)
    public RecyclerView actionButtonRecycler;
    @BindView(R.id.adLayout)
    public FrameLayout adLayout;
    @BindView(R.id.adLoadingAnimation)
    public AppCompatImageView adLoadingAnimation;
    @BindView(R.id.messageText)
    public AppCompatTextView messageText;
    @BindView(R.id.infoStepOneText)
    public AppCompatTextView infoStepOneText;
    @BindView(R.id.infoStepOneIcon)
    public AppCompatImageView infoStepOneIcon;
    /**
     * The six step progress bars make up the progress row. updateStepUi shows the bars up to and
     * including the current step and fades in the bar of the current step.
     */
    @BindView(R.id.infoStepOneProgressBar)
    public View infoStepOneProgressBar;
    @BindView(R.id.infoStepTwoText)
    public AppCompatTextView infoStepTwoText;
    @BindView(R.id.infoStepTwoIcon)
    public AppCompatImageView infoStepTwoIcon;
    @BindView(R.id.infoStepTwoProgressBar)
    public View infoStepTwoProgressBar;
    @BindView(R.id.infoStepThreeText)
    public AppCompatTextView infoStepThreeText;
    @BindView(R.id.infoStepThirdIcon)
    public AppCompatImageView infoStepThirdIcon;
    @BindView(R.id.infoStepThirdProgressBar)
    public View infoStepThirdProgressBar;
    @BindView(R.id.downloadStepText)
    public AppCompatTextView downloadStepText;
    @BindView(R.id.downloadStepIcon)
    public AppCompatImageView downloadStepIcon;
    @BindView(R.id.downloadStepProgressBar)
    public View downloadStepProgressBar;
    @BindView(R.id.installStepText)
    public AppCompatTextView installStepText;
    @BindView(R.id.installStepIcon)
    public AppCompatImageView installStepIcon;
    @BindView(R.id.installStepProgressBar)
    public View installStepProgressBar;
    @BindView(R.id.activateStepText)
    public AppCompatTextView activateStepText;
    @BindView(R.id.activateStepIcon)
    public AppCompatImageView activateStepIcon;
    @BindView(R.id.activateStepProgressBar)
    public View activateStepProgressBar;
    @BindView(R.id.currentStepText)
    public AppCompatTextView currentStepText;
    @BindView(R.id.modNameText)
    public AppCompatTextView modNameText;
    @BindView(R.id.modText)
    public AppCompatTextView modText;
    @BindView(R.id.activateImageTwo)
    public AppCompatImageView activateImageTwo;
    @BindView(R.id.nextButtonText)
    public AppCompatTextView nextButtonText;
    @BindView(R.id.nextButton)
    public AppCompatButton nextButton;
    @BindView(R.id.prevButton)
    public AppCompatButton prevButton;
    @BindView(R.id.bottomNavigationBarConstraint)
    public ConstraintLayout bottomNavigationBarConstraint;
    @BindView(R.id.bottomNavigationBarLayout)
    public LinearLayout bottomNavigationBarLayout;
    @BindView(R.id.progressBarLayout)
    public LinearLayout progressBarLayout;
    @BindView(R.id.progressIconsLayout)
    public LinearLayout progressIconsLayout;
    @BindView(R.id.progressTextLayout)
    public LinearLayout progressTextLayout;
    /**
     * Holds the progress row. STEP_TRY_OTHER_MOD sets it to INVISIBLE, which keeps its space in
     * the layout, and showModProgressLayout brings it back on the other steps.
     */
    @BindView(R.id.modProgressLayout)
    public ConstraintLayout modProgressLayout;
    @BindView(R.id.progressBarStroke)
    public AppCompatImageView progressBarStroke;
    @BindView(R.id.progressBarBackground)
    public AppCompatImageView progressBarBackground;
    @BindView(R.id.otherModRecycler)
    public RecyclerView otherModRecycler;


    /**
     * Cached across view recreations, so the layout and its bound child views survive when the
     * fragment's view is destroyed and created again.
     */
    public View rootView;


    /**
     * Rebuilt on every visit to STEP_TRY_OTHER_MOD, so it picks up the current tablet and
     * smallScreen values.
     */
    public OtherModRecyclerViewAdapter otherModAdapter;
    /**
     * Created lazily on the first DOWNLOAD or INSTALL step from the shared download list, then
     * kept. startModDownload and downloadModFile dereference it, so they rely on the download step
     * having been shown first.
     */
    public DownloadButtonRecyclerViewAdapter downloadButtonAdapter;

    /**
     * Each simulated download schedules a new Timer here, and the field keeps only the most recent
     * one.
     */
    public Timer progressTimer;

    /**
     * These four are loaded in onStart and stay null until then. showModImages passes them to the
     * switcher.
     */
    public Animation slideInRightAnimation;
    public Animation slideOutLeftAnimation;
    public Animation slideInLeftAnimation;
    public Animation slideOutRightAnimation;

    public boolean smallScreen = false;

    /**
     * The presenter goes to BaseFragment. Its view and model links are filled in later, in
     * initialize and onViewCreated.
     */
    public InformationFragment() {
        super(new InformationPresenter());
    }

    @Override
    public void initialize() {
        // onStart and onViewCreated reach the bound views through presenter.view, so this back
        // link has to exist before they run.
        presenter.view = this;
    }

    /**
     * Rebuilds the slideshow from the given images. forward slides right-to-left, animate slides
     * left-to-right, and with neither flag the images switch without animation. forward wins when both
     * are set. The old pager items are cleared first so images from an earlier step are not kept.
     */
    public void showModImages(List<ImageContentItem> imageContentItems, boolean forward, boolean animate) {
        if (modImage.getItemViewPagerAdapter() != null)
            modImage.getItemViewPagerAdapter().clear();
        if (forward) {
            modImage.setInAnimation(slideInRightAnimation);
            modImage.setOutAnimation(slideOutLeftAnimation);
        } else {
            if (animate) {
                modImage.setInAnimation(slideInLeftAnimation);
                modImage.setOutAnimation(slideOutRightAnimation);
            } else {
                modImage.setInAnimation(null);
                modImage.setOutAnimation(null);
            }
        }
        // The page indicator is passed along with the images, so the dots are rebuilt for the new
        // image count.
        modImage.setupSlideshow(imageContentItems, pageIndicatorView, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int widthPixels, heightPixels;
        double inches = 0.0d;

        // screen diagonal in inches, rounded to one decimal
        Point size = new Point();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // getRealSize returns the full physical pixel size, including the system bars, so the
        // diagonal reflects the whole panel.
        display.getRealSize(size);
        widthPixels = size.x;
        heightPixels = size.y;
        double x = Math.pow((double) widthPixels / metrics.xdpi, 2);
        double y = Math.pow((double) heightPixels / metrics.ydpi, 2);
        // Example: 1080×2400 px at about 400 dpi gives 2.7² + 6.0² = 43.29. Its root is about
        // 6.58, which rounds through 65.8 → 66 to 6.6, and that selects the default layout.
        inches = Math.round(Math.sqrt(x + y) * 10.0) / 10.0;

        // The view is inflated only once and then reused. The layout chosen on first creation
        // stays for the life of the fragment, and so does smallScreen.
        if (rootView == null) {
            if (inches > 0) {
                // 6.8 inches and above counts as a tablet, and 5.5 inches and below as a small
                // screen. Anything in between, or a diagonal of 0, uses the default layout. The
                // tablet threshold must match the tablet test in updateStepUi.
                if (inches >= 6.8) {
                    rootView = inflater.inflate(R.layout.fragment_information_tablet, container, false);
                } else if (inches <= 5.5) {
                    // smallScreen is set only here and is never reset. It is passed to the other-mod
                    // adapter in the STEP_TRY_OTHER_MOD step.
                    smallScreen = true;
                    rootView = inflater.inflate(R.layout.fragment_information_high_dpi, container, false);
                } else {
                    rootView = inflater.inflate(R.layout.fragment_information, container, false);
                }
            } else {
                rootView = inflater.inflate(R.layout.fragment_information, container, false);
            }
        }
        // A later call returns the same cached view without inflating again.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // An interstitial is requested on every resume, so one is loaded again after the user
        // returns from another screen.
        AdManager.INSTANCE.loadInterstitial(activity);
        // The UI is redrawn from the model on each resume, so the step shown matches the shared
        // state after an ad, the install intent or a navigation back.
        presenter.view.updateStepUi(presenter.model);
    }


    @Override
    public void onStart() {
        super.onStart();

        Context context = requireContext();
        // Views are read through presenter.view, which initialize set to this fragment.
        InformationFragment informationView = presenter.view;

        // loading gif
        if (informationView.adLoadingAnimation.getVisibility() == View.INVISIBLE || informationView.adLoadingAnimation.getVisibility() == View.GONE)
            informationView.adLoadingAnimation.setVisibility(View.VISIBLE);

        // request the native ad
        InformationChildPresenter interactor = presenter.interactor;
        // One forwarder is shared by the success callback and the failure listener, so both
        // outcomes reach the presenter through the same interactor path.
        NativeAdHandler nativeAdHandler = new NativeAdHandler(presenter);
        AdManager adManager = AdManager.INSTANCE;
        NativeAdForwarder nativeAdForwarder = new NativeAdForwarder(interactor, nativeAdHandler);
        // Native video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // A new native ad request goes out every time the fragment starts. populateNativeAd
        // replaces any previous ad in adLayout with the result.
        new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(new NativeAdCallback(adManager, nativeAdForwarder))
                .withAdListener(new FailedAdListener(adManager, nativeAdForwarder))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build()
                .loadAd(new AdRequest.Builder().build());

        // Glide plays the animation from the path in the loading_gif_path string while the ad
        // request is in flight.
        Glide.with(this).load(getString(R.string.loading_gif_path)).into(adLoadingAnimation);

        // add Animation
        slideInRightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        slideOutLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
        slideInLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
        slideOutRightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);

        // buttons key points
        nextButton.setOnClickListener(new NextStepClickListener(this));
        prevButton.setOnClickListener(new PrevStepClickListener(this));

        // Tapping a step icon in the progress row hands the fragment to that step's listener.
        infoStepOneIcon.setOnClickListener(new StepOneClickListener(this));
        infoStepTwoIcon.setOnClickListener(new StepTwoClickListener(this));
        infoStepThirdIcon.setOnClickListener(new StepThreeClickListener(this));

        downloadStepIcon.setOnClickListener(new DownloadStepClickListener(this));
        installStepIcon.setOnClickListener(new InstallStepClickListener(this));
        activateStepIcon.setOnClickListener(new ActivateStepClickListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity parentActivity = getActivity();
        // With no activity attached, no model is created, and updateStepUi in onResume would then
        // have no model to read.
        if (parentActivity != null) {
            // The shared model is scoped to the activity, so the current step and the download
            // lists survive this fragment being recreated and are shared with other fragments of
            // the same activity.
            AppConfigSharedModel sharedModel = new ViewModelProvider(parentActivity).get(AppConfigSharedModel.class);
            presenter.model = new InformationModel(sharedModel);

            InformationFragment informationView = presenter.view;
            // The factory has to be set before setupSlideshow, so that the switcher can create its
            // image views.
            // The cached rootView keeps those views, so the factory is set only once.
            if (informationView.modImage.getChildCount() == 0) {
            informationView.modImage.setFactory(new ImageViewFactory(informationView));
            }

            // Clearing first stops images from an earlier view pass from piling up in the pager.
            if (informationView.modImage.getItemViewPagerAdapter() != null)
                informationView.modImage.getItemViewPagerAdapter().clear();

            // The view always starts with the info-one images, whatever the current step.
            // showModImages or the hide helpers in updateStepUi change it from there.
            informationView.modImage.setupSlideshow(informationView.presenter.model
                    .getSharedViewModel()
                    .getInfoOneImages(), informationView.pageIndicatorView, informationView.getActivity());
        }
    }

    /**
     * Downloads one mod file from Firebase Storage into the app's internal files directory. The
     * presenter tracks the running task, and five listeners report success, failure, progress,
     * cancel and pause back to this fragment.
     */
    public final void downloadModFile(final AdActivityHolder currentDownload) {
        try {
            Context context = requireContext();
            File file = context.getFilesDir();
            StorageReference reference = currentDownload.storageRef;
            // The local name is name + "." + label, for example "castle" and "mcworld" give
            // castle.mcworld. Two holders with the same pair share one file.
            File localFile = new File(file, currentDownload.name + "." + currentDownload.label);
            // Any earlier copy, complete or partial, is removed so the new download starts from an
            // empty file.
            if (localFile.exists())
                localFile.delete();
            localFile.createNewFile();

            FileDownloadTask task = reference.getFile(localFile);
            // Keyed by absolute path. A second download to the same path replaces the earlier task
            // in the map.
            presenter.downloads.put(localFile.getAbsolutePath(), task);

            task.addOnSuccessListener(new DownloadSuccessListener(this, currentDownload, localFile))
                    .addOnFailureListener(new DownloadFailureListener(this, currentDownload, localFile))
                    .addOnProgressListener(new DownloadProgressListener(this, currentDownload))
                    .addOnCanceledListener(new DownloadCanceledListener(this, currentDownload, localFile))
                    .addOnPausedListener(new DownloadPausedListener(this));
        } catch (Exception e) {
            currentDownload.downloaded = false;
            currentDownload.downloading = false;
            this.downloadButtonAdapter.notifyDataSetChanged();
            showMessage(MessageType.ERROR, String.format(getString(R.string.on_download_exception_text), e.getLocalizedMessage()), Toast.LENGTH_LONG);
            e.printStackTrace();
        }
    }


    /**
     * Redraws the whole screen for the model's current step in four passes: the title, the
     * progress row, the next button, and the content area. Every pass runs on each call, so the
     * result depends only on the step and never on the step shown before.
     */
    public void updateStepUi(InformationModel model) {
        int widthPixels, heightPixels;
        double diagonalInches = 0.0d;

        // screen diagonal in inches, rounded to one decimal
        Point size = new Point();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        display.getRealSize(size);
        widthPixels = size.x;
        heightPixels = size.y;
        double x = Math.pow((double) widthPixels / metrics.xdpi, 2);
        double y = Math.pow((double) heightPixels / metrics.ydpi, 2);
        diagonalInches = Math.round(Math.sqrt(x + y) * 10.0) / 10.0;
        // Uses the same 6.8 inch threshold as onCreateView, and the result goes only to the
        // other-mod adapter.
        boolean tablet = false;
        if (diagonalInches >= 6.8)
            tablet = true;


        InformationStep infoStep = model.getSharedViewModel().getCurrentStep();

        String infoStepText = model.getSharedViewModel().getInfoStepText();
        String modNameText = model.getSharedViewModel().getModNameText();
        String otherModsText = getString(R.string.try_other_mods_text);

        // The other-mods step shows a fixed title in place of the mod name.
        switch (infoStep) {
            case STEP_TRY_OTHER_MOD:
                this.modNameText.setText(otherModsText);
                break;
            default:
                this.modNameText.setText(modNameText);
                break;
        }
        // info steps

        Typeface light = ResourcesCompat.getFont(getContext(), R.font.montserrat_light);
        Typeface regular = ResourcesCompat.getFont(getContext(), R.font.montserrat_regular);

        // Each progress case marks every step up to and including the current one as reached: its
        // bar is visible, its icon enabled and its text regular. The steps after it get an
        // invisible bar, a disabled icon and light text. For example, STEP_DOWNLOAD marks the
        // three info steps and download as reached, and install and activate as ahead.
        switch (infoStep) {
            case STEP_ACTIVATE:
                currentStepText.setText(R.string.activate_step_text);

                infoStepOneProgressBar.setVisibility(View.VISIBLE);
                infoStepTwoProgressBar.setVisibility(View.VISIBLE);
                infoStepThirdProgressBar.setVisibility(View.VISIBLE);
                downloadStepProgressBar.setVisibility(View.VISIBLE);
                installStepProgressBar.setVisibility(View.VISIBLE);
                // beginDelayedTransition records the scene before the change, so it must come
                // before setVisibility. Otherwise the bar appears without the fade.
                beginProgressTransition(R.id.activateStepProgressBar, activateStepProgressBar);
                activateStepProgressBar.setVisibility(View.VISIBLE);

                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_enabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_enabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_enabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_enabled);

                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(regular);
                infoStepThreeText.setTypeface(regular);
                downloadStepText.setTypeface(regular);
                installStepText.setTypeface(regular);
                activateStepText.setTypeface(regular);
                break;
            case STEP_INSTALL:
                currentStepText.setText(R.string.install_step_text);

                infoStepOneProgressBar.setVisibility(View.VISIBLE);
                infoStepTwoProgressBar.setVisibility(View.VISIBLE);
                infoStepThirdProgressBar.setVisibility(View.VISIBLE);
                downloadStepProgressBar.setVisibility(View.VISIBLE);
                beginProgressTransition(R.id.installStepProgressBar, installStepProgressBar);
                installStepProgressBar.setVisibility(View.VISIBLE);
                activateStepProgressBar.setVisibility(View.INVISIBLE);

                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_enabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_enabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_enabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_disabled);


                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(regular);
                infoStepThreeText.setTypeface(regular);
                downloadStepText.setTypeface(regular);
                installStepText.setTypeface(regular);
                activateStepText.setTypeface(light);
                break;
            case STEP_DOWNLOAD:
                currentStepText.setText(R.string.download_step_text);

                infoStepOneProgressBar.setVisibility(View.VISIBLE);
                infoStepTwoProgressBar.setVisibility(View.VISIBLE);
                infoStepThirdProgressBar.setVisibility(View.VISIBLE);
                beginProgressTransition(R.id.downloadStepProgressBar, downloadStepProgressBar);
                downloadStepProgressBar.setVisibility(View.VISIBLE);
                installStepProgressBar.setVisibility(View.INVISIBLE);
                activateStepProgressBar.setVisibility(View.INVISIBLE);


                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_enabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_enabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_disabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_disabled);

                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(regular);
                infoStepThreeText.setTypeface(regular);
                downloadStepText.setTypeface(regular);
                installStepText.setTypeface(light);
                activateStepText.setTypeface(light);
                break;
            case STEP_INFO_THREE:
                currentStepText.setText(R.string.info_step_third_text);


                infoStepOneProgressBar.setVisibility(View.VISIBLE);
                infoStepTwoProgressBar.setVisibility(View.VISIBLE);
                beginProgressTransition(R.id.infoStepThirdProgressBar, infoStepThirdProgressBar);
                infoStepThirdProgressBar.setVisibility(View.VISIBLE);
                downloadStepProgressBar.setVisibility(View.INVISIBLE);
                installStepProgressBar.setVisibility(View.INVISIBLE);
                activateStepProgressBar.setVisibility(View.INVISIBLE);

                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_enabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_disabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_disabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_disabled);

                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(regular);
                infoStepThreeText.setTypeface(regular);
                downloadStepText.setTypeface(light);
                installStepText.setTypeface(light);
                activateStepText.setTypeface(light);
                break;
            case STEP_INFO_TWO:
                currentStepText.setText(R.string.info_step_two_text);

                infoStepOneProgressBar.setVisibility(View.VISIBLE);
                beginProgressTransition(R.id.infoStepTwoProgressBar, infoStepTwoProgressBar);
                infoStepTwoProgressBar.setVisibility(View.VISIBLE);

                infoStepThirdProgressBar.setVisibility(View.INVISIBLE);
                downloadStepProgressBar.setVisibility(View.INVISIBLE);
                installStepProgressBar.setVisibility(View.INVISIBLE);
                activateStepProgressBar.setVisibility(View.INVISIBLE);

                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_disabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_disabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_disabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_disabled);

                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(regular);
                infoStepThreeText.setTypeface(light);
                downloadStepText.setTypeface(light);
                installStepText.setTypeface(light);
                activateStepText.setTypeface(light);
                break;
            case STEP_INFO_ONE:
                currentStepText.setText(R.string.info_step_one_text);


                beginProgressTransition(R.id.infoStepOneProgressBar, infoStepOneProgressBar);
                infoStepOneProgressBar.setVisibility(View.VISIBLE);

                infoStepTwoProgressBar.setVisibility(View.INVISIBLE);
                infoStepThirdProgressBar.setVisibility(View.INVISIBLE);
                downloadStepProgressBar.setVisibility(View.INVISIBLE);
                installStepProgressBar.setVisibility(View.INVISIBLE);
                activateStepProgressBar.setVisibility(View.INVISIBLE);

                infoStepOneIcon.setImageResource(R.drawable.ic_info_step_enabled);
                infoStepTwoIcon.setImageResource(R.drawable.ic_info_step_disabled);
                infoStepThirdIcon.setImageResource(R.drawable.ic_info_step_disabled);
                downloadStepIcon.setImageResource(R.drawable.ic_download_step_disabled);
                installStepIcon.setImageResource(R.drawable.ic_install_step_disabled);
                activateStepIcon.setImageResource(R.drawable.ic_activate_step_disabled);

                infoStepOneText.setTypeface(regular);
                infoStepTwoText.setTypeface(light);
                infoStepThreeText.setTypeface(light);
                downloadStepText.setTypeface(light);
                installStepText.setTypeface(light);
                activateStepText.setTypeface(light);
                break;
            // STEP_TRY_OTHER_MOD leaves the progress row as it was. The row is hidden further down.
            case STEP_TRY_OTHER_MOD:
                currentStepText.setText("");
                break;
        }

        // The body text is set on every step, even on steps where hideModText then makes it
        // invisible.
        modText.setText(infoStepText);

        // Both ACTIVATE and the default branch install NextStepViewClickListener, so only
        // STEP_TRY_OTHER_MOD ends with a different next-button action.
        switch (infoStep) {
            case STEP_ACTIVATE:
                nextButtonText.setText(R.string.more_games_text);
                nextButton.setOnClickListener(new NextStepViewClickListener(this));
                nextButtonArrow.setVisibility(View.VISIBLE);
                break;
            case STEP_TRY_OTHER_MOD:
                nextButtonText.setText(R.string.rate_us_text);
                // On the last step the next button becomes "rate us". Every other step except
                // ACTIVATE puts back the normal next listener, so leaving STEP_TRY_OTHER_MOD restores it.
                // ACTIVATE sets the same listener in its own case.
                nextButton.setOnClickListener(new RateClickListener(this));
                nextButtonArrow.setVisibility(View.GONE);
                break;
            default:
                nextButton.setOnClickListener(new NextStepViewClickListener(this));
                nextButtonText.setText(R.string.next_button_text);
                nextButtonArrow.setVisibility(View.VISIBLE);
                break;
        }

        // Picks the content area. Each branch hides the areas it does not use and shows its own,
        // so the outcome does not depend on the previous step.
        switch (infoStep) {
            case STEP_INFO_ONE:
            case STEP_INFO_TWO:
            case STEP_INFO_THREE:
                hideActionButtonRecycler();
                hideActivateImages();
                hideMessageText();

                showModProgressLayout();

                if(modText.getVisibility() == View.INVISIBLE || modText.getVisibility() == View.GONE)
                    modText.setVisibility(View.VISIBLE);

                if(modImage.getVisibility() == View.INVISIBLE || modImage.getVisibility() == View.GONE)
                    modImage.setVisibility(View.VISIBLE);
                break;
            case STEP_DOWNLOAD:
                // Built once from the shared download list, so the download flags set during this
                // step are still there when the step is shown again.
                if (downloadButtonAdapter == null)
                    downloadButtonAdapter = new DownloadButtonRecyclerViewAdapter(model.getSharedViewModel().getDownloadList(),
                            this);
                setActionButtonAdapter(downloadButtonAdapter);

                hideActivateImages();
                hideModText();
                hideMessageText();
                hideModImage();
                hideOtherModRecycler();

                showModProgressLayout();

                // Setting GONE and then VISIBLE leaves the list visible whatever its earlier state
                // was.
                actionButtonRecycler.setVisibility(View.GONE);
                actionButtonRecycler.setVisibility(View.VISIBLE);

                hidePageIndicator();
                break;
            case STEP_INSTALL:
                if (downloadButtonAdapter == null)
                    downloadButtonAdapter = new DownloadButtonRecyclerViewAdapter(model.getSharedViewModel().getDownloadList(),
                            this);
                // The install adapter is created anew on each visit, so it shows the current
                // install list.
                InstallButtonRecyclerViewAdapter adapter = new InstallButtonRecyclerViewAdapter(model.getSharedViewModel().getInstallList(),
                        this);
                setActionButtonAdapter(adapter);


                hideActivateImages();
                hideModText();
                hideModImage();
                hideOtherModRecycler();
                hideMessageText();

                showModProgressLayout();

                actionButtonRecycler.setVisibility(View.GONE);
                actionButtonRecycler.setVisibility(View.VISIBLE);

                hidePageIndicator();

                // an empty list counts as complete
                boolean isDownloadsComplete = true;
                List<AdActivityHolder> downloadItems = downloadButtonAdapter.items;
                if (downloadItems != null && !downloadItems.isEmpty()) {
                    for (AdActivityHolder item : downloadButtonAdapter.items) {
                        if (!item.downloaded) {
                            isDownloadsComplete = false;
                            break;
                        }
                    }
                }
                // Example: with three downloads and one not yet downloaded, the install list stays
                // hidden and only the message is shown. With all three downloaded, the list stays
                // visible.
                if (!isDownloadsComplete) {
                    hideActionButtonRecycler();
                    if (messageText.getVisibility() == View.INVISIBLE || messageText.getVisibility() == View.GONE)
                        messageText.setVisibility(View.VISIBLE);

                }
                break;
            case STEP_ACTIVATE:
                hideModText();
                hideModImage();
                hideOtherModRecycler();
                hideActionButtonRecycler();
                hideMessageText();

                showModProgressLayout();


                if(activateImageTwo.getVisibility() == View.INVISIBLE || activateImageTwo.getVisibility() == View.GONE)
                    activateImageTwo.setVisibility(View.VISIBLE);

                if(activateImageOne.getVisibility() == View.INVISIBLE || activateImageOne.getVisibility() == View.GONE)
                    activateImageOne.setVisibility(View.VISIBLE);


                hidePageIndicator();
                break;
            case STEP_TRY_OTHER_MOD:
                // If there is no other-mods model, an empty list is shown. A new adapter is built
                // on each visit with the current tablet and smallScreen values.
                List<TryOtherModModelItem> otherMods = new ArrayList<>();
                if (model.getSharedViewModel().getTryOtherModModel() != null)
                    otherMods = model.getSharedViewModel().getTryOtherModModel().getOtherMods();
                // Uses INVISIBLE rather than GONE, so showModProgressLayout, which reacts only to
                // INVISIBLE, restores the row when the user leaves this step.
                if(modProgressLayout.getVisibility() == View.VISIBLE) {
                    modProgressLayout.setVisibility(View.VISIBLE);
                    modProgressLayout.setVisibility(View.INVISIBLE);
                }
                hideModImage();
                hideActivateImages();
                hideActionButtonRecycler();
                hideMessageText();
                // An empty otherMods list gives an empty recycler and no error.
                otherModAdapter = new OtherModRecyclerViewAdapter(otherMods, this, tablet, smallScreen);
                otherModRecycler.setAdapter(otherModAdapter);

                otherModRecycler.setVisibility(View.GONE);
                otherModRecycler.setVisibility(View.VISIBLE);

                hidePageIndicator();
                break;
        }
    }

    /**
     * Fades only the view with viewId, over 200 ms, inside the parent of progressView. Any
     * visibility change made to that view in the same frame is animated.
     */
    public final void beginProgressTransition(int viewId, View progressView) {
        Transition transition = new Fade();
        transition.setDuration(200);
        transition.addTarget(viewId);
        // The progress view's parent is the scene root, so it has to be a ViewGroup already
        // attached to the layout.
        ViewGroup parent = (ViewGroup) progressView.getParent();
        TransitionManager.beginDelayedTransition(parent, transition);
    }

    public final void setActionButtonAdapter(RecyclerView.Adapter adapter) {
        actionButtonRecycler.setAdapter(adapter);
    }

    /**
     * Like most of the hide helpers, this changes only a VISIBLE view. A view that is already
     * INVISIBLE or GONE keeps its state.
     */
    public void hideMessageText() {
        if (messageText.getVisibility() == View.VISIBLE)
            messageText.setVisibility(View.GONE);
    }

    public final void hideModImage() {
        if (modImage.getVisibility() == View.VISIBLE)
            modImage.setVisibility(View.GONE);
    }

    /**
     * Acts only on INVISIBLE, which is the state STEP_TRY_OTHER_MOD leaves. A layout that is GONE stays
     * GONE.
     */
    public final void showModProgressLayout() {
        if(modProgressLayout.getVisibility() == View.INVISIBLE) {
            modProgressLayout.setVisibility(View.GONE);
            modProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideActivateImages() {
        if (activateImageOne.getVisibility() == View.VISIBLE)
            activateImageOne.setVisibility(View.GONE);
        if (activateImageTwo.getVisibility() == View.VISIBLE)
            activateImageTwo.setVisibility(View.GONE);
    }

    public final void hideActionButtonRecycler() {
        if (actionButtonRecycler.getVisibility() == View.VISIBLE) {
            actionButtonRecycler.setVisibility(View.VISIBLE);
            actionButtonRecycler.setVisibility(View.GONE);
        }
    }

    public final void hidePageIndicator() {
        if (pageIndicatorView.getVisibility() == View.VISIBLE)
            pageIndicatorView.setVisibility(View.GONE);
    }

    public final void hideModText() {
        // INVISIBLE rather than GONE keeps the text's space, so the layout around it does not
        // shift between steps.
        if (modText.getVisibility() == View.VISIBLE)
            modText.setVisibility(View.INVISIBLE);
    }

    public final void hideOtherModRecycler() {

        if (otherModRecycler.getVisibility() == View.VISIBLE) {
            otherModRecycler.setVisibility(View.VISIBLE);
            otherModRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Drives one download button through its states: ad not loaded, ad loading, reward earned,
     * downloading, downloaded. Tapping while any item is loading an ad, or while this item is
     * already downloading or downloaded, does nothing.
     */
    public void startModDownload(AdActivityHolder download, int position) {
        // The connection is checked only when a rewarded ad is not already loading. With no
        // connection the user gets an error message and no state changes.
        boolean hasInternetConnection = isNetworkAvailable(requireContext());

        // a rewarded ad is already loading for one of the downloads
        boolean hasDownloadTasks = false;
        // Dereferences downloadButtonAdapter, which exists only after the download step has been
        // shown once.
        List<AdActivityHolder> downloadItems = this.downloadButtonAdapter.items;
        if (downloadItems != null && !downloadItems.isEmpty()) {
            for (AdActivityHolder item : this.downloadButtonAdapter.items) {
                if (item.adLoading) {
                    hasDownloadTasks = true;
                    break;
                }
            }
        }

        if (!hasDownloadTasks) {
            if (hasInternetConnection) {
                if (download.rewardEarned) {
                    if (!download.downloading && !download.downloaded) {
                        // Marked as downloading at once, so a tap or rebind before the first
                        // progress tick does not start the same part again.
                        download.downloading = true;
                        download.progressText = "0";
                        // Real holders go to Firebase through downloadModFile. Simulated ones only
                        // animate the progress on a timer.
                        if (!download.simulated)
                            downloadModFile(download);
                        else {
                            Random random = new Random();
                            int startDelay = 0;
                            // nextInt(501) gives 0 to 500, so ticks come every 200 to 700 ms. For
                            // example, a draw of 250 gives 450 ms.
                            int delay = random.nextInt(501) + 200;
                            double progress = 0.0;
                            // The progress starts at 0.0 inside a one-element array, which the
                            // task can change in place between ticks.
                            final double[] progressWrapper = {progress};
                            // The step size per tick is a random whole number from 5 to 25.
                            int progressDelta = random.nextInt(21) + 5;

                            progressTimer = new Timer();
                            // A start delay of 0 makes the first tick run at once. Later ticks
                            // follow at the fixed delay on the Timer's background thread.
                            progressTimer.schedule(new ProgressTimerTask(this, progressWrapper, progressDelta, download, position), startDelay, delay);


                        }
                    }
                } else {
                    // The second adLoading check stops a second ad request for the same item.
                    // Setting the flag before the list refresh lets the button show its loading
                    // state.
                    if (!download.adLoading) {
                        download.adLoading = true;
                        this.downloadButtonAdapter.notifyDataSetChanged();

                        FragmentActivity activity = getActivity();
                        Context context = requireContext();
                        StatusListener statusListener = new StatusListener() {
                            // The outcome of a failed ad or a closed ad: adLoading is cleared so
                            // the item can be tapped again, and the reward stays unearned.
                            @Override
                            public void onMessage(String msg) {
                                download.adLoading = false;
                                downloadButtonAdapter.notifyDataSetChanged();
                            }

                            // Sets the reward on the holder passed back, which lets the next tap
                            // reach the download branch. The download does not start by itself
                            // here.
                            @Override
                            public void onResponse(AdActivityHolder download) {
                                download.adLoading = false;
                                download.rewardEarned = true;
                                downloadButtonAdapter.notifyDataSetChanged();
                            }
                        };
                        InformationChildPresenter interactor = presenter.interactor;
                        DownloadRelay downloadRelay = new DownloadRelay(presenter, statusListener);
                        AdManager adManager = AdManager.INSTANCE;
                        DownloadForwarder downloadForwarder = new DownloadForwarder(interactor, downloadRelay);
                        // The callback gets the activity to show the ad from and the holder to
                        // report on. The result comes back through the forwarder to the status
                        // listener above.
                        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                                new RewardedLoadCallback(adManager, downloadForwarder, activity, download));
                    }
                }
            } else {
                showMessage(MessageType.ERROR, getString(R.string.no_internet_connection_text), Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Builds a fresh native ad view, binds each asset of the ad to its slot, and swaps it into
     * adLayout. The view is inflated against adLayout for its layout params but is not attached
     * until the end.
     */
    public void populateNativeAd(NativeAd nativeAd) {
        // the native ad view defined in res/layout/... folder
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, adLayout, false);

        TextView notificationView = adView.findViewById(R.id.ad_notification_view);

        // need to set all the native ad asset views into the native AdView
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        adView.setMediaView(mediaView);
        // CENTER_INSIDE scales the media down to fit the slot without cropping.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The asset views have to be registered before setNativeAd so the SDK can track clicks and
        // impressions on them.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));

        // then it is needed to populate the views in the ad view

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Assets that are missing are hidden at first. The block further below then makes all of
        // the other views visible, so no empty asset view is shown.
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space, so the ad's layout stays the same whether or not
            // it has a call to action.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);

        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);

        }


        // The star rating is optional and mostly present for app ads. Without it the bar stays
        // invisible.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);

        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        // bind the native ad object to the view
        adView.setNativeAd(nativeAd);

        // make the ad layout visible
        mediaView.setVisibility(View.VISIBLE);
        adView.getHeadlineView().setVisibility(View.VISIBLE);
        notificationView.setVisibility(View.VISIBLE);

        // add them to the ad layout frame
        adLayout.removeAllViews();
        adLayout.addView(adView);
    }


    /**
     * Carries out the action chosen on a list item. INSTALL hands the file to another app, RATE_US
     * opens the rate dialog, and any other action does nothing.
     */
    public void handleActionResult(ActionFile actionFile) {
        if (actionFile.action == ItemAction.INSTALL) {
            File originalFile = actionFile.file;

            try {
                // The authority is the package name plus ".provider", which has to match the
                // FileProvider declared in the manifest. A file outside its configured paths makes
                // the call throw.
                Uri uriToFile = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", originalFile);

                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                // The generic binary type leaves it to the system to find an app that accepts this
                // file.
                viewIntent.setDataAndType(uriToFile, "application/octet-stream");
                // NO_HISTORY keeps the receiving activity off the back stack once the user leaves
                // it. The read grant lets that app open the content URI.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(viewIntent);
            } catch (Exception e) {
                showMessage(MessageType.INFO, getString(R.string.minecraft_pe_not_installed_text), Toast.LENGTH_LONG);
            }
        }
        if (actionFile.action == ItemAction.RATE_US) {
            RateDialog dialog;

            dialog = new RateDialog();
            // Requires an attached activity. The dialog is added without a container under the tag
            // "Rate", so it is shown as a dialog fragment.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, "Rate");
            transaction.commit();
        }
    }
}
