/*
 * A data layer that turns each screen-level request into one call on LazyCoroutineApi and hands
 * back a ResultWrapper instead of a raw response or exception. Almost every method delegates
 * through SafeApiCall.safeApiCall with the injected dispatcher, a flag and a lambda that makes the
 * single API call. The method's own work is limited to adapting arguments: submitBondsSign builds
 * multipart bodies and signUp appends the device model. The five CoroutineScope extension helpers
 * at the end spell out the retry, unwrap, log and error-conversion steps inline. The class holds
 * only its two constructor values and keeps no other state, so calls need no particular order.
 */
package address.repository

import analytics.EventLogger
import android.os.Build
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Agreements
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.AreaFilters
import kr.co.prinovo.manager.api.model.BankNowInfo
import kr.co.prinovo.manager.api.model.BlockResult
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.DuplicateCall
import kr.co.prinovo.manager.api.model.EducationCenters
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ModifyTime
import kr.co.prinovo.manager.api.model.MonthlyIssue
import kr.co.prinovo.manager.api.model.NameCardVisibleYn
import kr.co.prinovo.manager.api.model.NoticeRead
import kr.co.prinovo.manager.api.model.PaymentDetail
import kr.co.prinovo.manager.api.model.PlaceV3
import kr.co.prinovo.manager.api.model.ProfileV2
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.api.model.ViewerCount
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.namecard.NameCard
import kr.co.prinovo.manager.api.model.schedule.WorkCancel
import kr.co.prinovo.manager.data.remote.api.LazyCoroutineApi
import network.SafeApiCall
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Both dependencies are supplied by the caller and are only read, never reassigned; the same
 * dispatcher is passed to every SafeApiCall invocation below.
 */
