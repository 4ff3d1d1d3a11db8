package com.game.fungame.web.callback;

import com.game.fungame.web.entity.ImpressInfo;

/**
 * position is passed back exactly as given to fetchImpressInfo, so replies can be matched to their
 * slot.
 */
public interface ImpressListener {
    void onImpressLoaded(int position, ImpressInfo impressInfo);

    void onImpressError(int position, String msg);
}
