/*
 * Holds the loading screen's animation image and caption in one shared instance, so callbacks can
 * hide them.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public enum LoadingOverlay {
    INSTANCE_LOADER;
    public ImageView imageView;
    public TextView textView;

    /**
     * Both views must be assigned before this is called.
     */
    public void hideOverlay() {
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }
}
