/*
 * Handles a failed download task the same way a cancellation is handled, differing only in the
 * message text. It resets the state flags, redraws the buttons, removes the task's entry and
 * deletes the partial file.
 */
package app.info.flow;

import android.widget.Toast;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.android.gms.tasks.OnFailureListener;

import app.ui.base.MessageType;
import app.ui.items.AdActivityHolder;

import java.io.File;

public class DownloadFailureListener implements OnFailureListener {
    public final InformationFragment fragment;
    public final AdActivityHolder downloadState;
    public final File file;

    public DownloadFailureListener(InformationFragment fragment, AdActivityHolder downloadState, File file) {
        this.fragment = fragment;
        this.downloadState = downloadState;
        this.file = file;
    }

    @Override
    public void onFailure(Exception e) {
        downloadState.downloaded = false;
        downloadState.downloading = false;
        fragment.downloadButtonAdapter.notifyDataSetChanged();

        // The presenter's downloads map is keyed by absolute path, so only an entry stored under
        // this file's path is removed.
        fragment.presenter.removeDownload(file);
        if(file.exists())file.delete();

        fragment.showMessage(MessageType.ERROR, fragment.getString(R.string.on_download_failure_text), Toast.LENGTH_LONG);
    }
}
