/*
 * Confirmation dialog for a delete: Cancel only closes it, while Delete closes it and then runs
 * the callback given to setOnDelete, or nothing if none was set.
 */
package com.example.cholestracking.screens.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.cholestracking.databinding.LayoutDeleteBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before a reading is deleted; Delete runs the action set with setOnDelete.
 */
@AndroidEntryPoint(DialogFragment::class)
class DeleteDialogFragment : Hilt_DeleteDialogFragment() {
    /**
     * Held only in this field, not in the fragment's arguments.
     */
    private var onDelete: (() -> Unit)? = null

    fun setOnDelete(onDelete: () -> Unit) {
        this.onDelete = onDelete
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutDeleteBinding.inflate(inflater, container, false)
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonDelete.setOnClickListener {
            // Dismissing first means the dialog is already closing when the action runs, even if
            // that action finishes the host screen.
            dismiss()
            onDelete?.invoke()
        }
        return binding.root
    }
}
