package app.ui.items;

import com.bumptech.glide.load.engine.GlideException;
import com.talledex.minemodconstructor.fragment.components.OtherModRecyclerViewAdapter;

import d.b.a.m.a_2;
import d.b.a.q.e_2;
import d.b.a.q.i.h_2;

public class HolderImageListener implements e_2 {
    /**
     * The holder is ignored, and the listener keeps no state.
     */
    public HolderImageListener(OtherModRecyclerViewAdapter.OtherModViewHolder holder) {}

    @Override
    public boolean a(GlideException e, Object model, h_2 target, boolean isFirstResource) {
        // Both callbacks return false, so Glide's default handling applies unchanged.
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
