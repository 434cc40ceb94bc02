package app.ui.items;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.talledex.minemodconstructor.fragment.components.ItemViewPagerAdapter;
import com.talledex.minemodconstructor.utils.MyViewSwitcher$Callback;

import d.b.a.m.a_2;
import d.b.a.q.e_2;
import d.b.a.q.i.h_2;

/**
 * Toggles the view held by adapter.callback, which must be a MyViewSwitcher$Callback or the cast
 * throws.
 */
public class ItemImageListener implements e_2 {
    public final ItemViewPagerAdapter adapter;

    public ItemImageListener(ItemViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(GlideException e, Object model, h_2 target, boolean isFirstResource) {
        // hide the view when loading fails
        ((MyViewSwitcher$Callback) adapter.callback).val$view.setVisibility(View.GONE);
        // Returning false lets Glide go on with its default failure handling for the target.
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        // show the view once the image is ready
        ((MyViewSwitcher$Callback) adapter.callback).val$view.setVisibility(View.VISIBLE);
        // Returning false leaves delivery of the resource to the target as usual.
        return false;
    }
}
