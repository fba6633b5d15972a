/*
 * Wraps the sign-in JSON reply, whose only field is a nullable user.
 */
package com.android.doctorwang.patient.http.response

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("user")
    val user: UserResponse?
)
