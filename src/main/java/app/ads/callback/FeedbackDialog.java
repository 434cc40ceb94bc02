/*
 * A dialog that collects a feedback topic from five radio buttons, plus typed text when the fifth
 * is chosen, then offers a mail app with them prefilled. onCreateView inflates the layout, stores
 * the views in fields, shows or hides the text box with the fifth button, and wires send and
 * close. sendFeedback reads those fields, so it only finds a selection once the view exists.
 * showInTransaction adds the dialog through a fragment transaction; RateDialog uses it for low
 * ratings.
 */
package app.ads.callback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class FeedbackDialog extends DialogFragment {

    /**
     * These view fields are filled in onCreateView. They are null before that, or when the layout
     * lacks the id, which is why each use checks for null.
     */
    public RadioButton variant5Button;
    public EditText feedbackText;
    public TextView feedbackTip;
    public RadioButton variant1Button;
    public RadioButton variant2Button;
    public RadioButton variant3Button;
    public RadioButton variant4Button;


    public static FeedbackDialog newInstance() {
        return new FeedbackDialog();
    }

    /**
     * With nothing checked, subject and body stay empty and a mail with empty subject and body is
     * still offered.
     */
    public void sendFeedback() {

        String subject = "";
        String body = "";

        // Buttons are tested in order 1 to 5 and the first checked one wins. For buttons 1 to 4,
        // its label becomes the subject and the body stays empty.
        if (variant1Button != null && variant1Button.isChecked()) {
            subject = variant1Button.getText().toString();
        }
        else if (variant2Button != null && variant2Button.isChecked()) {
            subject = variant2Button.getText().toString();
        }
        else if (variant3Button != null && variant3Button.isChecked()) {
            subject = variant3Button.getText().toString();
        }
        else if (variant4Button != null && variant4Button.isChecked()) {
            subject = variant4Button.getText().toString();
        }
        else if (variant5Button != null && variant5Button.isChecked()) {
            // The fifth choice requires typed text. With no text box or an empty one, the method
            // returns before dismiss, so the dialog stays open.
            if (feedbackText == null) {
                return;
            }
            String typedText = feedbackText.getText().toString();
            if (!typedText.isEmpty()) {
                subject = variant5Button.getText().toString();
                body = typedText;
            } else {
                return;
            }
        }

        // Nothing happens without a live activity. Dismissing before the mail step closes the
        // dialog even when no mail app is found.
        if (getActivity() != null && !getActivity().isFinishing()) {

            dismiss();

            Context activity = getActivity();

            String recipient = "feedback@support-mail.example";
            Intent intent=new Intent(Intent.ACTION_VIEW);
            // Uri.encode percent-encodes subject and body, so spaces and ampersands cannot break
            // the query. For example, "A & B" becomes A%20%26%20B.
            intent.setData(Uri.parse("mailto:" + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body) + "&to=" + recipient));
            try {
                // The chooser itself starts even with no app for the mailto view, so that is asked
                // first.
                if (intent.resolveActivity(activity.getPackageManager()) == null) throw new ActivityNotFoundException();
                // The chooser has a null title, so it shows the platform default heading.
                activity.startActivity(Intent.createChooser(intent,null));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getString(R.string.no_email_client_text), Toast.LENGTH_SHORT).show();
            }

        }
    }


    public void showInTransaction(FragmentManager manager, String tag) {
        // throw null throws a NullPointerException, so a null manager fails here before any
        // transaction is started.
        if (manager == null) {
            throw null;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Making the window background transparent means only the inflated layout's own drawing is
        // visible around the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view =  inflater.inflate(R.layout.fragment_feedback_dialog, container, false);

        feedbackText = view.findViewById(R.id.etFeedbackText);
        feedbackTip = view.findViewById(R.id.feedbackTip);

        variant5Button = view.findViewById(R.id.rbVariant5);
        // The text box and tip are hidden with INVISIBLE rather than GONE, so they keep their
        // space and the layout does not shift when the fifth button is toggled.
        variant5Button.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
               if (feedbackText != null) {
                   feedbackText.setVisibility(View.VISIBLE);
               }
               if (feedbackTip != null) {
                   feedbackTip.setVisibility(View.VISIBLE);
               }
            } else {
                if (feedbackText != null) {
                    feedbackText.setVisibility(View.INVISIBLE);
                }
                if (feedbackTip != null) {
                    feedbackTip.setVisibility(View.INVISIBLE);
                }
            }
        });

        variant1Button = view.findViewById(R.id.rbVariant1);
        variant2Button = view.findViewById(R.id.rbVariant2);
        variant3Button = view.findViewById(R.id.rbVariant3);
        variant4Button = view.findViewById(R.id.rbVariant4);
        Button send = view.findViewById(R.id.btnSend);
        if (send != null) {
            send.setOnClickListener(v -> {
                sendFeedback();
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
