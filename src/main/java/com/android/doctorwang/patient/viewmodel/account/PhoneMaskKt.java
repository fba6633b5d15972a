package com.android.doctorwang.patient.viewmodel.account;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PhoneMaskKt {
  // Replaces characters 3 to 6 of an 11-character phone number with "****".
  @NotNull
  public static final String phoneMask(@NotNull String phone) {
    String result = phone;
    if (phone.length() == 11)
      result = StringsKt.replaceRange(phone, 3, 7, "****").toString();
    return result;
  }
}
