/*
 * Subclasses can use binding in initView, since it is set in onCreateView first. Reading it before
 * then throws, because it is lateinit.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment over a view binding: inflateBinding makes it in onCreateView, initView runs once the
 * view is created.
 */
abstract class BaseBindingFragment<V : ViewBinding> : Fragment() {
    lateinit var binding: V

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast to V is unchecked, so a wrong binding class from inflateBinding fails only
        // where binding is later used as V.
        binding = inflateBinding(inflater, container) as V
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
