package com.game.fungame.module.rank

import com.game.fungame.data.bean.RankBean

// Orders entries by coin balance, highest first.
class CoinsDescComparator : Comparator<RankBean.DataDTO> {
    override fun compare(o1: RankBean.DataDTO, o2: RankBean.DataDTO): Int {
        // Arguments are swapped so larger balances sort first.
        return compareValues(o2.coinsBalance, o1.coinsBalance)
    }
}
