/*
 * Rx success consumer for the user-detail request: converts each UserResponse to a UserInfoTable
 * with UserInfoTableMapper and saves it through the same AppLogger whose user-info stream
 * PageAccountViewModel observes.
 */
package com.android.doctorwang.patient.viewmodel.account;

import com.android.doctorwang.patient.database.table.UserInfoTableMapper;
import com.android.doctorwang.patient.http.response.UserResponse;

import app.log.AppLogger;

import io.reactivex.rxjava3.functions.Consumer;

final class UserInfoSaver<T> implements Consumer<UserResponse> {
  public static final UserInfoSaver INSTANCE = new UserInfoSaver();
  
  @Override
  public final void accept(UserResponse it) {
    AppLogger appLogger = AppLogger.getInstance();
    appLogger.saveUserInfo(UserInfoTableMapper.toUserInfoTable(it));
  }
}
