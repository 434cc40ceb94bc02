/*
 * Glide request listener whose callbacks both return false, so Glide goes on with its own
 * handling: on failure it applies any error placeholder, and on success it sets the resource on
 * the target.
 */
package app.ui.items;

import com.bumptech.glide.load.engine.GlideException;
import com.talledex.minemodconstructor.fragment.components.OtherModRecyclerViewAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class HolderImageListener implements RequestListener {
    public HolderImageListener(OtherModRecyclerViewAdapter.OtherModViewHolder holder) {}

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
