/*
 * Each step carries its status as string segments: three for registration stages, one for ACTIVE
 * and NONE. EDUCATION_ATTENDED holds "PASSED" and EDUCATION_FAIL holds "HOLDED".
 */
package kr.co.prinovo.manager.ui.splash

enum class RegistrationStep(
    val list: List<String>
) {
    SIGN_UP_DONE(listOf("REGISTRATION", "SIGNUP", "TOKEN_CREATED")),
    REGISTER_ADDRESS(listOf("REGISTRATION", "REGISTER", "ADDRESS")),
    REGISTER_DETAIL(listOf("REGISTRATION", "REGISTER", "DETAIL")),
    EDUCATION_RESERVED(listOf("REGISTRATION", "EDUCATION", "RESERVED")),
    EDUCATION_ATTENDED(listOf("REGISTRATION", "EDUCATION", "PASSED")),
    EDUCATION_FAIL(listOf("REGISTRATION", "EDUCATION", "HOLDED")),
    ACTIVE(listOf("ACTIVE")),
    NONE(listOf("NONE"))
}
