// Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, served only outside Maven Central): a plain ImageView without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
