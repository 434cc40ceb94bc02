package app.ads.callback;

import app.ui.items.AdActivityHolder;

/**
 * Receives either an AdActivityHolder result or a text message.
 */
public interface StatusListener {
    /**
     * Called with a response.
     * @param response
     */
    void onResponse(AdActivityHolder response);

    /**
     * Called with a message.
     * @param message
     */
    void onMessage(String message);
}
