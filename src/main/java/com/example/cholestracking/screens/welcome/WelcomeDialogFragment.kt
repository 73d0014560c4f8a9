/*
 * Dialog whose Start and Cancel buttons both only dismiss it; it records nothing itself, so
 * whether it appears again is left to the code that shows it.
 */
package com.example.cholestracking.screens.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.cholestracking.databinding.LayoutWelcomeBinding

class WelcomeDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutWelcomeBinding.inflate(inflater, container, false)
        binding.buttonStart.setOnClickListener { dismiss() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
