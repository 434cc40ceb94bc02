/*
 * Turns each Firebase Storage progress snapshot into a whole-number percentage. It stores that
 * percentage on the shared download state and then refreshes the download button list so the new
 * text appears.
 */
package app.info.flow;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

import app.ui.items.AdActivityHolder;

public class DownloadProgressListener implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final InformationFragment fragment;
    public final AdActivityHolder downloadState;

    public DownloadProgressListener(InformationFragment fragment, AdActivityHolder downloadState) {
        this.fragment = fragment;
        this.downloadState = downloadState;
    }

    @Override
    public void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        // Example: 512 of 2048 bytes gives 25.0; a total of 0 makes the double division yield NaN
        // or Infinity rather than throw.
        double progress = (100.0 * snapshot.getBytesTransferred()) / snapshot.getTotalByteCount();

        downloadState.downloading = true;
        // %.0f rounds, so 99.6 shows as 100.
        downloadState.progressText = String.format("%.0f", progress);
        fragment.downloadButtonAdapter.notifyDataSetChanged();
    }
}
