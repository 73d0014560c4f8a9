/*
 * Backs up and restores the app's data through Google Drive. When the screen is ready, it sets up
 * views and click handlers and shows or hides a banner ad based on the "banner" remote-config
 * flag. After a one-second delay it starts Google sign-in, and the result returns through
 * onActivityResult, where getDriveService builds a Drive client on an IO coroutine, enables the
 * backup and refresh buttons, and looks up the newest backup. Lookup and refresh download the
 * newest file whose name contains "Cholester_" into newestStream, which the restore button passes
 * to the view model as text. Backup uploads the view model's data under a timestamped name and
 * then runs the lookup again, and a recoverable auth error opens a consent screen whose result
 * (4235 or 4236) runs the failed step again.
 */
package com.example.cholestracking.screens.restore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.Toast
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.Admod
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivity
import com.example.cholestracking.databinding.ActivityRestoreBinding
import com.example.cholestracking.utils.DateTimeUtils
import com.example.cholestracking.utils.NetworkState
import com.example.cholestracking.utils.disable
import com.example.cholestracking.utils.enable
import com.example.cholestracking.utils.gone
import com.example.cholestracking.utils.isInternetAvailable
import com.example.cholestracking.utils.show
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.FileContent
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseActivity::class)
class RestoreActivity : Hilt_RestoreActivity<ActivityRestoreBinding>() {

    /**
     * Supplies the text that gets backed up and applies a downloaded backup on restore.
     */
    private val viewModel by viewModels<RestoreViewModel>()
    /**
     * Becomes true only after getDriveService has built a client; while it is false, backup,
     * lookup and refresh start sign-in instead of calling Drive.
     */
    private var isLoggedIn = false
    /**
     * Stays null until getDriveService succeeds; the IO coroutines read it later.
     */
    private var currentDriveService: Drive? = null
    private var tempFileName = ""
    /**
     * Holds the last downloaded backup; the restore button does nothing while this is null, so a
     * restore needs a successful lookup first.
     */
    private var newestStream: OutputStream? = null
    /**
     * Set from every activity result, whatever its request code.
     */
    private var currentData: Intent? = null

    /**
     * True only when the view model has non-empty backup data; getDriveService uses it to decide
     * whether the backup button becomes enabled.
     */
    var isEnableBackup = false

    override fun inflateViewBinding(): ActivityRestoreBinding {
        return ActivityRestoreBinding.inflate(layoutInflater)
    }

    /**
     * initViews has to run first so both buttons are disabled before the sign-in flow can enable
     * them.
     */
    override fun onActivityReady() {
        initViews()
        setupEvents()
        observeData()
        loadBannerAds()
        signInToDrive()
    }

    private fun loadBannerAds() {
        // The ad loads only when the remote flag is on and the device is online; RestoreBannerData
        // records the outcome so observeData can tell a reload from a re-show.
        val isEnable = Firebase.remoteConfig.getBoolean("banner")
        if (isEnable && isInternetAvailable(this)) {
            try {
                // Hides the shimmer placeholder inside the included ad layout; a failed lookup is
                // ignored, so the ad still loads.
                viewBinding.include.findViewById<RelativeLayout>(R.id.ll_ads)
                    .findViewById<View>(R.id.fl_shimemr).gone()
            } catch (_: Exception) {
            }
            RestoreBannerData.isBannerLoaded = true
            viewBinding.banner.visibility = View.VISIBLE
            Admod.getInstance().loadBanner(this, getString(R.string.banner_ads_id))
        } else {
            RestoreBannerData.isBannerLoaded = false
            viewBinding.banner.visibility = View.GONE
        }
    }

    private fun initViews() {
        viewBinding.header.textTitle.text = this.getString(R.string.backup_restore)
        // Both buttons start disabled: getDriveService enables backup, and a successful lookup
        // enables restore.
        viewBinding.buttonBackup.disable()
        viewBinding.buttonRestore.disable()
        // A null or empty string gives false, so backup stays off when there is nothing to save.
        isEnableBackup = !viewModel.getBackupData().isNullOrEmpty()
    }

    private fun setupEvents() {
        viewBinding.header.buttonLeft.setOnClickListener {
            finish()
        }
        viewBinding.buttonBackup.setOnClickListener {
            backupData()
        }
        viewBinding.buttonRefresh.setOnClickListener {
            findRestoreItemsForRefresh()
        }
        viewBinding.buttonRestore.setOnClickListener {
            if (newestStream != null) {
                restoreData()
            }
        }
    }

