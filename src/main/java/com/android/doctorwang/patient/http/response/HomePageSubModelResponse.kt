/*
 * Gson maps each home-page sub-module item from JSON into this class; clickCallback turns it into
 * a click action, and calculateRatio turns it into an aspect-ratio string. clickCallback first
 * checks jumpType: an outside link always opens the browser. Otherwise subType chooses the
 * hospital, doctor or article handler. Within each handler, a list-type jump opens a list screen
 * instead of one item.
 */
package com.android.doctorwang.patient.http.response

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.doctorwang.patient.view.consult.ConsultChooseDotActivity
import com.android.doctorwang.patient.view.consult.ConsultHospitalDetailActivity
import com.android.doctorwang.patient.view.consult.DoctorDetailActivity
import com.android.doctorwang.patient.view.consult.PopularDetailActivity

import com.google.gson.annotations.SerializedName
import common.constant.home.module.type.JumpType
import common.constant.home.module.type.SubType

data class HomePageSubModelResponse(
    @SerializedName("cron")
    val cron: String? = null,
    @SerializedName("cronWeight")
    val cronWeight: Int? = null,
    @SerializedName("jumpType")
    val jumpType: Int? = null,
    @SerializedName("subType")
    val subType: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("wordTitle")
    val wordTitle: String? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("authorName")
    val authorName: String? = null,
    @SerializedName("description")
    val description: String? = null,
) {
    /**
     * Non-list jumps read url as the hospital id. A null url fails at !! and a non-numeric url
     * fails at toInt; both are caught and printed, so the click does nothing. List jumps open the
     * chooser with argument 1.
     */
    private fun jumpToHospital(context: Context): () -> Unit {
        return if (jumpType != JumpType.LIST_TYPE.value()) {
            {
                try {
                    val hId = url?.toInt()!!
                    ConsultHospitalDetailActivity.LAUNCHER.start(context, hId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
        } else {
            {
                ConsultChooseDotActivity.LAUNCHER.start(context, 1)
            }
        }
    }

    /**
     * A null url becomes "0", so the doctor detail opens with id 0. A non-numeric url such as
     * "abc" gives null from toIntOrNull, so nothing starts. List jumps open the chooser with
     * argument 0.
     */
    private fun jumpToDoctor(context: Context): () -> Unit {
        return if (jumpType != JumpType.LIST_TYPE.value()) {
            {
                val dId = url ?: "0"
                dId.toIntOrNull()?.let { id ->
                    DoctorDetailActivity.LAUNCHER.start(context, id)
                }
            }
        } else {
            {
                ConsultChooseDotActivity.LAUNCHER.start(context, 0)
            }
        }
    }

    /**
     * url is passed as the article argument, and a null url does nothing. A list-type jump gets an
     * empty lambda.
     */
    private fun jumpToArticle(context: Context): () -> Unit {
        return if (jumpType != JumpType.LIST_TYPE.value()) {
            {
                url?.let { title ->
                    PopularDetailActivity.LAUNCHER.start(context, title)
                }
            }
        } else {
            {

            }
        }
    }

    /**
     * subType is ignored here. The url is parsed into an ACTION_VIEW intent, and a null url does
     * nothing.
     */
    private fun jumpToBrowser(context: Context): () -> Unit {
        return {
            url?.let { link ->
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Only the chosen lambda is returned; nothing runs until the caller invokes it. An unknown or
     * null subType yields an empty action.
     */
    fun clickCallback(context: Context): () -> Unit {
        return when (jumpType == JumpType.OUTSIDE_LINK_TYPE.value()) {
            true -> jumpToBrowser(context)
            else -> when (subType) {
                SubType.HOSIPITAL_TYPE.value() -> jumpToHospital(context)
                SubType.DOCTOR_TYPE.value() -> jumpToDoctor(context)
                SubType.POPULAR_SCIENCE_TYPE.value() -> jumpToArticle(context)
                else -> {
                    {}
                }
            }
        }
    }


    /**
     * Both sides must be non-null and above zero. For example, width 750 and height 220 give
     * "750:220", while a null or zero height gives the fallback.
     */
    fun calculateRatio(): String {
        return if ((width ?: 0) > 0 && (height ?: 0) > 0) {
            "$width:$height"
        } else {
            // Fallback ratio when width or height is missing
            "375:110"
        }
    }
}
