/*
 * Turns one gallery pick or camera shot into an Observable of a single File. Each subscription
 * adds a new ChooserFragment, which starts the picker or the camera. Its onActivityResult pushes
 * the returned Intent into a subject, and toFile then writes the image to a file on the io
 * scheduler.
 */
package io.galvafen.single;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * 选择图片
 *
 * Picks a photo from the gallery or takes one with the camera and hands it over as a File. A
 * headless fragment on the (Fragment)Activity context receives the result; a cancelled request
 * completes without a file.
 */
public final class ImageChooser {

    private static final String TAG = "io.galvafen.single.ImageChooser";

    private ImageChooser() {
    }

    /**
     * A gallery photo, copied to the app's cache folder.
     */
    public static Observable<File> pickPhoto(Context context) {
        return request(context, PhotoRequestCode.PICK_PHOTO, context.getCacheDir().getAbsolutePath());
    }

    /**
     * A camera photo, saved as a JPEG in dir (the cache folder when dir is empty).
     */
    public static Observable<File> takePhoto(Context context, String dir) {
        // dir must not be null, because isEmpty is called on it.
        return request(context, PhotoRequestCode.TAKE_PHOTO, dir.isEmpty() ? context.getCacheDir().getAbsolutePath() : dir);
    }

    private static Observable<File> request(Context context, PhotoRequestCode code, String dir) {
        // defer adds the fragment only when something subscribes, and each subscription starts its
        // own request.
        return Observable.defer(() -> {
            ChooserFragment fragment = new ChooserFragment();
            // Set before the fragment is added, because its onCreate reads code to choose the
            // intent.
            fragment.code = code;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitNowAllowingStateLoss();
            // commitNow runs the fragment's onCreate before this line returns, but the result
            // arrives only later, so the subscriber is attached to the subject before it emits.
            return fragment.result;
        }).observeOn(Schedulers.io()).map(data -> toFile(context, code, data, dir));
    }

    private static File toFile(Context context, PhotoRequestCode code, Intent data, String dir) throws Exception {
        // mkdirs creates dir when it is missing; the file name holds the current time in
        // milliseconds.
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            switch (PhotoRequestCodeSwitchMap.$SwitchMap$io$galvafen$single$PhotoRequestCode[code.ordinal()]) {
                // This case compresses the Bitmap in the result's data extra as a JPEG at quality
                // 90; every other code copies the bytes behind the returned Uri as they are.
                case 1:
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    break;
                default:
                    Uri uri = data.getData();
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, which stops the loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
            }
        }
        return file;
    }

    /**
     * Starts the chooser once it is added and removes itself when the answer arrives.
     */
    public static final class ChooserFragment extends Fragment {
        private final PublishSubject<Intent> result = PublishSubject.create();
        private PhotoRequestCode code = PhotoRequestCode.PICK_PHOTO;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A restored fragment does not start the chooser a second time.
            if (savedInstanceState != null) {
                return;
            }
            Intent intent = code == PhotoRequestCode.TAKE_PHOTO
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, code.getCode());
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only an OK result that carries data emits. A cancel, or a result with no data, just
            // completes, so map never runs and no file is made.
            if (resultCode == Activity.RESULT_OK && data != null) {
                result.onNext(data);
            }
            result.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