    private fun observeData() {
        // Runs again on each connectivity emission: it loads the banner if it was never loaded,
        // otherwise shows it with a loading overlay for 1500 ms; when offline or with the flag
        // off, the banner is hidden.
        lifecycleScope.launchWhenCreated {
            NetworkState.isHasInternet.collect {
                val isEnable = Firebase.remoteConfig.getBoolean("banner")
                if (isEnable && isInternetAvailable(this@RestoreActivity)) {
                    if (!RestoreBannerData.isBannerLoaded) {
                        loadBannerAds()
                    } else {
                        viewBinding.layoutLoading.show()
                        viewBinding.banner.show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewBinding.layoutLoading.gone()
                        }, 1500)
                    }
                } else {
                    viewBinding.banner.visibility = View.GONE
                }
            }
        }
    }

    private fun getDriveService(data: Intent?) {
        // If sign-in failed or its task is incomplete, reading result throws, the catch logs it,
        // and isLoggedIn stays false with the buttons still disabled.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The credential requests the full Drive scope for the account returned by
                // sign-in.
                val credential = GoogleAccountCredential.usingOAuth2(
                    this@RestoreActivity,
                    listOf("https://www.googleapis.com/auth/drive")
                )
                val googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                credential.selectedAccount = googleSignInAccountTask.result.account
                val googleDriveService: Drive = Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    JacksonFactory.getDefaultInstance(),
                    credential
                )
                    .setApplicationName(getString(R.string.app_name))
                    // A setting, so that a run can point the client at another server.
                    .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                    .build()

                isLoggedIn = true
                currentDriveService = googleDriveService

                // View changes must run on the main thread, so this switches away from IO.
                withContext(Dispatchers.Main) {
                    viewBinding.buttonBackup.isEnabled = isEnableBackup
                    viewBinding.buttonRefresh.enable()
                }

                // Looks up the newest backup as soon as the client exists, so the restore label
                // fills in without a tap.
                findRestoreItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun signInToDrive() {
        // Asks for an ID token and the email; the sign-in screen opens one second later, posted to
        // the main looper.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(this.getString(R.string.drive_token))
            .requestEmail()
            .build()
        val signInClient: GoogleSignInClient = GoogleSignIn.getClient(this, signInOptions)
        val intent: Intent = signInClient.signInIntent
        Handler(Looper.getMainLooper()).postDelayed({
            // 4234: Google sign-in request
            startActivityForResult(intent, 4234)
        }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentData = data
        when(requestCode) {
            // Google sign-in finished
            4234 -> {
                // Each retry runs after a 500 ms main-thread delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    getDriveService(data)
                }, 500)
            }

            // Drive access asked for after a recoverable auth error in a backup
            4235 -> {
                // Only RESULT_OK retries; if the user cancels consent, nothing changes.
                if (resultCode == RESULT_OK) Handler(Looper.getMainLooper()).postDelayed({
                    backupData()
                }, 500)
            }

            // Drive access asked for after a recoverable auth error in a lookup or refresh
            4236 -> {
                if (resultCode == RESULT_OK) Handler(Looper.getMainLooper()).postDelayed({
                    findRestoreItems()
                }, 500)
            }
        }
    }

    private fun restoreData() {
        // ByteArrayOutputStream.toString decodes the downloaded bytes with the platform default
        // charset; the returned boolean selects the success or failure toast.
        val isRestored = viewModel.restoreData(newestStream.toString())
        // Re-read after restoring, because the restore can change what getBackupData returns and
        // so whether backup should be enabled.
        isEnableBackup = !viewModel.getBackupData().isNullOrEmpty()
        viewBinding.buttonBackup.isEnabled = isEnableBackup
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, this.getString(if (isRestored) R.string.restore_success else R.string.restore_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Needs a signed-in client. It lists Drive files, downloads the newest backup into memory,
     * shows its timestamp and enables restore.
     */
    private fun findRestoreItems() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // signInToDrive posts to the main looper, so calling it from this IO coroutine
                // still starts the sign-in screen on the main thread.
                if (!isLoggedIn) {
                    signInToDrive()
                    return@launch
                }
                val driveService = currentDriveService ?: return@launch
                val driveFiles = driveService.files()
                // Sorted by createdTime newest first: with Cholester_1500 created before
                // Cholester_1800, the search returns Cholester_1800.
                val fileList = driveFiles.list().setOrderBy("createdTime desc").execute().files
                // Takes the first matching name, the newest, as the list is ordered newest first.
                // Any file whose name merely contains the prefix also counts.
                val lastBackup = fileList.firstOrNull { file -> file.name.contains("Cholester_") }

                // The whole backup is buffered in memory before a restore can use it.
                val stream = ByteArrayOutputStream()

                driveFiles.get(lastBackup?.id).executeMediaAndDownloadTo(stream)
                newestStream = stream

                withContext(Dispatchers.Main) {
                    // The label comes from the text after the last underscore, so "Cholester_1800"
                    // gives 1800 ms; with no match it falls back to 0, and a non-numeric suffix
                    // throws NumberFormatException, which the catch handles.
                    viewBinding.textRestoreItem.text = DateTimeUtils.getTimeFromMillisecond(lastBackup?.name?.split("_")?.last()?.toLong() ?: 0)
                    viewBinding.buttonRestore.enable()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is UserRecoverableAuthIOException) {
                    // The exception carries the consent screen. Its result comes back as 4236 and
                    // is handled in onActivityResult.
                    startActivityForResult(e.intent, 4236)
                }
            }
        }
    }

    /**
     * Works like findRestoreItems but also shows a refresh-success toast. Its consent result comes
     * back as 4236, which runs findRestoreItems, so no toast appears after consent.
     */
    private fun findRestoreItemsForRefresh() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (!isLoggedIn) {
                    signInToDrive()
                    return@launch
                }
                val driveService = currentDriveService ?: return@launch
                val driveFiles = driveService.files()
                val fileList = driveFiles.list().setOrderBy("createdTime desc").execute().files
                val lastBackup = fileList.firstOrNull { file -> file.name.contains("Cholester_") }

                val stream = ByteArrayOutputStream()

                driveFiles.get(lastBackup?.id).executeMediaAndDownloadTo(stream)
                newestStream = stream

                withContext(Dispatchers.Main) {
                    viewBinding.textRestoreItem.text = DateTimeUtils.getTimeFromMillisecond(lastBackup?.name?.split("_")?.last()?.toLong() ?: 0)
                    viewBinding.buttonRestore.enable()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(this@RestoreActivity, this@RestoreActivity.getString(R.string.refresh_success), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is UserRecoverableAuthIOException) {
                    startActivityForResult(e.intent, 4236)
                }
            }
        }
    }


    private fun backupData() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (!isLoggedIn) {
                    signInToDrive()
                    return@launch
                }
                // The millisecond suffix is what the lookup parses for its label, e.g.
                // Cholester_1800 → 1800.
                val currentName = "Cholester_" + System.currentTimeMillis()
                // createTempFile adds its own random digits to the local name, so the Drive name
                // comes from fileMetadata instead.
                val tempFile = java.io.File.createTempFile(currentName, "")
                val fos = FileOutputStream(tempFile)
                // The view model is read, and the file written, on the main thread; use closes the
                // stream after the write.
                withContext(Dispatchers.Main) {
                    fos.use { it.write(viewModel.getBackupData().toByteArray()) }
                }
                val fileMetadata = com.google.api.services.drive.model.File()
                fileMetadata.name = currentName
                tempFileName = tempFile.name
                // Uploaded as plain text, matching the string form that restore reads back.
                val mediaContent = FileContent("text/plain", tempFile)
                try {
                    currentDriveService?.files()?.create(fileMetadata, mediaContent)?.execute()
                } finally {
                    tempFile.delete()
                }
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(this@RestoreActivity, this@RestoreActivity.getString(R.string.backup_success), Toast.LENGTH_SHORT).show()
                }
                // Runs the lookup again so the restore label and newestStream point to the upload
                // just made.
                findRestoreItems()

            } catch (e: Exception) {
                e.printStackTrace()
                if (e is UserRecoverableAuthIOException) {
                    // The 4235 result runs the whole backup again, which creates a new name and
                    // timestamp.
                    startActivityForResult(e.intent, 4235)
                }
            }
        }
    }

    /**
     * Empty; setup happens in the no-argument onActivityReady.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {}
}
