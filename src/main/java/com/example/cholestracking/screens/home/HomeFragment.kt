/*
 * Home screen that shows tracking entries in a list and summarises today's entry in a header. Once
 * the view exists, onViewCreated attaches the injected adapter, writes the current date, wires the
 * click handlers, and starts collecting the view model's list. Each emitted list goes to the
 * adapter. The header is then filled from the entry dated today, or reset to safe, zero and green
 * when there is none. Taps open the add, detail and restore screens. onResume shows a welcome
 * dialog once, guarded by a flag kept in SPUtils.
 */
package com.example.cholestracking.screens.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseFragment
import com.example.cholestracking.data.models.entity.TrackingStatus
import com.example.cholestracking.databinding.FragmentHomeBinding
import com.example.cholestracking.screens.addtracking.AddTrackingActivity
import com.example.cholestracking.screens.detail.DetailActivity
import com.example.cholestracking.screens.restore.RestoreActivity
import com.example.cholestracking.screens.welcome.HealthInfoDialogFragment
import com.example.cholestracking.screens.welcome.WelcomeDialogFragment
import com.example.cholestracking.utils.DateTimeUtils
import com.example.cholestracking.utils.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * viewModels() scopes the view model to this fragment, so the same instance is returned after
     * the view is recreated, for example on rotation.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Hilt fills this field when the fragment attaches, so it is set before initViews and
     * setupEvents read it; the same adapter serves every view this fragment creates.
     */
    @Inject
    lateinit var adapter: HomeAdapter

    override fun inflateViewBinding(
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observeData starts, so the first submitted list lands on
        // a RecyclerView that can display it.
        initViews()
        initData()
        setupEvents()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the main looper runs the check after the current resume work finishes. The
        // flag is saved before the dialog is requested, so later resumes skip it even when
        // toWelcome returns without showing anything.
        Handler(Looper.getMainLooper()).post {
            if (SPUtils.isFirstTime(requireContext())) {
                SPUtils.saveFirstTimeLaunched(requireContext())
                toWelcome()
            }
        }
    }

    private fun initViews() {
        viewBinding.recyclerTracking.adapter = adapter
    }

    private fun initData() {
        // The date is written once, when the view is created, from the calendar's current time.
        viewBinding.textCurrentDate.text =
            DateTimeUtils.getDayMonthYear(requireContext(), Calendar.getInstance())
    }

    private fun setupEvents() {
        viewBinding.imageInfo.setOnClickListener {
            HealthInfoDialogFragment().show(
                activity?.supportFragmentManager ?: return@setOnClickListener,
                HealthInfoDialogFragment::class.java.simpleName
            )
        }
        viewBinding.imageMore.setOnClickListener {
            showMoreMenu()
        }
        viewBinding.buttonAdd.setOnClickListener {
            startActivity(Intent(requireActivity(), AddTrackingActivity::class.java))
        }
        // The adapter calls this with the tapped item, and only its id travels to DetailActivity
        // as an extra.
        adapter.itemSelectListener = {
            val intent = Intent(requireActivity(), DetailActivity::class.java).apply {
                putExtra(DetailActivity.EXTRA_ID, it.id)
            }
            startActivity(intent)
        }
    }

    /**
     * Collection restarts each time the lifecycle reaches STARTED, so the header is redrawn from
     * the latest list whenever the screen becomes visible again. It ends with the view.
     */
    private fun observeData(): Job {
        return viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getListItem().collect {
                    adapter.submitList(it)
                    // find returns the first entry in list order whose comparable date string
                    // equals the one produced for the current time. With two entries matching
                    // today, the earlier one in the list fills the header.
                    val entity = it.find {
                        DateTimeUtils.getComparableDateString(it.createDate) ==
                                DateTimeUtils.getComparableDateString(System.currentTimeMillis())
                    }

                    if (entity != null) {
                        // status is a pair: first is a TrackingStatus matched here by name, and
                        // second is a colour resource applied to the title below. For example,
                        // MEDIUM gives an orange heart and title_warning. Any name other than the
                        // three checked keeps the green heart and title_safe.
                        val statusName = entity.status.first.name
                        var textSafeId = R.string.title_safe
                        if (statusName == TrackingStatus.NORMAL.name) {
                            viewBinding.imageHeart.setImageResource(R.drawable.ic_heart_green)
                        } else if (statusName == TrackingStatus.MEDIUM.name) {
                            viewBinding.imageHeart.setImageResource(R.drawable.ic_heart_orange)
                            textSafeId = R.string.title_warning
                        } else if (statusName == TrackingStatus.HIGH.name) {
                            viewBinding.imageHeart.setImageResource(R.drawable.ic_heart_red)
                            textSafeId = R.string.title_high
                        } else {
                            viewBinding.imageHeart.setImageResource(R.drawable.ic_heart_green)
                        }
                        viewBinding.textSafe.text = getString(textSafeId)
                        // The four header numbers show the total, HDL, LDL and triglyceride fields
                        // as plain toString output, with no formatting.
                        viewBinding.textNum1.text = entity.general.toString()
                        viewBinding.textNum2.text = entity.hdl.toString()
                        viewBinding.textNum3.text = entity.ldl.toString()
                        viewBinding.textNum4.text = entity.tri.toString()

                        // The title takes the overall status colour, while each number below takes
                        // the colour from its own status pair. A number can therefore be coloured
                        // differently from the title.
                        viewBinding.textSafe.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                entity.status.second
                            )
                        )
                        viewBinding.textNum1.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                entity.generalStatus.second
                            )
                        )
                        viewBinding.textNum2.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                entity.hdlStatus.second
                            )
                        )
                        viewBinding.textNum3.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                entity.ldlStatus.second
                            )
                        )
                        viewBinding.textNum4.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                entity.triStatus.second
                            )
                        )
                    } else {
                        // With no entry for today, the title, numbers and colours are reset to safe,
                        // zero and green, so values from an earlier emission do not remain on screen.
                        viewBinding.imageHeart.setImageResource(R.drawable.ic_heart_green)
                        viewBinding.textSafe.text = getString(R.string.title_safe)
                        viewBinding.textNum1.text = "0"
                        viewBinding.textNum2.text = "0"
                        viewBinding.textNum3.text = "0"
                        viewBinding.textNum4.text = "0"
                        viewBinding.textSafe.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_green_primary
                            )
                        )
                        viewBinding.textNum1.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_green_primary
                            )
                        )
                        viewBinding.textNum2.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_green_primary
                            )
                        )
                        viewBinding.textNum3.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_green_primary
                            )
                        )
                        viewBinding.textNum4.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_green_primary
                            )
                        )
                    }
                }

            }
        }
    }

    private fun showMoreMenu() {
        // The popup is anchored to the more icon, so it opens next to the view that was tapped.
        val popupMenu = PopupMenu(requireContext(), viewBinding.imageMore)
        popupMenu.menuInflater.inflate(R.menu.menu_main, popupMenu.menu)
        // Only the backup item triggers navigation. Returning true reports every item as handled,
        // so any other item just closes the menu.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.backup) {
                toBackup()
            }
            return@setOnMenuItemClickListener true
        }
        // This makes the popup show the icons declared in menu_main beside each item.
        popupMenu.setForceShowIcon(true)
        popupMenu.show()
    }

    private fun toBackup() {
        // The backup menu entry leads to RestoreActivity, which is started from the hosting
        // activity.
        startActivity(Intent(requireActivity(), RestoreActivity::class.java))
    }

    private fun toWelcome() {
        // The dialog goes on the activity's fragment manager and is tagged with its simple class
        // name. If no activity is attached, the method returns without showing it.
        WelcomeDialogFragment().show(
            activity?.supportFragmentManager ?: return,
            WelcomeDialogFragment::class.java.simpleName
        )
    }
}
