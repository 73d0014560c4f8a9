/*
 * Lets the user enter four readings (general, HDL, LDL, tri) and a date, then either stores a new
 * tracking record or updates an existing one, and finally may show an interstitial ad before
 * closing. Setup runs from onActivityReady: initData picks add or edit mode and preloads one
 * interstitial, the form is titled and wired, and observeData fills the fields and manages the
 * banner. Saving validates, parses, hands the entity to the view model, bumps a GlobalData counter
 * and passes finish() to loadInterAdd or loadInterSave. Those checks read remote config, and the
 * AddBannerData flag records whether the banner load has started.
 */
package com.example.cholestracking.screens.addtracking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.Admod
import com.ads.control.funtion.AdCallback
import com.example.cholestracking.GlobalData
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivity
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.databinding.ActivityAddTrackingBinding
import com.example.cholestracking.screens.detail.DetailActivity
import com.example.cholestracking.utils.AppOpenAdManager
import com.example.cholestracking.utils.gone
import com.example.cholestracking.utils.isInternetAvailable
import com.example.cholestracking.utils.show
import com.example.cholestracking.utils.NetworkState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Job

@AndroidEntryPoint(BaseActivity::class)
class AddTrackingActivity : Hilt_AddTrackingActivity<ActivityAddTrackingBinding>() {

    override fun onActivityReady(savedInstanceState: Bundle?) {

    }

    private fun initData() {
        // A missing or zero EXTRA_ID means add mode, and any positive id means edit mode. Only the
        // interstitial for that mode is loaded ahead of time.
        val id = intent.extras?.getInt(DetailActivity.EXTRA_ID) ?: 0
        viewModel.isEdit = id > 0
        if (id > 0) {
            viewModel.getEntity(id)
            // Edit mode only ever shows the save interstitial, so only that one is fetched here.
            prepareInterSave()
        } else {
            prepareInterAdd()
        }
    }

    private fun initViews() {
        // region Header
        viewBinding.header.textTitle.text =
            getString(if (viewModel.isEdit) R.string.detail_data else R.string.add_new_data)
        // endregion
    }

    private fun setupEvents() {
        // region Header
        viewBinding.header.buttonLeft.setOnClickListener {
            finish()
        }
        // endregion

        // region Bottom buttons
        viewBinding.buttonSave.setOnClickListener { saveData() }
        // endregion
    }

    /**
     * Only the network-watching job is returned; the form-filling coroutine launched first is not.
     */
    private fun observeData(): Job {
        lifecycleScope.launchWhenStarted {
            viewModel.item.collect {
                // An item with id 0 is skipped, so the fields are filled only once a stored record
                // has been emitted.
                if (it.id == 0) return@collect
                // The same date is selected again 300 ms after the immediate selection made a few
                // lines below.
                Handler(Looper.getMainLooper()).postDelayed({
                    val cal = Calendar.getInstance().apply {
                        this.timeInMillis = it.createDate
                    }
                    viewBinding.datePicker.selectDate(cal)
                }, 300)

                viewBinding.apply {
                    datePicker.selectDate(Calendar.getInstance().apply {
                        this.timeInMillis = it.createDate
                    })
                    editGeneral.setText(it.general.toString())
                    editHDL.setText(it.hdl.toString())
                    editLDL.setText(it.ldl.toString())
                    editTri.setText(it.tri.toString())
                }
            }
        }

        return lifecycleScope.launchWhenCreated {
            // Runs again on each network-state emission, so the banner follows the connection
            // while the activity is at least created.
            NetworkState.isHasInternet.collect {
                if (Firebase.remoteConfig.getBoolean("banner") && isInternetAvailable(this@AddTrackingActivity)) {
                    // Once a load has started, later emissions only show the loading overlay for
                    // 1500 ms over the existing banner.
                    if (!AddBannerData.isBannerLoaded) loadBannerAds()
                    else {
                        viewBinding.apply {
                            layoutLoading.show()
                            banner.show()
                            Handler(Looper.getMainLooper()).postDelayed({
                                layoutLoading.gone()
                            }, 1500)
                        }
                    }
                } else viewBinding.banner.visibility = View.GONE
            }
        }
    }

    private fun validate(): Boolean {
        return !(viewBinding.editGeneral.text.isNullOrEmpty()
                || viewBinding.editHDL.text.isNullOrEmpty()
                || viewBinding.editLDL.text.isNullOrEmpty()
                || viewBinding.editTri.text.isNullOrEmpty())
    }

