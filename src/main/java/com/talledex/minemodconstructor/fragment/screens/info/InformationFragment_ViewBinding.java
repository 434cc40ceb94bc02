/*
 * Wires the views of an inflated information screen layout into the public fields of an
 * InformationFragment, then clears them again. The constructor looks up each view by resource ID
 * in the given root view, one field at a time. The Unbinder contract pairs that with unbind, which
 * must come after construction and may run only once. The target field is the only state kept
 * here: it is set on construction and nulled on unbind, and its null value marks the bindings as
 * cleared.
 */
package com.talledex.minemodconstructor.fragment.screens.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.utils.MyViewSwitcher;
import com.rd.PageIndicatorView;

/**
 * Implements Butter Knife's Unbinder, so a caller holding only the Unbinder can release these
 * views without knowing the fragment type.
 */
public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind sets it to null and then relies on
   * that null to reject a second call.
   */
  public InformationFragment target;

  /**
   * The source argument must be the root of a layout that holds every ID listed below; only the
   * views found in it are stored, on target.
   */
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the ID, casts the result to the given
    // class, and throws IllegalStateException if the view is absent or of another type; the quoted
    // text names the field in that message. Lookups run in order, so a failure leaves earlier
    // fields set and later ones untouched.
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    target.modNameText = Utils.findRequiredViewAsType(source, R.id.modNameText, "field 'modNameText'", AppCompatTextView.class);
    // findRequiredView skips the cast and returns a plain View, so imageFrame only needs the ID to
    // exist, whatever its view class.
    target.imageFrame = Utils.findRequiredView(source, R.id.imageFrame, "field 'imageFrame'");
    target.modImage = Utils.findRequiredViewAsType(source, R.id.modImage, "field 'modImage'", MyViewSwitcher.class);
    target.modText = Utils.findRequiredViewAsType(source, R.id.modText, "field 'modText'", AppCompatTextView.class);
    target.progressBarBackground = Utils.findRequiredViewAsType(source, R.id.progressBarBackground, "field 'progressBarBackground'", AppCompatImageView.class);
    // The six step progress bars are bound the same untyped way, so their layout elements may be
    // any view class.
    target.infoStepOneProgressBar = Utils.findRequiredView(source, R.id.infoStepOneProgressBar, "field 'infoStepOneProgressBar'");
    target.infoStepTwoProgressBar = Utils.findRequiredView(source, R.id.infoStepTwoProgressBar, "field 'infoStepTwoProgressBar'");
    target.infoStepThirdProgressBar = Utils.findRequiredView(source, R.id.infoStepThirdProgressBar, "field 'infoStepThirdProgressBar'");
    target.downloadStepProgressBar = Utils.findRequiredView(source, R.id.downloadStepProgressBar, "field 'downloadStepProgressBar'");
    target.installStepProgressBar = Utils.findRequiredView(source, R.id.installStepProgressBar, "field 'installStepProgressBar'");
    target.activateStepProgressBar = Utils.findRequiredView(source, R.id.activateStepProgressBar, "field 'activateStepProgressBar'");
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", LinearLayout.class);
    target.progressBarStroke = Utils.findRequiredViewAsType(source, R.id.progressBarStroke, "field 'progressBarStroke'", AppCompatImageView.class);
    // The six step icons keep the order of the progress bars above: three info steps, then
    // download, install and activate.
    target.infoStepOneIcon = Utils.findRequiredViewAsType(source, R.id.infoStepOneIcon, "field 'infoStepOneIcon'", AppCompatImageView.class);
    target.infoStepTwoIcon = Utils.findRequiredViewAsType(source, R.id.infoStepTwoIcon, "field 'infoStepTwoIcon'", AppCompatImageView.class);
    target.infoStepThirdIcon = Utils.findRequiredViewAsType(source, R.id.infoStepThirdIcon, "field 'infoStepThirdIcon'", AppCompatImageView.class);
    target.downloadStepIcon = Utils.findRequiredViewAsType(source, R.id.downloadStepIcon, "field 'downloadStepIcon'", AppCompatImageView.class);
    target.installStepIcon = Utils.findRequiredViewAsType(source, R.id.installStepIcon, "field 'installStepIcon'", AppCompatImageView.class);
    target.activateStepIcon = Utils.findRequiredViewAsType(source, R.id.activateStepIcon, "field 'activateStepIcon'", AppCompatImageView.class);
    target.progressIconsLayout = Utils.findRequiredViewAsType(source, R.id.progressIconsLayout, "field 'progressIconsLayout'", LinearLayout.class);
    // The step texts keep the same order, but the third is named infoStepThreeText, unlike
    // infoStepThirdProgressBar and infoStepThirdIcon, so a rename must handle them separately.
    target.infoStepOneText = Utils.findRequiredViewAsType(source, R.id.infoStepOneText, "field 'infoStepOneText'", AppCompatTextView.class);
    target.infoStepTwoText = Utils.findRequiredViewAsType(source, R.id.infoStepTwoText, "field 'infoStepTwoText'", AppCompatTextView.class);
    target.infoStepThreeText = Utils.findRequiredViewAsType(source, R.id.infoStepThreeText, "field 'infoStepThreeText'", AppCompatTextView.class);
    target.downloadStepText = Utils.findRequiredViewAsType(source, R.id.downloadStepText, "field 'downloadStepText'", AppCompatTextView.class);
    target.installStepText = Utils.findRequiredViewAsType(source, R.id.installStepText, "field 'installStepText'", AppCompatTextView.class);
    target.activateStepText = Utils.findRequiredViewAsType(source, R.id.activateStepText, "field 'activateStepText'", AppCompatTextView.class);
    target.progressTextLayout = Utils.findRequiredViewAsType(source, R.id.progressTextLayout, "field 'progressTextLayout'", LinearLayout.class);
    target.modProgressLayout = Utils.findRequiredViewAsType(source, R.id.modProgressLayout, "field 'modProgressLayout'", ConstraintLayout.class);
    target.prevButton = Utils.findRequiredViewAsType(source, R.id.prevButton, "field 'prevButton'", AppCompatButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    target.nextButtonText = Utils.findRequiredViewAsType(source, R.id.nextButtonText, "field 'nextButtonText'", AppCompatTextView.class);
    target.bottomNavigationBarLayout = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBarLayout, "field 'bottomNavigationBarLayout'", LinearLayout.class);
    target.bottomNavigationBarConstraint = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBarConstraint, "field 'bottomNavigationBarConstraint'", ConstraintLayout.class);
    // Binding only stores the RecyclerView; this class sets no adapter or layout manager on it.
    target.actionButtonRecycler = Utils.findRequiredViewAsType(source, R.id.actionButtonRecycler, "field 'actionButtonRecycler'", RecyclerView.class);
    target.activateImageOne = Utils.findRequiredViewAsType(source, R.id.activateImageOne, "field 'activateImageOne'", AppCompatImageView.class);
    target.activateImageTwo = Utils.findRequiredViewAsType(source, R.id.activateImageTwo, "field 'activateImageTwo'", AppCompatImageView.class);
    target.nextButtonArrow = Utils.findRequiredViewAsType(source, R.id.nextButtonArrow, "field 'nextButtonArrow'", AppCompatImageView.class);
    target.otherModRecycler = Utils.findRequiredViewAsType(source, R.id.otherModRecycler, "field 'otherModRecycler'", RecyclerView.class);
    // PageIndicatorView comes from an outside library, and the cast checks that the layout element
    // is of that class.
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.adLoadingAnimation = Utils.findRequiredViewAsType(source, R.id.adLoadingAnimation, "field 'adLoadingAnimation'", AppCompatImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", AppCompatTextView.class);
    target.currentStepText = Utils.findRequiredViewAsType(source, R.id.currentStepText, "field 'currentStepText'", AppCompatTextView.class);
  }

  /**
   * Nulls every bound field, so none of them keeps a view after unbind.
   */
  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared first while the fragment is still
    // reachable for the resets below.
    InformationFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means the binder no longer holds the fragment, and it makes the
    // check above reject later calls.
    this.target = null;

    // Resets follow the lookup order; every field added to the constructor needs a matching null
    // here.
    target.adLayout = null;
    target.modNameText = null;
    target.imageFrame = null;
    target.modImage = null;
    target.modText = null;
    target.progressBarBackground = null;
    target.infoStepOneProgressBar = null;
    target.infoStepTwoProgressBar = null;
    target.infoStepThirdProgressBar = null;
    target.downloadStepProgressBar = null;
    target.installStepProgressBar = null;
    target.activateStepProgressBar = null;
    target.progressBarLayout = null;
    target.progressBarStroke = null;
    target.infoStepOneIcon = null;
    target.infoStepTwoIcon = null;
    target.infoStepThirdIcon = null;
    target.downloadStepIcon = null;
    target.installStepIcon = null;
    target.activateStepIcon = null;
    target.progressIconsLayout = null;
    target.infoStepOneText = null;
    target.infoStepTwoText = null;
    target.infoStepThreeText = null;
    target.downloadStepText = null;
    target.installStepText = null;
    target.activateStepText = null;
    target.progressTextLayout = null;
    target.modProgressLayout = null;
    target.prevButton = null;
    target.nextButton = null;
    target.nextButtonText = null;
    target.bottomNavigationBarLayout = null;
    target.bottomNavigationBarConstraint = null;
    target.actionButtonRecycler = null;
    target.activateImageOne = null;
    target.activateImageTwo = null;
    target.nextButtonArrow = null;
    target.otherModRecycler = null;
    target.pageIndicatorView = null;
    target.adLoadingAnimation = null;
    target.messageText = null;
    // Only the fragment's references change; the views are neither detached from their parent nor
    // altered.
    target.currentStepText = null;
  }
}
