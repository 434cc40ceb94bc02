/*
 * Handles a canceled download task. It resets the shared download state and refreshes the download
 * buttons. It then drops the task from the presenter's downloads map, deletes any partial file and
 * shows a long error toast.
 */
package app.info.flow;

import android.widget.Toast;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.android.gms.tasks.OnCanceledListener;

import app.ui.base.MessageType;
import app.ui.items.AdActivityHolder;

import java.io.File;

public class DownloadCanceledListener implements OnCanceledListener {
    public final AdActivityHolder downloadState;
    public final InformationFragment fragment;
    public final File file;

    public DownloadCanceledListener(InformationFragment fragment, AdActivityHolder downloadState, File file) {
        this.fragment = fragment;
        this.downloadState = downloadState;
        this.file = file;
    }

    @Override
    public void onCanceled() {
        // Both flags are cleared so the button is drawn as not downloaded on the refresh below.
        downloadState.downloaded = false;
        downloadState.downloading = false;
        fragment.downloadButtonAdapter.notifyDataSetChanged();

        fragment.presenter.removeDownload(file);
        // The existence check keeps the delete from acting on a file the task never wrote.
        if(file.exists())file.delete();

        fragment.showMessage(MessageType.ERROR, fragment.getString(R.string.on_download_server_canceled_request_text), Toast.LENGTH_LONG);
    }
}
