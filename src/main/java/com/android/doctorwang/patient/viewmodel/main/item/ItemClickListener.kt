/*
 * Handles a tap on a banner row. When the row's container has a context, it passes that context to
 * the item's clickCallback and invokes the result. A null item does nothing.
 */
package com.android.doctorwang.patient.viewmodel.main.item

import android.content.Context
import android.view.View
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse

internal class ItemClickListener(
    private val holder: HomeTextBannerAdapter.TextViewHolder,
    private val response: HomePageSubModelResponse?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val context: Context? = holder.container.context
        if (context != null) {
            response?.clickCallback(context)?.invoke()
        }
    }
}
