/*
 * Wraps three bank calls on BankApi in suspend functions that follow one pattern: switch to the
 * injected dispatcher, run the call through NetworkUtil.retry, unwrap the response and return
 * ResultWrapper.Success. Any Throwable from the call, the retry or the unwrap is logged through
 * EventLogger and turned into an error result by ErrorHandler.toResultError. The only shared state
 * is the dispatcher and API given to the constructor.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.BanksV2
import kr.co.prinovo.manager.api.model.MyBankAccountInfo
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.data.remote.api.BankApi

/**
 * 은행 관련 Repository
 * Bank APIs
 * */
class BankRepository(
    private val dispatchers: CoroutineDispatcher,
    private val bankApi: BankApi
) {

    /**
     * 은행 계좌 조회
     * 사용자의 은행 정보
     * Get Bank Account
     *
     * 사용자의 등록된 은행 계좌 정보를 조회합니다.
     *
     * ResultWrapper (ResultWrapper<MyBankAccountInfo>): 응답 결과
     */
    suspend fun getBankAccount(): ResultWrapper<MyBankAccountInfo> {
        // The block runs on the constructor's dispatcher, so callers need not switch context
        // themselves; each return@withContext supplies the block's result.
        return withContext(dispatchers) {
            try {
                // Only the API call sits inside retry; unwrap on the next line runs once, and if
                // it throws it goes straight to the catch.
                val response = NetworkUtil.retry { bankApi.getBankAccount() }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (throwable: Throwable) {
                // 실패 시 오류를 기록한 뒤 오류 결과로 변환
                val className = MyBankAccountInfo::class.java.name
                // The log tag is the response model's fully qualified class name, so errors are
                // grouped by result type rather than by method.
                EventLogger.logNetworkError(className, throwable)
                return@withContext ErrorHandler.toResultError(throwable, true)
            }
        }
    }

    /**
     * 은행 목록 조회
     * BankList
     *
     * 사용자에게 제공되는 전체 은행목록을 리턴합니다.
     *
     * ResultWrapper (ResultWrapper<BanksV2>): 응답 결과
     */
    suspend fun getBankList(): ResultWrapper<BanksV2> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry { bankApi.getBankList() }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (throwable: Throwable) {
                // Same error path as getBankAccount, tagged with the BanksV2 class name.
                val className = BanksV2::class.java.name
                EventLogger.logNetworkError(className, throwable)
                return@withContext ErrorHandler.toResultError(throwable, true)
            }
        }
    }

    /**
     * 은행 계좌 수정
     * 사용자의 은행 계좌 정보를 수정합니다.
     */
    suspend fun modifyBankAccount(
        bearerToken: String?,
        birthNumber: String?,
        authNumberToken: String?,
        name: String?,
        bankCode: String?,
        bankAccountNumber: String?,
        accountHolder: String?
    ): ResultWrapper<SignInResultV2> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry {
                  // All seven arguments are passed through unchanged, nulls included; nothing here
                  // validates them.
                  bankApi.modifyBankAccount(
                      bearerToken,
                      birthNumber,
                      authNumberToken,
                      name,
                      bankCode,
                      bankAccountNumber,
                      accountHolder
                  )
                }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (throwable: Throwable) {
                val className = SignInResultV2::class.java.name
                EventLogger.logNetworkError(className, throwable)
                return@withContext ErrorHandler.toResultError(throwable, true)
            }
        }
    }
}
