/*
 * Detects the soft keyboard opening and closing by watching the decor view's visible display
 * height on each global layout and reporting large changes to a callback. Factory.create builds
 * the listener, which registers itself on the decor view's ViewTreeObserver from the constructor.
 * The first layout only records a baseline, and later layouts are compared against it. The
 * Activity and the decor view are held through weak references.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final static Factory factory=new Factory();

    public static final class Factory{
        private Factory(){
        }

        public final SoftKeyBoardListener create(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener){
            Intrinsics.checkParameterIsNotNull(activity,"activity");
            Intrinsics.checkParameterIsNotNull(onSoftKeyBoardChangeListener,"onSoftKeyBoardChangeListener");
            return new SoftKeyBoardListener(activity,onSoftKeyBoardChangeListener);
        }
    }


    /**应用Activity*/
    private WeakReference<Activity> activityRef;
    /**进行回调的键盘监听*/
    private OnSoftKeyBoardChangeListener listener;
    /**界面变化前高度*/
    private int previousHeight;
    /**界面根元素*/
    private WeakReference<View> decorViewRef;
    /**阈值*/
    private int threshold;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener=listener;
        this.activityRef=new WeakReference<>(activity);
        // Height changes of 200 pixels or less are ignored.
        this.threshold=200;
         attachLayoutListener();
    }

    /**添加布局变化监听*/
    private void attachLayoutListener(){
        // Returns without registering when the Activity has been collected or has no window;
        // callbacks then never fire.
        if((activityRef!=null?activityRef.get():null)==null){
            return;
        }
        //Activity界面窗口
        Activity activity=activityRef!=null?activityRef.get():null;
        if (activity.getWindow() == null){
            return;
        }
        Activity windowActivity=activityRef!=null?activityRef.get():null;
        Window window=windowActivity.getWindow();
        View decorView=window.getDecorView();
        decorViewRef=new WeakReference<>(decorView);
        if(decorViewRef.get()!=null){
            View rootView=decorViewRef.get();
            if(rootView!=null){
                ViewTreeObserver observer=rootView.getViewTreeObserver();
                if(observer!=null){
                    observer.addOnGlobalLayoutListener(this);
                }
            }
        }
    }

    /**键盘隐藏*/
    private void onKeyboardHidden(int currentHeight){
        //进行回调
        if(listener!=null){
            // The reported height is how much the visible area grew; for example, going from 1100
            // to 1920 reports 820.
            listener.onKeyboardHidden(currentHeight-previousHeight);
        }
        previousHeight=currentHeight;
    }

    /**获取可视高度*/
    private int getVisibleHeight(){
        Rect rect=new Rect();
        if(decorViewRef!=null){
            View view=decorViewRef.get();
            if(view!=null){
                view.getWindowVisibleDisplayFrame(rect);
            }
        }
        return rect.height();
    }

    /**监听键盘显示事件*/
    private void onKeyboardShown(int currentHeight){
        //进行回调
        if(listener!=null){
            listener.onKeyboardShown(previousHeight-currentHeight);
        }
        previousHeight=currentHeight;
    }

    @Override
    public void onGlobalLayout() {
        //获取可视屏幕高度
        int visibleHeight=getVisibleHeight();
        // A zero previous height means no baseline yet, so this layout only records the height and
        // reports nothing.
        if(previousHeight==0){
            previousHeight=visibleHeight;
            return;
        }
        if(previousHeight==visibleHeight){
            return;
        }
        // For example, a previous height of 1920 and a visible height of 1100 is a drop of 820,
        // above the threshold, so the keyboard is reported shown with 820 and 1100 becomes the new
        // baseline.
        if(previousHeight-visibleHeight>threshold){
            //键盘显示
            onKeyboardShown(visibleHeight);
             return;
        }
        // A change within the threshold in either direction leaves previousHeight unchanged, so
        // small shifts are measured against the last reported height.
        if(visibleHeight-previousHeight>threshold){
            //键盘隐藏
            onKeyboardHidden(visibleHeight);
        }
    }

    public interface OnSoftKeyBoardChangeListener{
        /**键盘显示回调*/
        void onKeyboardShown(int boardHeight);
        /**键盘隐藏回调*/
        void onKeyboardHidden(int boardHeight);
    }

}
