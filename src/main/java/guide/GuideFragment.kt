package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * One page of the onboarding guide: shows the layout it is given. The layout travels in the
 * arguments, so the system can make the page again after a turn of the phone.
 */
class GuideFragment() : Fragment() {
    constructor(layoutRes: Int) : this() {
        arguments = Bundle().apply { putInt("layoutRes", layoutRes) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt("layoutRes"), container, false)
}
