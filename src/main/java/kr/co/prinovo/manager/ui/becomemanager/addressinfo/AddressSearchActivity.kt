/*
 * Starts the address flow: a tap on the root layout opens AddressSearchListActivity with a
 * shared-element transition, passing the address type and the agreement ids. For SIGN_UP the list
 * is launched through this screen's own launcher, so an OK result finishes this screen, and back
 * is disabled. For MODIFICATION the base class's activityResultLauncher receives the result and
 * the menu is hidden. Agreement ids come from the intent and are replaced by saved state when it
 * holds them.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.LinearLayoutBinding
import kr.co.prinovo.manager.R

/**
 * Entry screen. Tapping the fake input opens the search list. A successful sign-up result closes it:
 * the detail screen has already opened the Jumin input.
 */
class AddressSearchActivity(override val layoutId:Int = R.layout.activity_manager_address_search) : BaseAddressActivity<LinearLayoutBinding>() {

    companion object {
        /**
         * SIGN_UP shows no navigation icon and other types get a close icon; agreement ids are
         * written only when non-null.
         */
        fun createIntent(context: Context, type: AddressType = AddressType.SIGN_UP, agreementIds: IntArray? = null): Intent {
            val intent = Intent(context, AddressSearchActivity::class.java)
            intent.putExtra("EXTRA_ADDRESS_TYPE", type.name)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", if (type == AddressType.SIGN_UP) NavigationIconType.NONE.name else NavigationIconType.CLOSE_B.name)
            if(agreementIds!=null) {
                intent.putExtra("EXTRA_AGREEMENT_IDS", agreementIds)
            }
            return intent
        }
    }

    override val menuType = MenuType.MENU_MENU
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val addressLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult -> onSearchResult(result) }


    /**
     * A result other than RESULT_OK, such as a cancel, keeps this screen open for another search.
     */
    private fun onSearchResult(result: ActivityResult){
        if(result.resultCode == Activity.RESULT_OK){
            finish()
        }
    }

    fun launchSearch(activity: Activity) {
        // The view with id fake_input_address is the shared element, under the transition name
        // "address_search".
        val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, activity.findViewById(R.id.fake_input_address), "address_search")
        // AddressType.valueOf throws if addressType is not one of the enum names.
        val intent = AddressSearchListActivity.createIntent(this, AddressType.valueOf(addressType), agreementIds)
        // A type other than SIGN_UP or MODIFICATION launches nothing.
        if(addressType==AddressType.SIGN_UP.name) {
            addressLauncher.launch(intent, optionsCompat)
        }
        else if(addressType==AddressType.MODIFICATION.name){
            activityResultLauncher.launch(intent,optionsCompat)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(addressType== AddressType.SIGN_UP.name){
            setBackPressEnabled(false)
        }

        agreementIds = intent.getIntArrayExtra("EXTRA_AGREEMENT_IDS")

        // After recreation the saved ids replace the intent extras, but only when they were saved.
        savedInstanceState?.let {
            val ids = it.getIntArray("EXTRA_AGREEMENT_IDS")
            if(ids!=null)
                agreementIds = ids
        }

        // Replaces the earlier call: back is enabled for every type except SIGN_UP.
        setBackPressEnabled(addressType!= AddressType.SIGN_UP.name)
        if(addressType==AddressType.MODIFICATION.name){
            setMenuType(MenuType.MENU_NONE)
        }

        binding.rootLayout.setOnClickListener {
            launchSearch(this)
        }
    }
    /**
     * Stores the ids under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        agreementIds?.let {
            outState.putIntArray("EXTRA_AGREEMENT_IDS",it)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

}
