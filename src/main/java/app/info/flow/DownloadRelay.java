/*
 * Forwards message and response status callbacks unchanged to the listener supplied at
 * construction, so it can stand wherever a StatusListener is expected.
 */
package app.info.flow;

import app.ads.callback.StatusListener;
import app.ui.items.AdActivityHolder;

public class DownloadRelay implements StatusListener {
    public final StatusListener delegate;

    public DownloadRelay(InformationPresenter parent, StatusListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onMessage(String message) {
        delegate.onMessage(message);
    }

    @Override
    public void onResponse(AdActivityHolder response) {
        delegate.onResponse(response);
    }
}
