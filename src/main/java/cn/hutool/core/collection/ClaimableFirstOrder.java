package cn.hutool.core.collection;

import com.game.fungame.data.bean.GameTaskBean;

import java.util.Comparator;

/** The app's lambda holder: task groups with a reward to claim come first. */
public final class ClaimableFirstOrder implements Comparator<GameTaskBean> {
    public static final ClaimableFirstOrder INSTANCE = new ClaimableFirstOrder();

    @Override
    public int compare(GameTaskBean first, GameTaskBean second) {
        return Boolean.compare(second.isCanReceive(), first.isCanReceive());
    }
}
