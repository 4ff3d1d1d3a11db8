/*
 * Takes the list of games the observer receives, stores its first entry on the fragment as
 * gameData, and loads that entry's icon into the floating logo view. The click handler for the
 * recommended game reads the same gameData field, so it can open a detail page only after this
 * observer has stored an entry.
 */
package app.discover.ui;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.databinding.FragmentDiscoverBinding;
import com.game.fungame.module.Discover.DiscoverFragment;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

public final class DiscoverIconObserver implements Observer {

    public final DiscoverFragment fragment;

    public DiscoverIconObserver(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DiscoverFragment discoverFragment = this.fragment;
        List list = (List) obj;
        int i = DiscoverFragment.DEFAULT_INDEX;
        // An empty list leaves the previous gameData and icon untouched.
        if (!list.isEmpty()) {
            BaseGameBean.DataDTO dataDTO = (BaseGameBean.DataDTO) list.get(0);
            discoverFragment.gameData = dataDTO;
            String iconUrl = null;
            // A null first entry still replaces gameData with null, and iconUrl stays null when it
            // is handed to Glide.
            if (dataDTO != null) {
                String icon = dataDTO.getIcon();
                // Relative icon paths are served from the image host.
                if (StringsKt.startsWith(icon, "http", false)) {
                    iconUrl = dataDTO.getIcon();
                } else {
                    iconUrl = new StringBuilder("https://cdn.gameimages.example/").append(dataDTO.getIcon()).toString();
                }
            }
            // RoundedCorners takes its radius in pixels, so the logo gets 20-pixel corners
            // whatever the screen density.
            Glide.with(discoverFragment).load(iconUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(((FragmentDiscoverBinding) discoverFragment.binding).floatGoldDiamonds.binding.floatViewLogo);
        }
    }
}
