/*
 * Glide listener that shows or hides adapter.callback.view depending on whether the image request
 * succeeded. The view is looked up through the adapter on every callback, so it is whichever
 * callback the adapter holds at that moment.
 */
package app.ui.items;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.talledex.minemodconstructor.fragment.components.ItemViewPagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Toggles the view held by adapter.callback.
 */
public class ItemImageListener implements RequestListener {
    public final ItemViewPagerAdapter adapter;

    public ItemImageListener(ItemViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // hide the view when loading fails
        adapter.callback.view.setVisibility(View.GONE);
        // Returning false lets Glide still run its own failure handling, such as putting an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // show the view once the image is ready
        adapter.callback.view.setVisibility(View.VISIBLE);
        // False lets Glide set the loaded resource on the target as usual; true would mean the
        // listener had handled it.
        return false;
    }
}
