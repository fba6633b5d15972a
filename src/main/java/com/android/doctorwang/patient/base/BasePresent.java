/*
 * Presenter base type that extends XPresent and adds no members of its own.
 */
package com.android.doctorwang.patient.base;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class BasePresent extends XPresent {

}
