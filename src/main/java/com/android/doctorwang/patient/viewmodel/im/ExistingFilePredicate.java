/*
 * Passes only a non-null file that exists on disk; uploadFile filters with it, so a missing
 * recording uploads and sends nothing.
 */
package com.android.doctorwang.patient.viewmodel.im;

import io.reactivex.rxjava3.functions.Predicate;

import java.io.File;

final class ExistingFilePredicate<T> implements Predicate<File> {
    public static final ExistingFilePredicate INSTANCE = new ExistingFilePredicate();

    ExistingFilePredicate() {
    }

    @Override
    public final boolean test(File it) {
        return it != null && it.exists();
    }
}
