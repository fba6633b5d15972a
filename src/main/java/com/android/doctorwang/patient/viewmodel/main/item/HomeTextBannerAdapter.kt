/*
 * Shows a list of home-page items as a text-only banner. Each page is a LinearLayout inflated from
 * item_home_text, and its tv_content shows the item's cron text, cut down to 30 characters. A tap
 * on the row goes to ItemClickListener, which runs that item's click action.
 */
package com.android.doctorwang.patient.viewmodel.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse
import com.youth.banner.adapter.BannerAdapter

class HomeTextBannerAdapter(datas: List<HomePageSubModelResponse>) :
    BannerAdapter<HomePageSubModelResponse, HomeTextBannerAdapter.TextViewHolder>(datas) {

    override fun onBindView(
        holder: TextViewHolder?,
        response: HomePageSubModelResponse?,
        position: Int,
        size: Int
    ) {
        // A null response or a null cron shows an empty string. For example, a 45-character cron
        // becomes its first 30 characters plus "...", which is 33 in total.
        var content = response?.cron ?: ""
        if (content.length > 30) {
            content = content.substring(0, 30) + "..."
        }
        holder?.textView?.text = content
        // A new listener is built on every bind, so a recycled holder always points to the item it
        // currently shows.
        holder?.container?.setOnClickListener(ItemClickListener(holder, response))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        // The cast requires the root of item_home_text to be a LinearLayout, otherwise this throws
        // ClassCastException.
        return TextViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_text, parent, false) as LinearLayout
        )
    }

    class TextViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container) {
        /**
         * This is nullable because findViewById returns null if the layout has no tv_content, and
         * the binding code then skips the text.
         */
        val textView: TextView? = container.findViewById(R.id.tv_content)
    }
}
