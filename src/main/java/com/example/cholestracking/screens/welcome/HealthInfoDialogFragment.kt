/*
 * Dialog with three range tables behind tabs; selecting a tab shows the table at that tab's index
 * and hides the rest, and Close dismisses it.
 */
package com.example.cholestracking.screens.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.example.cholestracking.databinding.LayoutHealthInfoBinding
import com.google.android.material.tabs.TabLayout

/**
 * The grading ranges, one table a tab.
 */
class HealthInfoDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutHealthInfoBinding.inflate(inflater, container, false)
        val tables = listOf(binding.layoutTable1, binding.layoutTable2, binding.layoutTable3)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For position 1 this shows layoutTable2 and hides the other two; before any
                // selection, the layout's own visibility applies.
                tables.forEachIndexed { index, table -> table.isVisible = index == tab.position }
            }

            // Nothing to undo here, because the next selection sets all three tables.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.buttonClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
