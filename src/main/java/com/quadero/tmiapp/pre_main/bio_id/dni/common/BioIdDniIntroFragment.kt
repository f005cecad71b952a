/*
 * Shows the intro screen of the ID capture flow, whose OK button swaps this fragment for the
 * front-side camera fragment in the parent fragment's container. onCreateView inflates the binding
 * that onViewCreated and setMenuVisibility both rely on. The button is enabled only while the
 * fragment reports its menu as visible.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.quadero.tmiapp.R
import com.quadero.tmiapp.pre_main.bio_id.dni.front.BioIdFrontDniFragment
import introbinding.BioIdDniIntroFragmentBinding

class BioIdDniIntroFragment : BaseFragment() {
    companion object {
    }

    private lateinit var binding: BioIdDniIntroFragmentBinding

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonOk.setOnClickListener {
            // The parent's child manager is used, so the swap happens in the parent's container;
            // if there is no parent fragment, every safe call below is skipped and the click does
            // nothing.
            val transaction = parentFragment?.childFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
            transaction?.replace(R.id.bioIdFrontDniFragment, BioIdFrontDniFragment())
            // Because this transaction is never added to the back stack, pressing back from the
            // camera screen does not return to this intro.
            transaction?.disallowAddToBackStack()
            transaction?.commit()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // setMenuVisibility can run before onCreateView, while the lateinit binding is still
        // unset; checking view first avoids touching it then.
        if (view != null) {
            binding.buttonOk.isEnabled = menuVisible
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BioIdDniIntroFragmentBinding.inflate(inflater)

        return binding.root
    }
}
