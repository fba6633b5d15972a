/*
 * Lets through only a non-null file that exists; onPhotoPicked filters with it, so a missing photo
 * uploads nothing and sends nothing.
 */
package com.android.doctorwang.patient.viewmodel.im;

import io.reactivex.rxjava3.functions.Predicate;

import java.io.File;

final class FileValidPredicate<T> implements Predicate<File> {
    public static final FileValidPredicate INSTANCE = new FileValidPredicate();

    FileValidPredicate() {
    }

    @Override
    public final boolean test(File it) {
        return it != null && it.exists();
    }
}
