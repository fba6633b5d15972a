/*
 * Integer status codes with their meanings: 0 success, 1 login-type error, 2 log in again.
 */
package com.android.doctorwang.patient.net;

public class HttpStatus {
    /**
     * 0:成功
     */
    public static final int SUCCESS = 0;
    /**
     * 登录类型错误
     */
    public static final int LOGIN_TYYE_ERROR = 1;
    /**
     * 请重新登录
     */
    public static final int LOGINOUT = 2;
}
