package cn.hutool.core.collection;

import com.game.fungame.data.bean.GameTaskBean;

import java.util.Comparator;

/** The app's lambda holder: task groups with a reward to claim come first. */
public final class j_2 implements Comparator<GameTaskBean> {
    public static final j_2 c = new j_2();

    @Override
    public int compare(GameTaskBean first, GameTaskBean second) {
        return Boolean.compare(second.isCanReceive(), first.isCanReceive());
    }
}