    private fun saveData() {
        if (validate()) {
            try {
                //save data on db
                if (viewModel.isEdit) {
                    // The current item object itself is changed and passed to update.
                    val entity = viewModel.item.value
                    entity.general = viewBinding.editGeneral.text.toString().toDouble()
                    entity.hdl = viewBinding.editHDL.text.toString().toDouble()
                    entity.ldl = viewBinding.editLDL.text.toString().toDouble()
                    entity.tri = viewBinding.editTri.text.toString().toDouble()
                    entity.createDate = viewBinding.datePicker.date.time
                    viewModel.update(entity)
                    // The counter goes up before loadInterSave reads it. For example, the first
                    // save makes saveCount 1, and the ad can show only if "1" is in
                    // inter_save_start.
                    GlobalData.saveCount++
                    loadInterSave {
                        finish()
                    }
                } else {
                    // All four values are parsed while the constructor arguments are built, so a
                    // bad value throws before save is called.
                    val entity = TrackingEntity(
                        general = viewBinding.editGeneral.text.toString().toDouble(),
                        hdl = viewBinding.editHDL.text.toString().toDouble(),
                        ldl = viewBinding.editLDL.text.toString().toDouble(),
                        tri = viewBinding.editTri.text.toString().toDouble(),
                        createDate = viewBinding.datePicker.date.time
                    )
                    viewModel.save(entity)
                    GlobalData.addCount++
                    loadInterAdd {
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this@AddTrackingActivity,
                    getString(R.string.error_info_type),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else {
            Toast.makeText(
                this@AddTrackingActivity,
                getString(R.string.error_not_enough_info),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called from onActivityReady and again from observeData while the flag is still false.
     */
    fun loadBannerAds() {
        val isAllowBanner = Firebase.remoteConfig.getBoolean("banner")
        if (isAllowBanner && isInternetAvailable(this)) {
            try {
                // The lookup is wrapped because the include may not hold these views. Any failure
                // is ignored and the banner is still loaded.
                viewBinding.include.findViewById<RelativeLayout>(R.id.ll_ads)
                    .findViewById<View>(R.id.fl_shimemr).gone()
            }catch (e: Exception) { }

            viewBinding.banner.visibility = View.VISIBLE
            // The flag is set when the request is made, not when the ad arrives, so later network
            // changes will not request it again.
            AddBannerData.isBannerLoaded = true
            Admod.getInstance().loadBanner(this, getString(R.string.banner_ads_id))
        } else {
            AddBannerData.isBannerLoaded = false
            viewBinding.banner.visibility = View.GONE
        }
    }
    //region Add ads
    private var addInterstitialAd: InterstitialAd? = null

    /**
     * With isLoad true the ad is only cached. With isLoad false a caller is waiting, and a
     * successful load goes straight into loadInterAdd to show it.
     */
    private fun prepareInterAdd(isLoad: Boolean = true, callback: (() -> Unit)? = null) {
        Admod.getInstance().getInterstitalAds(
            this,
            getString(R.string.inter_add_ads_id),
            object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                    addInterstitialAd = interstitialAd
                    if (!isLoad) callback?.let { loadInterAdd(it) }
                }

                // With no ad to show, the waiting caller gets control back.
                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    if (!isLoad) callback?.invoke()
                }
            })
    }

    private var saveInterstitialAd: InterstitialAd? = null
    /**
     * Mirrors prepareInterAdd for the save ad, using its own unit id and cached field.
     */
    private fun prepareInterSave(isLoad: Boolean = true, callback: (() -> Unit)? = null) {
        Admod.getInstance().getInterstitalAds(
            this,
            getString(R.string.inter_save_ads_id),
            object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                    saveInterstitialAd = interstitialAd
                    if (!isLoad) callback?.let { loadInterSave(it) }
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    if (!isLoad) callback?.invoke()
                }
            })
    }

    /**
     * Each gate that fails calls the callback at once, so the caller's finish() runs whether or
     * not an ad is shown.
     */
    private fun loadInterSave(callback: () -> Unit) {
        if (!Firebase.remoteConfig.getBoolean("inter_save")) {
            callback()
            return
        }
        if (!isAllowInterSave()) {
            callback()
            return
        }
        if (!isInternetAvailable(this)) {
            callback()
            return
        }
        saveInterstitialAd?.let {
            // Both flags are set just before showing, marking that an interstitial is on screen.
            Admod.getInstance().setOpenActivityAfterShowInterAds(true)
            AppOpenAdManager.instance.isShowingAd = true
            Admod.getInstance().forceShowInterstitial(
                this, it, object : AdCallback() {
                    // Closing the ad, leaving the app through it, or a failure while showing all
                    // hand control back to the caller.
                    override fun onAdClosed() {
                        callback()
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                        callback()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        callback()
                    }
                }
            )
        } ?: prepareInterSave(false, callback)
    }

    //region Show only when the current count is in the remote config list
    private fun isAllowInterAdd(): Boolean {
        val listString = Firebase.remoteConfig.getString("inter_add_start")
        // Entries are trimmed, so "1, 3, 5" becomes [1, 3, 5]. An addCount of 3 allows the ad and
        // an addCount of 2 does not.
        return listString.split(",").map { it.trim().toInt() }.contains(GlobalData.addCount)
    }

    private fun isAllowInterSave(): Boolean {
        val listString = Firebase.remoteConfig.getString("inter_save_start")
        // Same rule as isAllowInterAdd, but it reads inter_save_start and saveCount.
        return listString.split(",").map { it.trim().toInt() }.contains(GlobalData.saveCount)
    }
    //endregion

    private fun loadInterAdd(callback: () -> Unit) {
        if (!Firebase.remoteConfig.getBoolean("inter_add")) {
            callback()
            return
        }
        if (!isAllowInterAdd()) {
            callback()
            return
        }
        if (!isInternetAvailable(this)) {
            callback()
            return
        }
        addInterstitialAd?.let {
            Admod.getInstance().setOpenActivityAfterShowInterAds(true)
            AppOpenAdManager.instance.isShowingAd = true

            Admod.getInstance().forceShowInterstitial(
                this,
                it,
                object : AdCallback() {
                    override fun onAdClosed() {
                        callback()
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                        callback()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        callback()
                    }
                }
            )
        } ?: prepareInterAdd(false, callback)
    }

    override fun inflateViewBinding(): ActivityAddTrackingBinding {
        return ActivityAddTrackingBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first access, so it is ready by the time onActivityReady reaches initData.
     */
    private val viewModel by viewModels<AddTrackingViewModel>()

    /**
     * initData must run before initViews, because the title reads viewModel.isEdit, which initData
     * sets.
     */
    override fun onActivityReady() {
        initData()
        initViews()
        setupEvents()
        observeData()
        loadBannerAds()
    }
}
