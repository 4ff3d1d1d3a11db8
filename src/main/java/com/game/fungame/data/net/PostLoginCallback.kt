package com.game.fungame.data.net

import com.game.fungame.LoginResultMapper
import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import io.reactivex.functions.Consumer

/** Stores a login's result (user, config, IP info) as the IP look-up's path does. */
class PostLoginCallback(val ipBean: IpBean) : Consumer<LoginBean> {
    override fun accept(bean: LoginBean) {
        LoginResultMapper<LoginBean, LoginBean>(ipBean).apply(bean)
    }
}
