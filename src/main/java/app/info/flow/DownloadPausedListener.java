/*
 * Reacts to a paused Firebase Storage download by showing a long error toast with the
 * paused-download text. It leaves the download state and button list untouched, unlike the cancel
 * and failure handlers.
 */
package app.info.flow;

import android.widget.Toast;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.firebase.storage.OnPausedListener;

import app.ui.base.MessageType;

public class DownloadPausedListener implements OnPausedListener {
    public final InformationFragment fragment;

    public DownloadPausedListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaused(Object snapshots) {
        fragment.showMessage(MessageType.ERROR, fragment.getString(R.string.on_download_paused_text), Toast.LENGTH_LONG);
    }
}
