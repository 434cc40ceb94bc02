/*
 * Passes message and response status callbacks unchanged to the listener given at construction,
 * adding no behaviour of its own.
 */
package app.info.flow;

import app.ads.callback.StatusListener;
import app.ui.items.AdActivityHolder;

public class DownloadForwarder implements StatusListener {
    public final StatusListener delegate;
    public DownloadForwarder(InformationChildPresenter outer, StatusListener listener) { this.delegate = listener; }
    @Override public void onMessage(String message) { delegate.onMessage(message); }
    @Override public void onResponse(AdActivityHolder response) { delegate.onResponse(response); }
}