class LazyRepository(
    private val dispatchers: CoroutineDispatcher,
    private val lazyCoroutineApi: LazyCoroutineApi
) {

    /**
     * The second argument to safeApiCall is true here and in most methods. It is false only in
     * getSafePhoneNumber, getViewerCount, sendAdid, getCallDetail and getCallDetailList, so check
     * those five before changing the flag globally.
     */
    suspend fun getReservedEducationInfo(): ResultWrapper<EducationReservedInfoV2> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getReservedEducation()
        }

    /**
     * The id is forwarded unchanged, and the flag is false, unlike the neighbouring calls.
     */
    suspend fun getSafePhoneNumber(id: Int): ResultWrapper<SafeNumberV2> =
        SafeApiCall.safeApiCall(dispatchers, false) {
            lazyCoroutineApi.getSafeNumber(id)
        }

    suspend fun getSignUpAgreements(): ResultWrapper<Agreements> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getSignUpAgreements()
        }


    /**
     * The result is a map from string keys to ModifyTime lists, returned exactly as the API yields
     * it; this method and getTimeListToChangeWork differ only in the endpoint called.
     */
    suspend fun getTimeListToChangeCall(id: Int): ResultWrapper<Map<String, List<ModifyTime>>> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getModifyTimesList(id)
        }

    suspend fun getTimeListToChangeWork(id: Int): ResultWrapper<Map<String, List<ModifyTime>>> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getModifyScheduleList(id)
        }

    suspend fun getViewerCount(id: Int): ResultWrapper<ViewerCount> =
        SafeApiCall.safeApiCall(dispatchers, false) {
            lazyCoroutineApi.getViewerCount(id)
        }

    /**
     * The badge is a bare Int with no model class, so callers read the number directly from the
     * success value.
     */
    suspend fun getWorkBadge(): ResultWrapper<Int> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getWorkBadge()
    }

    suspend fun getWorkDetailV2(id: Int): ResultWrapper<ScheduleDetailV2> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getWorkDetailV2(id)
        }

    /**
     * blockYn is forwarded as a Boolean unchanged; the repository does no conversion to another
     * form.
     */
    suspend fun rejectCall(id: Int, message: String, blockYn: Boolean): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.rejectCall(id, message, blockYn)
        }

    suspend fun reservationEducation(id: Int): ResultWrapper<EducationReservedInfoV2> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.reserveEducation(id)
        }

    /**
     * The advertising id string is passed through as given, with the flag false.
     */
    suspend fun sendAdid(adid: String): ResultWrapper<Empty> = SafeApiCall.safeApiCall(dispatchers, false) {
        lazyCoroutineApi.sendAdid(adid)
    }

    /**
     * The API expects (id, title, place, subject) while this signature takes (id, title, subject,
     * place), so the call reorders them. When place is omitted, its default value is what reaches
     * the API.
     */
    suspend fun sendCompletedCleaningNoti(
        id: Int,
        title: String,
        subject: String,
        place: String = ""
    ): ResultWrapper<Empty> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.sendCompletedCleaningNoti(id, title, place, subject)
    }

    suspend fun sendLateNoti(id: Int): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.sendLateNoti(id)
        }

    suspend fun sendStartMovingNoti(id: Int, message: String): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.sendStartMovingNoti(id, message)
        }

    /**
     * No return type is declared, so it is inferred from safeApiCall and the API method; changing
     * the API's return type silently changes this signature for callers. The same holds for
     * cancelEducation, getEducationClusters, getManagerStatus, getNoticeDetail, getNotices,
     * getProfileHint and getRegistrationAgreements.
     */
    suspend fun sendStartedCleaningNoti(id: Int, message: String) =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.sendStartedCleaningNoti(id, message)
        }

    suspend fun setAgreementCancel(id: Int): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setAgreementCancel(id)
        }

    suspend fun setAgreementModify(id: Int, bankInfo: String): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setAgreementModify(id, bankInfo)
        }

    /**
     * This rollback call returns a WorkCancel payload, whereas setAgreementCancel and
     * setAgreementModify return Empty.
     */
    suspend fun setAgreementRollbackOneTime(id: Int): ResultWrapper<WorkCancel> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setAgreementRollbackOneTime(id)
        }

    /**
     * All five strings go to the API in the same order they arrive, so swapping two arguments at a
     * call site will not be caught by the compiler.
     */
    suspend fun setBondsBankInfo(
        accountHolder: String,
        bank: String,
        account: String,
        cc: String,
        name: String
    ): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setBondsBankInfo(accountHolder, bank, account, cc, name)
        }

    suspend fun setNoticeRead(id: Int): ResultWrapper<NoticeRead> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setNoticeRead(id)
        }

    suspend fun setSeparateCallReject(id: Int): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setSeparateCallReject(id)
        }

    suspend fun setToCallChange(id: Int, reason: String): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.setToChangeCall(id, reason)
        }

    /**
     * Besides the caller's seven values, the request also carries Build.MODEL as the last
     * argument, so the server receives the device model on every sign-up.
     */
    suspend fun signUp(
        name: String,
        phoneNumber: String,
        pw: String,
        consumerCode: String,
        promotionCodeList: Array<Int>,
        emblemUrl: String,
        oaId: String
    ): ResultWrapper<SignInResultV2> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.signUp(
                name,
                phoneNumber,
                pw,
                consumerCode,
                promotionCodeList,
                emblemUrl,
                oaId,
                Build.MODEL
            )
        }

    suspend fun submitBondsSign(bondsId: String, type: String, file: File): ResultWrapper<Empty> {
        // The multipart parts are built before switching to the dispatcher
        val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The part is named "file", and its filename is the file's full absolute path, not just
        // its base name.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.absolutePath,
            fileBody
        )
        // bondsId and type go as separate text/plain parts alongside the file part. OkHttp's
        // asRequestBody streams the file only when the request is written, so the file must still
        // exist until the call completes.
        val bondsIdBody = bondsId.toRequestBody("text/plain".toMediaTypeOrNull())
        val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        return SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.submitBondsSign(bondsIdBody, typeBody, filePart)
        }
    }

    suspend fun toggleBlockUser(id: Int): ResultWrapper<BlockResult> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.toggleBlockUser(id)
        }

    /**
     * Accepts a single call by id; additionalArray is forwarded unchanged, with no check for empty
     * or duplicate entries.
     */
    suspend fun acceptCallCard(id: Int, additionalArray: Array<Int>): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.acceptCall(id, additionalArray)
        }

    /**
     * This is the group variant of acceptCallCard. It takes an array of ids, and both arrays go
     * through as given.
     */
    suspend fun acceptGroupCallCard(
        id: Array<Int>,
        additionalArray: Array<Int>
    ): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.acceptGroupCall(id, additionalArray)
        }

    suspend fun cancelEducation() = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.cancelEducation()
    }

    /**
     * Parameters keep their snake_case names and are forwarded positionally to checkIdentify in
     * the same order.
     */
    suspend fun checkIdentity(
        cc: String,
        auth_token: String,
        product_id: Int,
        phone_no: String
    ): ResultWrapper<Empty> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.checkIdentify(
            cc,
            auth_token,
            product_id,
            phone_no
        )
    }

    suspend fun checkRemainTime(id: Int): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.checkRemainTime(id)
        }

    suspend fun checkTransferBonds(bondsId: String): ResultWrapper<Empty> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.checkTransferBonds(bondsId)
        }

    suspend fun getAlimi(): ResultWrapper<Alimi> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getAlimi()
    }

    suspend fun getAreaFilter(): ResultWrapper<AreaFilters> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getAreaFilter()
    }

    suspend fun getBankInfo(): ResultWrapper<BankNowInfo> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getBankInfo()
    }

    /**
     * Both single and list call-detail lookups use the flag false, unlike getDuplicateCalls, which
     * uses true.
     */
    suspend fun getCallDetail(id: Int): ResultWrapper<CallDetail> = SafeApiCall.safeApiCall(dispatchers, false) {
        lazyCoroutineApi.getCallDetail(id)
    }

    suspend fun getCallDetailList(ids: Array<Int>): ResultWrapper<CallGroupDetail> =
        SafeApiCall.safeApiCall(dispatchers, false) {
            lazyCoroutineApi.getCallDetailList(ids)
        }

    suspend fun getDuplicateCalls(ids: Array<Int>): ResultWrapper<List<DuplicateCall>> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getDuplicateCalls(ids)
        }

    suspend fun getEducationCenters(searchWord: String, all: Boolean): ResultWrapper<EducationCenters> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getEducationCenters(searchWord, all)
        }

    suspend fun getEducationClusters() = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getEducationClusters()
    }

    suspend fun getIssueDetail(id: Int): ResultWrapper<PaymentDetail> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getIssueDetail(id)
        }

    suspend fun getManagerStatus() = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getStatus()
    }

    suspend fun getMonthlyPayment(month: String): ResultWrapper<MonthlyIssue> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getMonthlyPayment(month)
        }

    suspend fun getNameCard(): ResultWrapper<NameCard> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getNameCard()
    }

    suspend fun getNameCardVisibleYn(): ResultWrapper<NameCardVisibleYn> =
        SafeApiCall.safeApiCall(dispatchers, true) {
            lazyCoroutineApi.getNameCardVisibleYn()
        }

    suspend fun getNoticeDetail(id: Int) = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getNoticeDetail(id)
    }

    /**
     * point and nextCursor are passed through unchanged. Paging position is not remembered here,
     * so each caller must supply the next cursor itself.
     */
    suspend fun getNotices(point: String, nextCursor: Int) = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getNotices(point, nextCursor)
    }

    /**
     * Forwards to the API's getEducationPlaceById; the public name omits "Education".
     */
    suspend fun getPlaceById(id: Int): ResultWrapper<PlaceV3> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getEducationPlaceById(id)
    }

    suspend fun getProfile(): ResultWrapper<ProfileV2> = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getProfile()
    }

    suspend fun getProfileHint() = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getProfileHint()
    }

    suspend fun getRegistrationAgreements() = SafeApiCall.safeApiCall(dispatchers, true) {
        lazyCoroutineApi.getRegistrationAgreements()
    }

    // The five CoroutineScope.*Suspend helpers below have one shape: retry the call, unwrap the
    // response, and on any Throwable log it and return ErrorHandler's result in place of a success.
    suspend fun CoroutineScope.TimeListChangeCallSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Map<String, List<ModifyTime>>>,
    ): ResultWrapper<Map<String, List<ModifyTime>>> {
        // The retry block re-invokes block on each attempt, so block must be safe to repeat.
        // unwrap runs only on the response that retry finally returns.
        return try {
            // An exception thrown by block, by retry or by unwrap lands in the same catch, so
            // every failure becomes an error result instead of propagating.
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            // The error is logged before conversion; Map::class.java.name resolves to
            // java.util.Map, so this helper and TimeListChangeWorkSuspend log under the same name.
            EventLogger.logNetworkError(Map::class.java.name, throwable)
            // reportErrors is forwarded unchanged, and ErrorHandler alone decides what the flag
            // does with the error.
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.AgreementModifySuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Empty>,
    ): ResultWrapper<Empty> {
        return try {
            // This has the same flow as the helper above, but the payload type is Empty, so the
            // success value carries no data.
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(Empty::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.IdentityCheckSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Empty>,
    ): ResultWrapper<Empty> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            // The log name here is Empty's class name, the same one AgreementModifySuspend uses,
            // so these two entries cannot be told apart by name.
            EventLogger.logNetworkError(Empty::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.MonthlyPaymentSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<MonthlyIssue>,
    ): ResultWrapper<MonthlyIssue> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            // Errors are tagged with MonthlyIssue's class name, matching the payload type that
            // getMonthlyPayment returns.
            EventLogger.logNetworkError(MonthlyIssue::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.TimeListChangeWorkSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Map<String, List<ModifyTime>>>,
    ): ResultWrapper<Map<String, List<ModifyTime>>> {
        return try {
            // This body is identical to TimeListChangeCallSuspend. Only the function name differs,
            // so a change to one should be mirrored in the other.
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(Map::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }
}
