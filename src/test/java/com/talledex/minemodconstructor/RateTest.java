/*
 * Drives the rate dialog and the feedback dialog that can open from it, starting each test on the
 * other mods step of MainActivity under Robolectric. The setup walks from the start screen with
 * Next until the button reads Rate us, and each later Next click on that screen opens the dialog
 * tagged Rate. Clicks go through click, which idles afterwards so fragment transactions finish
 * before any assertion, and dialog finds fragments by tag, so null means dismissed. Started
 * activities are read from the activity shadow's queue, which openRate drains first so each check
 * sees only intents from its own step.
 */
package com.talledex.minemodconstructor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rate and feedback dialogs, opened from the other mods step's Rate us button. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private static final String ADDRESS = "feedback@support-mail.example";
    /**
     * STARS, ON and OFF are parallel by star index: ON[k] is the drawable star k+1 shows when lit
     * and OFF[k] the one it shows when unlit.
     */
    private static final int[] STARS = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
    private static final int[] ON = {R.drawable.star1_on, R.drawable.star2_on, R.drawable.star3_on, R.drawable.star4_on, R.drawable.star5_on};
    private static final int[] OFF = {R.drawable.star1_on, R.drawable.star2_off, R.drawable.star3_off, R.drawable.star4_off, R.drawable.star5_off};

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity activity;
    /**
     * Kept so openRate can press this screen's Next button again; after Start it is the current
     * navigation destination.
     */
    private View infoScreen;

    /** Start screen, Start, then Next until it reads Rate us (the other mods step). */
    @Before
    public void toOtherModsStep() throws Exception {
        TestData.write(tmp.getRoot());
        AppHost.providers();
        AppHost.online(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty idle passes before the first click give the start screen's setup work time to
        // finish.
        for (int i = 0; i < 50; i++) AppHost.idle();
        click(screen(), R.id.startButton);
        infoScreen = screen();
        // At most ten Next clicks; the loop stops once the text reads Rate us, and the assert
        // after it fails the setup if it never did.
        for (int i = 0; i < 10 && !"Rate us".equals(text(infoScreen, R.id.nextButtonText)); i++) {
            click(infoScreen, R.id.nextButton);
        }
        assertEquals("Rate us", text(infoScreen, R.id.nextButtonText));
    }

    @Test
    public void rateDialog() {
        View rate = openRate();
        for (int n = 1; n <= 5; n++) {
            click(rate, STARS[n - 1]);
            // Each click raises the rating by one, so after star n, stars 1 to n are lit and the
            // face follows n.
            assertRating(rate, n);
        }
        // Five stars rates: the store opens through a market URI for this package, and both
        // dialogs close.
        click(rate, R.id.rateBtn);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        assertNull(dialog("Rate"));
        assertNull(dialog("Feedback"));

        // One star leads to feedback instead: no activity starts, Rate closes and Feedback shows.
        click(rate = openRate(), R.id.star1);
        click(rate, R.id.rateBtn);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(dialog("Rate"));
        assertTrue(dialog("Feedback").getDialog().isShowing());
        click(dialog("Feedback").getView(), R.id.btnClose);

        click(openRate(), R.id.btnClose);
        assertNull(dialog("Rate"));
        assertNull(dialog("Feedback"));
    }

    /** Four stars is the lowest that rates; lowering a rating unlights stars and turns it back; no star means feedback. */
    @Test
    public void starThresholds() {
        View rate = openRate();
        click(rate, R.id.star5);
        // Clicking star 3 after star 5 lowers the rating to 3, so stars 4 and 5 return to their
        // off drawables.
        click(rate, R.id.star3);
        assertRating(rate, 3);
        click(rate, R.id.rateBtn);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(dialog("Feedback"));
        click(dialog("Feedback").getView(), R.id.btnClose);

        click(rate = openRate(), R.id.star2);
        assertRating(rate, 2);
        click(rate, R.id.star4);
        click(rate, R.id.rateBtn);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // With no star clicked, the rating counts as below four and Feedback opens.
        click(openRate(), R.id.rateBtn);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(dialog("Feedback"));
    }

    @Test
    public void feedbackDialog() {
        // Registers a mail handler so the send can resolve to an app; without it the toast path in
        // noMailAppShowsToast is taken.
        mailApp();
        View feedback = openFeedback();
        View box = feedback.findViewById(R.id.etFeedbackText);
        View tip = feedback.findViewById(R.id.feedbackTip);
        click(feedback, R.id.rbVariant5);
        // Only the fifth reason shows the text box and its tip, and picking reason 2 hides them
        // again.
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, tip.getVisibility());
        click(feedback, R.id.rbVariant2);
        assertNotEquals(View.VISIBLE, box.getVisibility());
        assertNotEquals(View.VISIBLE, tip.getVisibility());

        click(feedback, R.id.btnSend);
        // Reason 2 becomes the subject and the fixed ADDRESS the recipient, and sending closes
        // Feedback.
        Uri mail = mailto(shadowOf(activity).getNextStartedActivity());
        assertEquals("Too many ads", mail.getQueryParameter("subject"));
        assertEquals(ADDRESS, mail.getQueryParameter("to"));
        assertNull(dialog("Feedback"));

        click(openFeedback(), R.id.btnClose);
        assertNull(dialog("Feedback"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The fifth reason needs text; the text is the body, encoded so '&', '?', '#', '%' and spaces stay in it. */
    @Test
    public void fifthReasonTextAndEncoding() {
        mailApp();
        View feedback = openFeedback();
        click(feedback, R.id.rbVariant5);
        // With the fifth reason and empty text, nothing is sent and the dialog stays open.
        click(feedback, R.id.btnSend);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog("Feedback").getDialog().isShowing());

        // The body holds characters that would end or split a query if left raw, plus a to=
        // fragment; reading back the exact string and a single to value shows all of it stayed
        // inside the body parameter.
        String body = "50% ads & lag?to=x@evil.example#1 + more";
        ((EditText) feedback.findViewById(R.id.etFeedbackText)).setText(body);
        click(feedback, R.id.btnSend);
        Uri mail = mailto(shadowOf(activity).getNextStartedActivity());
        assertEquals("Other", mail.getQueryParameter("subject"));
        assertEquals(body, mail.getQueryParameter("body"));
        assertEquals(java.util.Collections.singletonList(ADDRESS), mail.getQueryParameters("to"));
        assertNull(dialog("Feedback"));
    }

    @Test
    public void noMailAppShowsToast() {
        View feedback = openFeedback();
        click(feedback, R.id.rbVariant1);
        click(feedback, R.id.btnSend);
        // No mailApp call here, so nothing answers the mail intent; the no_email_client_text toast
        // is shown and no activity is started.
        assertEquals(activity.getString(R.string.no_email_client_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private View openRate() {
        // getNextStartedActivity removes the intent it returns, so looping until null empties
        // whatever earlier steps left in the queue.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        click(infoScreen, R.id.nextButton);
        assertTrue(dialog("Rate").getDialog().isShowing());
        return dialog("Rate").getView();
    }

    private View openFeedback() {
        click(openRate(), R.id.rateBtn);
        return dialog("Feedback").getView();
    }

    /** A mail app on the device: answers mailto views and sends. */
    private void mailApp() {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // The component is registered, then the loop adds a DEFAULT-category filter on the mailto
        // scheme for both VIEW and SENDTO, so either form of mail intent resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        for (String action : new String[]{Intent.ACTION_VIEW, Intent.ACTION_SENDTO}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("mailto");
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
        }
    }

    /** The mailto inside a chooser, as a relative URI whose query holds subject, body and to. */
    private static Uri mailto(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri data = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("mailto", data.getScheme());
        // mailto URIs are opaque, and Uri.getQueryParameter works only on hierarchical ones;
        // re-parsing the encoded scheme-specific part, such as ?subject=Other&to=..., gives a URI
        // whose query can be read and decoded.
        return Uri.parse(data.getEncodedSchemeSpecificPart());
    }

    private void assertRating(View rate, int n) {
        for (int k = 0; k < 5; k++) {
            // Star k+1 must show ON[k] when k < n and OFF[k] otherwise; for n = 3, stars 1 to 3
            // are on and 4 and 5 are off.
            assertEquals("star " + (k + 1) + " at " + n, k < n ? ON[k] : OFF[k], resId(rate, STARS[k]));
        }
        // Under three stars the wolf cries, at exactly three it looks surprised, and at four or
        // five it looks cool.
        int face = n < 3 ? R.drawable.wolf_cry : n == 3 ? R.drawable.wolf_surprised : R.drawable.wolf_cool;
        assertEquals("face at " + n, face, resId(rate, R.id.ivWolf));
    }

    private static int resId(View root, int id) {
        // The shadow of the ImageView's drawable reports the resource it was created from, and
        // that id is compared with the drawable ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private View screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private DialogFragment dialog(String tag) {
        // Returns null once the dialog with this tag has been dismissed and removed, which the
        // assertNull checks rely on.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Five idle passes after each click let dismissals, new dialogs and navigation settle
        // before the caller asserts.
        for (int i = 0; i < 5; i++) AppHost.idle();
    }
}
