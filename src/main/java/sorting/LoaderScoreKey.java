package sorting;

import java.util.function.Function;

import ads.mediation.adapter.AdController;

/** Ranks video ad controllers: a ready one by its ad's revenue, one not ready below all. */
public final class LoaderScoreKey implements Function<AdController, Double> {
    public static final LoaderScoreKey instance = new LoaderScoreKey();

    @Override
    public Double apply(AdController controller) {
        return controller.isReady() ? controller.getCurrentAd().getRevenue() : -1.0;
    }
}
