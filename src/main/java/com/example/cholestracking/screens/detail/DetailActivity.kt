/*
 * Shows one saved cholesterol reading, identified by an ID passed in the launching intent, and
 * offers edit, share and delete actions from a popup menu. On every resume the activity asks
 * DetailViewModel for the entity, and a collector on its item flow redraws the four values, their
 * reference ranges and their status colors. A second collector watches NetworkState and reloads
 * the native ad each time connectivity is reported. Sharing turns off AppOpenManager's app resume,
 * and onResume turns it back on, so the two calls stay paired around the share chooser.
 */
package com.example.cholestracking.screens.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivity
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.databinding.ActivityDetailBinding
import com.example.cholestracking.screens.addtracking.AddTrackingActivity
import com.example.cholestracking.screens.delete.DeleteDialogFragment
import com.example.cholestracking.utils.DateTimeUtils
import com.example.cholestracking.utils.NetworkState
import com.example.cholestracking.utils.hide
import com.example.cholestracking.utils.gone
import com.example.cholestracking.utils.isInternetAvailable
import com.example.cholestracking.utils.show
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Job

@AndroidEntryPoint(BaseActivity::class)
class DetailActivity :
    Hilt_DetailActivity<ActivityDetailBinding>() {

    private val viewModel: DetailViewModel by viewModels()
    /**
     * Stays 0 when the intent carries no EXTRA_ID, and that 0 is then passed on to getEntity, edit
     * and delete.
     */
    private var id: Int = 0
    private var isOpeningShare: Boolean = false
    private var nativeAds: NativeAd? = null

    override fun inflateViewBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    override fun onActivityReady() {
        initViews()
        initData()
        setupEvents()
        observeData()
    }

    private fun initViews() {
        viewBinding.header.buttonOption.show()
        viewBinding.header.textTitle.text = getString(R.string.detail_data)
    }

    private fun initData() {
        id = intent.extras?.getInt(EXTRA_ID) ?: 0
    }

    private fun setupEvents() {
        viewBinding.header.buttonOption.setOnClickListener {
            showMoreMenu()
        }
        viewBinding.header.buttonLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * The with block returns its last expression, so the Job returned here belongs to the network
     * collector only. Each repeatOnLifecycle block cancels its collection on stop and starts it
     * again on the next start.
     */
    private fun observeData(): Job = with(viewModel) {
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                item.collect {
                    displayData(it)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect {
                    // Without internet the ad card keeps its space but is hidden
                    viewBinding.layoutAds.visibility = if (it) {
                        // Every true emission starts a new ad load, so the ad can be requested
                        // more than once over the activity's life.
                        loadAds()
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Fetching in onResume rather than once at start means a reading changed in
     * AddTrackingActivity is shown again on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getEntity(id)
        isOpeningShare = false
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * The status values are read by component: status.third is used as a drawable resource and
     * each per-field status's second as a color resource, so those components must hold resource
     * IDs. createDate is taken as epoch milliseconds, for example 0 gives the calendar date of the
     * epoch in the device time zone.
     */
    fun displayData(entity: TrackingEntity) {
        viewBinding.apply {
            textDate.text =
                DateTimeUtils.getDayMonthYear(this@DetailActivity, Calendar.getInstance().apply {
                    timeInMillis = entity.createDate
                })
            textItemTitle.text = getString(R.string.general_cholesterol)
            textItemContent.text = entity.general.toString()
            textDesirableContent.text = "125-200"
            textItemTitle2.text = getString(R.string.hdl)
            textItemContent2.text = entity.hdl.toString()
            textDesirableContent2.text = ">=60"
            textItemTitle3.text = getString(R.string.ldl)
            textItemContent3.text = entity.ldl.toString()
            textDesirableContent3.text = "<100"
            textItemTitle4.text = getString(R.string.triglycerides)
            textItemContent4.text = entity.tri.toString()
            textDesirableContent4.text = "<150"
            imageStatus.setImageResource(entity.status.third)
            textItemContent.setTextColor(ContextCompat.getColor(this@DetailActivity, entity.generalStatus.second))
            textItemContent2.setTextColor(ContextCompat.getColor(this@DetailActivity, entity.hdlStatus.second))
            textItemContent3.setTextColor(ContextCompat.getColor(this@DetailActivity, entity.ldlStatus.second))
            textItemContent4.setTextColor(ContextCompat.getColor(this@DetailActivity, entity.triStatus.second))
        }
    }

    private fun showMoreMenu() {
        PopupMenu(this, viewBinding.header.buttonOption).apply {
            menuInflater.inflate(R.menu.menu_detail, menu)
            // Returning true for every item, including IDs not matched below, marks each click as
            // handled.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit -> {
                        toEdit()
                    }
                    R.id.share -> {
                        share()
                    }
                    R.id.delete -> {
                        delete()
                    }
                }
                true
            }
            setForceShowIcon(true)
            show()
        }
    }

    private fun toEdit() {
        // AddTrackingActivity receives the ID under the same EXTRA_ID key, so both screens must
        // keep using this constant.
        startActivity(Intent(this, AddTrackingActivity::class.java).apply {
            putExtra(EXTRA_ID, id)
        })
    }

    private fun share() {
        isOpeningShare = true
        // App resume stays disabled while the chooser or the target app is in front; onResume
        // enables it again when the user returns.
        AppOpenManager.getInstance().disableAppResume()
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=${packageName}")
            startActivity(Intent.createChooser(this, getString(R.string.share)))
        }
    }

    private fun delete() {
        DeleteDialogFragment().apply {
            setOnDelete {
                // Inside apply, a bare id would resolve to the fragment's own id, so the
                // activity's field is named explicitly. The screen closes right after the call, so
                // the user does not see the deleted entry.
                viewModel.delete(this@DetailActivity.id)
                finish()
            }
            show(supportFragmentManager, this::class.java.simpleName)
        }
    }

    fun loadAds() {
        viewBinding.apply {
            // A false remote config flag hides the ad area outright. A true flag with no
            // connection leaves the area unchanged.
            if (!FirebaseRemoteConfig.getInstance().getBoolean("native_detail")) {
                layoutAds.hide()
            } else if (isInternetAvailable()) {
                skeletonLayout.showSkeleton()
                Admod.getInstance()
                    .loadNativeAd(this@DetailActivity, getString(R.string.native_detail_ads_id), object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            // The earlier ad is destroyed before being replaced, so at most one
                            // loaded ad is held at a time.
                            nativeAds?.destroy()
                            nativeAds = unifiedNativeAd
                            skeletonLayout.showOriginal()
                            imageAdDescLoading.gone()
                            Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                            imageIcon.setImageDrawable(unifiedNativeAd.icon?.drawable)
                            imageContent.setImageDrawable(unifiedNativeAd.mediaContent?.mainImage)
                        }
                    })
            }
        }
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        // The ad is released before the superclass teardown runs.
        nativeAds?.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ID = "ID"
    }

}
