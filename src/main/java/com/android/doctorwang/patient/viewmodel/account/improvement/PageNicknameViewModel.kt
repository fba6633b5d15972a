/*
 * Drives the nickname step. submitNickname checks the text bound to nickname and shows a toast and
 * stops if the text is invalid. Otherwise it passes the text to the host's callback and hides the
 * keyboard.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import com.android.doctorwang.patient.R
import app.databinding.PageNicknameBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import app.binding.host.BindingHost
import app.databinding.lib.ToastHelper

class PageNicknameViewModel(private val nextStepCallback: (String) -> Unit) :
        BaseViewModel<BindingHost<PageNicknameBinding>>() {
    override fun getLayoutId(): Int = R.layout.page_improvement_nickname
    private val nickname = ObservableField<String>()

    override fun onViewAttached(itemView: View) {
    }

    /**
     * 验证昵称是否符合条件
     */
    private fun validateNickname(): Boolean {
        val nickname = nickname.get()
        when {
            nickname.isNullOrEmpty() -> {
                ToastHelper.toast(R.string.str_improvement_nickname_hint_not_null)
                return false
            }
            // Length counts UTF-16 chars, so 12 characters pass and 13 are rejected, and a
            // character outside the Basic Multilingual Plane counts as two.
            nickname.length > 12 -> {
                ToastHelper.toast(R.string.str_improvement_nickname_hint_too_long)
                return false
            }
        }

        return true
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val view = viewIF.binding.etNickname
        // A view that is not attached to a window has no token, so the method returns without
        // hiding anything.
        val token = view.windowToken ?: return

        val manager = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun submitNickname() {
        if (!validateNickname()) {
            return
        }

        nextStepCallback(nickname.get() ?: "")

        hideKeyboard()
    }

    fun getNickname() = nickname
}
