/*
 * Carries a login outcome: whether it succeeded, plus a message.
 */
package com.gartavan.scanning.fromcjx.damain

data class LoginState(
    val success: Boolean,
    val msg: String
)
