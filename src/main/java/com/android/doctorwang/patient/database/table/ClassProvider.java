/*
 * Zero-argument Kotlin function that always returns UserInfoTable.class; UserInfoTable's lazy
 * tableClassDelegate calls it to supply the entity class.
 */
package com.android.doctorwang.patient.database.table;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClassProvider extends Lambda<Class<UserInfoTable>> implements Function0<Class<UserInfoTable>> {
    public static final ClassProvider INSTANCE = new ClassProvider();

    ClassProvider() {
        super(0);
    }

    @Override
    public final Class<UserInfoTable> invoke() {
        return UserInfoTable.class;
    }
}
