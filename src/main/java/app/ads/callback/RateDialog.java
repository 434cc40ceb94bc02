/*
 * Tapping a star calls setRating with that star's position. setRating redraws all stars, swaps the
 * wolf picture and stores in highRating whether the count is high. The rate button acts on that
 * stored flag and then dismisses the dialog. highRating starts false, so pressing rate before
 * tapping any star leads to the feedback dialog.
 */
package app.ads.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.DialogFragment;

import com.appblockgames.soccer.world.cup.mcpe.R;

/**
 * Five-star rating dialog; four or more stars open this app's store page, fewer the feedback dialog.
 */
public class RateDialog extends DialogFragment {

    public boolean highRating = false;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public ImageView wolfImage;

    /**
     * Resets star1 to on and the rest to off, then lights each star whose position is at most num;
     * for example, num 3 lights stars 1 to 3. Star1 stays lit even for num 0 or below, and any
     * value above 5 acts like 5.
     */
    public void setRating(int num) {
        if (star1 != null) {
            star1.setImageResource(R.drawable.star1_on);
        }
        if (star2 != null) {
            star2.setImageResource(R.drawable.star2_off);
        }
        if (star3 != null) {
            star3.setImageResource(R.drawable.star3_off);
        }
        if (star4 != null) {
            star4.setImageResource(R.drawable.star4_off);
        }
        if (star5 != null) {
            star5.setImageResource(R.drawable.star5_off);
        }

        if (num > 1 && star2 != null) {
            star2.setImageResource(R.drawable.star2_on);
        }
        if (num > 2 && star3 != null) {
            star3.setImageResource(R.drawable.star3_on);
        }
        if (num > 3 && star4 != null) {
            star4.setImageResource(R.drawable.star4_on);
        }
        if (num > 4 && star5 != null) {
            star5.setImageResource(R.drawable.star5_on);
        }

        if (wolfImage != null) {
            // Below 3 shows crying, exactly 3 shows surprised, and above 3 shows cool. For
            // example, 4, 5 and 7 all show cool.
            if (num < 3) {
                wolfImage.setImageResource(R.drawable.wolf_cry);
            }
            else if (num == 3) {
                wolfImage.setImageResource(R.drawable.wolf_surprised);
            }
            else if (num > 3) {
                wolfImage.setImageResource(R.drawable.wolf_cool);
            }

        }

        // Each call overwrites the flag, so tapping 5 and then 2 leaves highRating false.
        if (num >= 4) {
            highRating = true;
        } else {
            highRating = false;
        }
    }

    /**
     * Opens this app's own page in the store, as OtherModRecyclerViewAdapter.openPlayStore opens
     * another app's; without a store app, the store's web page.
     */
    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view =  inflater.inflate(R.layout.fragment_rate_dialog, container, false);

        // Each star's listener passes its fixed position to setRating. A star missing from the
        // layout gets no listener, and setRating skips it.
        star1 = view.findViewById(R.id.star1);
        if (star1 != null) {
            star1.setOnClickListener(v -> {
                setRating(1);
            });
        }

        star2 = view.findViewById(R.id.star2);
        if (star2 != null) {
            star2.setOnClickListener(v -> {
                setRating(2);
            });
        }

        star3 = view.findViewById(R.id.star3);
        if (star3 != null) {
            star3.setOnClickListener(v -> {
                setRating(3);
            });
        }

        star4 = view.findViewById(R.id.star4);
        if (star4 != null) {
            star4.setOnClickListener(v -> {
                setRating(4);
            });
        }

        star5 = view.findViewById(R.id.star5);
        if (star5 != null) {
            star5.setOnClickListener(v -> {
                setRating(5);
            });
        }

        wolfImage = view.findViewById(R.id.ivWolf);

        AppCompatButton send = view.findViewById(R.id.rateBtn);
        if (send != null) {
            send.setOnClickListener(v -> {
                // The click only acts while the activity is alive. Otherwise nothing happens and
                // this dialog stays open.
                if (getActivity() != null && !getActivity().isFinishing()) {

                    if (highRating) {
                        openStorePage(getActivity());
                    } else {
                        // The feedback dialog goes onto the activity's fragment manager, not this
                        // dialog's, so the dismiss that follows does not remove it.
                        FeedbackDialog.newInstance().showInTransaction(getActivity().getSupportFragmentManager(), "Feedback");
                    }
                    dismiss();
                }
            });
        }

        ImageButton close = view.findViewById(R.id.btnClose);
        if (close != null) {
            close.setOnClickListener(v -> {
                dismiss();
            });
        }

        return view;
    }
}
