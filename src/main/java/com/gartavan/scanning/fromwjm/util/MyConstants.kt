/*
 * Groups two integer type codes with string constants whose values serve as key names.
 */
package com.gartavan.scanning.fromwjm.util

object MyConstants {

    const val LOCATION_TYPE = 0
    const val QQ_TYPE = 1

    const val APP_NAME = "APP_NAME"
    const val LOGIN_TYPE = "Login_type"

    const val LOCAL_NUMBER = "local_number"
    const val LOCAL_PWD = "local_pwd"
    const val QQ_OPENID = "qq_openid"
    const val USE_COUNT = "use_count"

}
