package exchange

import androidx.lifecycle.Observer
import com.game.fungame.data.bean.SignInBean
import com.game.fungame.module.Exchange.ExchangeFragment

/** Kind 0: the week's check-in rows from Room fill the sign-in strip. */
class SignInListObserver(val fragment: ExchangeFragment, val kind: Int) : Observer<List<SignInBean>> {
    override fun onChanged(value: List<SignInBean>) {
        fragment.signInAdapter.setList(value)
    }
}
