/*
 * Shows the user's name card and lets them save it to the gallery as a PNG or share it through the
 * system share sheet. The view model supplies the card data and banner, which are bound to the
 * card widget and the stamp image. Both actions first draw the card widget into a bitmap. Saving
 * takes one of two paths: on API 29 and above it writes through MediaStore with no permission
 * prompt; below that it asks for storage permission and writes to a public folder, with a detour
 * through app settings after a denial. Sharing writes the bitmap to the external cache and hands
 * out a FileProvider Uri.
 */
package kr.co.prinovo.manager.ui.setting.mynamecard

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.base2.ManagerSettings
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.setSafeClickListener
import app.findroot.DialogUtils
import app.databinding.NameCardFragmentBinding
import analytics.DisplayScreen
import analytics.EventLogger
import analytics.UiElement
import permission.PermissionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.permission.PermissionActivity
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import image.loadImage
import log.Logger
import statusbar.StatusBarHelper
import java.io.File
import java.io.FileOutputStream

/**
 * The layout and menu type come from constructor defaults, so an instance created by the system
 * always uses the name card layout and no menu.
 */
class MyNameCardActivity(
    private val layoutResId: Int = R.layout.activity_my_name_card,
    override val menuType: MenuType = MenuType.MENU_NONE
) : MyNameCardBaseActivity<NameCardFragmentBinding>() {
    /**
     * Holds the card data and banner URL observed below; the stamp click and share text also read
     * its current card value.
     */
    val viewModel: MyNameCardViewModel by viewModels()
    /**
     * Set by the save action and read again by the settings result callback, so the same image can
     * be saved after the user returns from the settings screen.
     */
    private var cachedBitmap: Bitmap? = null

    companion object {
        /**
         * Opens the screen with a close-style navigation icon, passed as the enum name under the
         * extra key.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyNameCardActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            }
        }
    }

    /**
     * Returns the constructor's layout so the base class inflates that resource.
     */
    override val layoutId: Int
        get() = layoutResId

    /**
     * The status bar and root background use the same colour, so the card area blends into the
     * system bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setColor(
            this,
            ResourcesCompat.getColor(resources, R.color.name_card_bg, null)
        )

        viewDataBinding.apply {
            setViewModel(this@MyNameCardActivity.viewModel)
            lifecycleOwner = this@MyNameCardActivity
        }
        setRootBackgroundColor(ResourcesCompat.getColor(resources, R.color.name_card_bg, null))

        // Observers and click listeners are attached 100 ms after creation, so card data is not
        // bound and taps do nothing until then.
        viewDataBinding.rootLayout.postDelayed({
            observeViewModel()
            setupClickListeners()
        }, 100)
    }

    /**
     * The stop-watch flag is false while paused and true while resumed, so it follows the
     * foreground state of this screen.
     */
    override fun onPause() {
        ManagerSettings.setStopWatchContentUrl(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ManagerSettings.setStopWatchContentUrl(true)
    }


    /**
     * 공유할 이미지를 캐시 폴더에 저장하고 FileProvider Uri 반환
     */
    private fun cacheBitmapAsUri(bitmap: Bitmap): Uri? {
        // Any failure, including a FileProvider authority that does not resolve, is logged and
        // returned as null, which the share flow shows as a failure snackbar.
        val cachePath = File(externalCacheDir, "my_images/")
        try {
            cachePath.mkdirs()
            // The file name is the current time in milliseconds, so repeated shares add new files
            // rather than overwrite old ones.
            val file = File(cachePath, "" + System.currentTimeMillis() + ".png")

            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            }

            return FileProvider.getUriForFile(
                this,
                "kr.co.prinovo.manager.provider",
                file
            )
        } catch (e: Throwable) {
            Logger.e("tag1 " + e.message)
            return null
        }
    }

    /**
     * Works only on API 29 and above, because the relative path column used below was added there.
     * It returns Unit on success and null if the insert, the stream or the compress throws or
     * gives null.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveImageToGalleryInQ(bitmap: Bitmap): Unit? = withContext(Dispatchers.IO) {
        try {
            val filename = "${System.currentTimeMillis()}.png"
            val contentValues = ContentValues()
            contentValues.apply {
                this.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/ExampleApp"
                )
            }

            val contentResolver = contentResolver ?: return@withContext null
            val imageUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return@withContext null

            val outputStream =
                contentResolver.openOutputStream(imageUri) ?: return@withContext null

            outputStream.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            return@withContext Unit
        } catch (e: Throwable) {
            Logger.e("tag1=== " + e.message)
            return@withContext null
        }
    }

    /**
     * Loads the banner URL into the stamp image, which also acts as the banner button.
     */
    private fun showBannerImage(bannerUrl: String) {
        loadImage(
            viewDataBinding.imgStamp,
            bannerUrl
        )
    }

    /**
     * Each new card value redraws the widget that is later captured as a bitmap, and each banner
     * URL reloads the stamp image.
     */
    private fun observeViewModel() {
        viewModel.nameCard.observe(this) { info ->
            viewDataBinding.widgetNameCard.setCardInfo(info)
        }

        viewModel.bannerUrl.observe(this) {
            showBannerImage(it)
        }
    }

    private fun setupClickListeners() {
        with(viewDataBinding) {
            // The photo button saves the card and the company button shares it.
            imgPhoto.setSafeClickListener {
                onClickSaveNameCard()
            }

            imgCompany.setSafeClickListener {
                onClickShareNameCard()
            }

            imgStamp.setSafeClickListener {
                EventLogger.logUiClick(
                    DisplayScreen.NameCard,
                    UiElement.FriendRecommendClick
                )
                val nameCard = viewModel.nameCard.value
                // The web view opens only when the card has a banner with a push URL; otherwise
                // the tap is only logged.
                nameCard?.banner?.pushData?.url?.let { url ->
                    startActivity(ManagerCommonWebViewActivity.createIntent(this@MyNameCardActivity,url,"",true))
                }
            }
        }
    }

    /**
     * Draws the card widget onto a white bitmap at its measured size, on the main thread because
     * it reads and draws the view. For example, a 1080 × 600 view gives a bitmap of 1080 × 600 × 4
     * = 2,592,000 bytes. A view not yet measured has zero width, so createBitmap throws and the
     * method returns null.
     */
    private suspend fun createCardBitmap(view: View): Bitmap? = withContext(Dispatchers.Main) {
        return@withContext try {
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return@withContext bitmap
        } catch (e: Throwable) {
            Logger.e("tag1 error bitmap ${e.message}")
            return@withContext null
        }
    }

    /**
     * Starts the shared permission screen for read and write storage access, with Korean rationale
     * and denial texts; the callback passed in decides what happens on attach and detach.
     */
    private fun requestStoragePermission(
        activity: Activity,
        permissionCallback: PermissionCallback
    ) {
        val permissionActivity = PermissionActivity.PermissionRequestBuilder()
            .setPermissions(
                arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            .setIgnoreDenial(false)
            .setRationalText(
                "권한요청", "명함 저장을 위해서는 저장소 권한이 필요합니다.",
                "확인"
            )
            .setDenialText(
                "권한요청",
                "[설정]>[권한]에서 저장소 권한을 허용하시면 명함을 저장하실 수 있습니다.",
                "확인"
            )

        activity.startActivity(
            PermissionActivity.createIntent(
                activity,
                permissionActivity,
                permissionCallback
            )
        )
    }

    // 설정 화면에서 돌아오면 저장소 권한을 다시 요청
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            // If no bitmap has been cached yet, returning from settings does nothing.
            val bitmap = cachedBitmap ?: return@registerForActivityResult
            requestStoragePermission(this, listenerToJustAskForSavingImage(bitmap))
        }

    /**
     * Used only after returning from settings. Its detach is empty, so a second refusal ends the
     * flow instead of opening settings again.
     */
    private fun listenerToJustAskForSavingImage(bitmap: Bitmap) = object : PermissionCallback {
        override fun attach(context: Context) {
            // On attach the legacy save runs, and a snackbar reports success or failure based on
            // whether it returned null.
            lifecycleScope.launch {
                val saveImageDeferred =
                    async { saveImageToGalleryInLegacy(bitmap) }

                if (saveImageDeferred.await() == null) {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.fail_save_name_card)
                    )
                } else {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.success_save_name_card)
                    )
                }
            }
        }

        override fun detach(context: Context) {
        }
    }

    /**
     * Used for the first request on devices below API 29. Attach saves the same way as the
     * listener above.
     */
    private fun listenerToSaveImageToGallery(bitmap: Bitmap) = object : PermissionCallback {
        override fun attach(context: Context) {
            lifecycleScope.launch {
                val saveImage =
                    async { saveImageToGalleryInLegacy(bitmap) }

                if (saveImage.await() == null) {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.fail_save_name_card)
                    )
                } else {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.success_save_name_card)
                    )
                }
            }
        }

        // Detach opens this app's details page in settings through the launcher, whose result asks
        // for permission again with the cached bitmap.
        override fun detach(context: Context) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:kr.co.prinovo.manager")
            )
            launcher.launch(intent)
        }
    }

    /**
     * Saves into a subfolder of the public Pictures directory on the IO dispatcher after a
     * one-second delay. It returns the Unit result of scanFile, so only a thrown exception gives
     * null.
     */
    suspend fun saveImageToGalleryInLegacy(bitmap: Bitmap): Unit? {
        return withContext(Dispatchers.IO) {
            try {
                delay(1000)
                val filename = "${System.currentTimeMillis()}.png"
                val firstPath =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "/ExampleApp"
                    )
                // mkdir creates one level only and returns false if the folder exists, so the
                // result is ignored and a failed open below is caught.
                firstPath.mkdir()
                val image = File(firstPath, filename)
                val fos = FileOutputStream(image)

                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }

                // Passes no scan callback, so the save counts as done before the gallery has
                // indexed the file.
                MediaScannerConnection.scanFile(
                    this@MyNameCardActivity,
                    arrayOf(image.path),
                    arrayOf("image/png"),
                    null
                )
            } catch (e: Throwable) {
                Logger.e("tag1 ${e.message}")
                return@withContext null
            }
        }
    }

    /**
     * Flow: capture the card, keep it in cachedBitmap, then save by API level. API 28 goes to the
     * permission request; API 29 writes straight through MediaStore.
     */
    private fun onClickSaveNameCard() {
        lifecycleScope.launch {
            val bitmapDeferred = async {
                createCardBitmap(viewDataBinding.widgetNameCard)
            }
            cachedBitmap = bitmapDeferred.await()

            // A failed capture stops here with a save-failed snackbar and no permission prompt.
            if (cachedBitmap == null) {
                DialogUtils.showSnackbar(
                    viewDataBinding.rootLayout,
                    getString(R.string.fail_save_name_card)
                )
                return@launch
            }

            // 29 is API level Q, which matches the RequiresApi rule on the MediaStore save.
            if (Build.VERSION.SDK_INT < 29) {
                requestStoragePermission(
                    this@MyNameCardActivity,
                    listenerToSaveImageToGallery(cachedBitmap!!)
                )
            } else {
                val saveImageDeferred =
                    async { saveImageToGalleryInQ(cachedBitmap!!) }

                if (saveImageDeferred.await() == null) {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.fail_save_name_card)
                    )
                } else {
                    DialogUtils.showSnackbar(
                        viewDataBinding.rootLayout,
                        getString(R.string.success_save_name_card)
                    )
                }
            }
        }
    }

    /**
     * Flow: capture the card, cache it as a FileProvider Uri, then open a chooser whose text is
     * the card's message and whose stream is the image. Either step returning null ends with a
     * share-failed snackbar.
     */
    private fun onClickShareNameCard() {
        lifecycleScope.launch {
            var bitmap: Bitmap? = null
            val bitmapDeferred =
                async { createCardBitmap(viewDataBinding.widgetNameCard) }
            bitmap = bitmapDeferred.await()

            if (bitmap == null) {
                DialogUtils.showSnackbar(
                    viewDataBinding.rootLayout,
                    getString(R.string.fail_share_image)
                )
                return@launch
            }

            val imageUri: Uri? = cacheBitmapAsUri(bitmap)
            if (imageUri == null) {
                DialogUtils.showSnackbar(
                    viewDataBinding.rootLayout,
                    getString(R.string.fail_share_image)
                )
                return@launch
            }

            // Assigning flags replaces any earlier flags on the intent; the read and write grants
            // are added later on the chooser.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            }

            val nameCard = viewModel.nameCard.value
            intent.putExtra(Intent.EXTRA_TEXT, nameCard?.message)
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            // The type is a wildcard, so the chooser can list any app that accepts images.
            intent.type = "image/*"

            val chooser = Intent.createChooser(intent, "공유하기")
            // Every package the query returns gets read and write access to the cached Uri before
            // the chooser starts.
            val resInfoList = packageManager.queryIntentActivities(
                chooser,
                PackageManager.MATCH_DEFAULT_ONLY
            )

            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(
                    packageName,
                    imageUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            // The grant flags on the chooser pass Uri access to the chosen app through the intent
            // as well.
            chooser.addFlags(
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            startActivity(chooser)
        }
    }
}
