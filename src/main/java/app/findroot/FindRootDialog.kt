/*
 * A bottom sheet that offers walking, public transit and car routes to a fixed destination and
 * hands the chosen mode to MapManager's route search. The init block binds the title data, wires
 * each option row to navigateByTransportation with a mode literal, and can show a pre-work warning
 * with two highlighted phrases. When no current location was passed in and foreground GPS
 * permission is held, the dialog asks the fused location client for the last known location and
 * continues asynchronously in onLocationReceived or onLocationFailed. Every path starts the route
 * search and then dismisses the dialog.
 */
package app.findroot

import android.content.Context
import android.view.LayoutInflater
import app.databinding.FindRootDialogBinding
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener
import gps.GpsPermissionStatus
import location.GpsPermissions
import app.location.LocationClients
import permission.PermissionChecker
import app.ui.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Location

class FindRootDialog(
    private val _context: Context,
    private val mapManager: MapManager,
    private val findRootDialogTitle: FindRootDialogTitle,
    private val destLocation: Location,
    private var currentLocation: Location?,
) : BottomSheetDialog(_context, R.style.CustomBottomSheetDialogTheme) {
    /**
     * Inflated with no parent and without attaching, because setContentView in init attaches the
     * root.
     */
    private val viewBinding = FindRootDialogBinding.inflate(LayoutInflater.from(_context), null, false)

    init {
        this.setContentView(viewBinding.root)
        viewBinding.setViewModel(findRootDialogTitle)

        // A non-null spannable title wins, so styled text is never replaced by the plain title.
        if (findRootDialogTitle.titleSpannableString != null) viewBinding.tvEducationPlace.text = findRootDialogTitle.titleSpannableString
        else viewBinding.tvEducationPlace.text = findRootDialogTitle.title

        viewBinding.tvByFoot.setTitle(findRootDialogTitle.titleByFoot)
        // The literal given here is forwarded unchanged as the transport mode of the route search.
        viewBinding.tvByFoot.setSafeClickListener { navigateByTransportation("FOOT") }

        viewBinding.tvByTransit.setTitle(findRootDialogTitle.titleByPublicTransit)
        viewBinding.tvByTransit.setSafeClickListener { navigateByTransportation("PUBLICTRANSIT") }

        viewBinding.tvByCarInfo.setTitle(findRootDialogTitle.titleByCar)
        viewBinding.tvByCarInfo.setSafeClickListener { navigateByTransportation("CAR") }

        viewBinding.ivClose.setSafeClickListener { dismiss() }

        // The warning text colours the two listed phrases with bl_main inside the string resource
        // before the view is shown.
        if (findRootDialogTitle.showBeforeWorkWarning) {
            show(viewBinding.background)
            viewBinding.tvByCar.text = TextSpanUtils.colorWords(
                context, context.getString(kr.co.prinovo.manager.R.string.desc_map_dialog_before_work), kr.co.prinovo.manager.R.color.bl_main,
                "첫 번째 업무", "두 번째 업무"
            )
            show(viewBinding.tvByCar)
        }
    }

    private fun navigateByTransportation(byTransportation: String) {
        // A lookup happens only when no location was given and permission is held; without
        // permission the search runs at once with a null current location.
        if (currentLocation == null && PermissionChecker.hasPermission(
                _context, GpsPermissions.permissionsFor(GpsPermissionStatus.FOREGROUND)
            )
        ) {
            val client = LocationClients.getFusedClient(_context)
            val lastLocationTask = client.lastLocation
            // Both listeners end in a search and a dismiss, so the dialog stays open until the
            // location task completes.
            lastLocationTask.addOnSuccessListener { location ->
                onLocationReceived(byTransportation, location)
            }
            lastLocationTask.addOnFailureListener { exception ->
                onLocationFailed(byTransportation, exception)
            }
        } else {
            mapManager.searchRouteDaumMap(_context, "업무장소", destLocation, currentLocation, byTransportation)
            dismiss()
        }
    }

    /**
     * The last location can be null when no fix is cached; the fallback then uses the field, which
     * is still null on this path.
     */
    private fun onLocationReceived(byTransportation: String, location: android.location.Location?) {
        if (location != null) {
            // This local shadows the field, so the stored currentLocation is left unchanged.
            val currentLocation = Location(
                lat = location.latitude,
                lon = location.longitude
            )
            mapManager.searchRouteDaumMap(_context, "업무장소", destLocation, currentLocation, byTransportation)
            dismiss()
        } else {
            mapManager.searchRouteDaumMap(_context, "업무장소", destLocation, currentLocation, byTransportation)
            dismiss()
        }
    }

    /**
     * The exception is not used; the search proceeds with the stored currentLocation.
     */
    private fun onLocationFailed(byTransportation: String, exception: Exception) {
        // 위치 요청 실패 처리
        mapManager.searchRouteDaumMap(_context, "업무장소", destLocation, currentLocation, byTransportation)
        dismiss()
    }
}
