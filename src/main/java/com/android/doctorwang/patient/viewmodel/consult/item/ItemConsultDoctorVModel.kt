/*
 * Backs one doctor row in the consult list. It copies a DoctorResponse into observable fields for
 * binding and builds a position line from hospital and title. It also switches the introduction
 * between a clipped preview and the full text. The expanded flag starts true, and toggleExpanded
 * flips it before rerunning updateContent, which onViewAttached also runs first because it reads
 * the bound views. A row click reaches the callback only when the doctor is not full; the detail
 * actions launch activities.
 */
package com.android.doctorwang.patient.viewmodel.consult.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.databinding.ItemConsultDoctorBinding
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.DoctorResponse
import com.android.doctorwang.patient.view.consult.ConsultHospitalDetailActivity
import com.android.doctorwang.patient.view.consult.DoctorDetailActivity
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import lib.core.recycler.item.ItemModel
import app.binding.host.BindingHost

/**
 * 咨询页-医生项
 */
class ItemConsultDoctorVModel(
        val doctor: DoctorResponse,
        private val hospitalEnabled: Boolean = true,
        private val onClickCallback: ((ItemConsultDoctorVModel) -> Unit)? = null
) : BaseViewModel<BindingHost<ItemConsultDoctorBinding>>(), ItemModel<DoctorResponse> {

    override fun getItemData() = doctor

    /**
     * JvmName renames the getter generated for this delegated property so it does not clash on the
     * JVM with the getLayoutId override.
     */
    @get:JvmName("layoutIdValue") private val layoutId by lazy { R.layout.item_consult_doctor }

    override fun getLayoutId(): Int = layoutId

    val avatar = ObservableField(doctor.avatar)

    val name = ObservableField(doctor.name)

    val content = ObservableField<String>()

    /**
     * Hospital "H" and title "T" give the formatted string; a blank hospital gives the title alone
     * (or empty), and a blank title gives the hospital alone.
     */
    val position = ObservableField(buildString {
        val hospital = doctor.hospital
        if (hospital.isNullOrBlank())
            append(doctor.title ?: "")
        else {
            val title = doctor.title
            if (title.isNullOrBlank())
                append(hospital)
            else
                append(formatString(R.string.str_consult_doctor_position, hospital, title))
        }
    })

    /**
     * The count is turned into a string before formatting, so a numeric count is shown as text.
     */
    val serviceCount = ObservableField(formatString(R.string.str_consult_doctor_service_num, "${doctor.count}"))

    val checkIcon = ObservableInt(R.drawable.ic_consult_doctor_unselect)

    /**
     * While true, updateContent shows the clipped preview with a down arrow; while false, it shows
     * the whole introduction.
     */
    private var expanded = true

    override fun onViewAttached(view: View) {
        updateContent()
    }

    /**
     * Rows count as the same item by id alone, so other changed fields do not make it a different
     * item.
     */
    override fun isSameItem(item: DoctorResponse) =
            (doctor.id == item.id)

    private fun updateContent() {
        // This reads the binding, so it must run only once a view is attached.
        val contentTv = viewIF.binding.tvContent
        val switchTv = viewIF.binding.tvSwitch
        var s = doctor.introduction ?: ""
        val icon = if (expanded) {
            contentTv.maxLines = 2
            // A 50-character introduction becomes its first 40 characters plus "...", 43 in all;
            // 40 or fewer are shown unchanged.
            if(s.length>40){//预览截取简介字符串最大长度：40
                s=s.substring(0, 40)+"..."
            }
            content.set(s)
            switchTv.text = getString(R.string.str_consult_show_content)
            R.drawable.ic_arrow_down
        } else {
            contentTv.maxLines = Integer.MAX_VALUE
            contentTv.text = s
            // Posting defers the measurement until the text has been laid out, so layout and
            // lineCount reflect the new text.
            contentTv.post {
                val tvW = contentTv.layout.getLineWidth(contentTv.layout.lineCount - 1)
                val dimen=getDimension(R.dimen.dp_240)

                // 最后一行过长时追加换行
                if (tvW>dimen)
                {
                    // A trailing newline is added only when the last line is wider than the dp_240
                    // dimension.
                    content.set(s+"\n")
                }

            }
            switchTv.text = getString(R.string.str_consult_hide_content)
            R.drawable.ic_arrow_up
        }
        switchTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun setSelected(selected: Boolean) {
        // When not attached, the call does nothing and the icon keeps its current value.
        if (isAttach) {
            checkIcon.set(if (selected) {
                R.drawable.ic_consult_doctor_selected
            } else {
                R.drawable.ic_consult_doctor_unselect
            })
        }
    }

    fun onItemClick() {
        if (doctor.isFull.not()) {
            onClickCallback?.invoke(this)
        }
    }

    fun openDoctorDetail() {
        DoctorDetailActivity.LAUNCHER.start(context, doctor.id)
    }

    fun openHospitalDetail() {
        if (hospitalEnabled) {
            // A null hospitalId means nothing is launched; hospitalEnabled false also suppresses
            // the launch.
            doctor.hospitalId?.toInt()?.let { hospitalId ->
                ConsultHospitalDetailActivity.LAUNCHER.start(context, hospitalId)
            }
        }
    }

    fun toggleExpanded() {
        expanded = !expanded
        updateContent()
    }

    companion object

}
