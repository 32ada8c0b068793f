/*
 * Base class for the app's fragments. It republishes lifecycle callbacks into an Rx
 * BehaviorSubject so subscriptions can be bound to them, and forwards loading-overlay calls to the
 * host MainActivity. Toast, success and error dialogs are shown by posting runnables to the UI
 * thread; those runnables read the activity field, which is set in onAttach, so they need an
 * attached fragment. onCreateAnimation picks the transition animation and attaches an
 * AnimationEndListener. After an enter animation, that listener posts finishRunnable on the shared
 * handler, so onFinishAnim runs 200 ms after the animation ends. Subclasses override the empty
 * hooks such as initData, initView, onFinishAnim and onBackPressed.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BaseFragment extends Fragment {

    /**
     * Uses the runtime class's full name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getName();
    Activity activity;
    private boolean initPending;
    /**
     * Keeps the last error dialog so ShowErrorRunnable can dismiss one that is still showing
     * before it shows the next.
     */
    CustomAlertDialog errorDialog;


    /**
     * Only PAUSE, STOP, DESTROY_VIEW, DETACH, RESUME and DESTROY are emitted below, so bindings
     * waiting on other events never end.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();


    /**
     * Read-only view of the events; because a BehaviorSubject replays, a new subscriber first gets
     * the most recent event.
     */
    public final Observable<FragmentEvent> lifecycle() {
        return this.lifecycleSubject.asObservable();
    }

    /**
     * The stream bound with this transformer completes as soon as the given event is emitted.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    /**
     * RxLifecycle ends the stream at the event that matches the latest one, for example a
     * subscription made after RESUME ends at PAUSE.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindFragment(this.lifecycleSubject);
    }


    public final void showToast(int stringResId) {
    }

    /**
     * Reads activity directly, so calling this before onAttach has set it throws.
     */
    public final void showToast(String msg) {
        activity.runOnUiThread(new ShowToastRunnable(this, msg));
    }

    public final void showSuccess() {
        activity.runOnUiThread(new ShowSuccessRunnable(this));
    }

    public final void showErrorToast() {
        activity.runOnUiThread(new ShowErrorRunnable(this));
    }


    /**
     * Same as the two-argument form with an empty log string.
     */
    public final void showLoadingFragment(int type) {
        getMainActivity().showLoadingFragment(type, "");
    }
    public final void showTimeOutLoadinFramgment() {
        getMainActivity().showTimeOutLoadinFramgment();
    }
    public final void showTimeOutLoadinFramgmentWithErrorAlert() {
        getMainActivity().showTimeOutLoadinFramgmentWithErrorAlert();
    }
    public final void closeTimeOutLoadinFramgmentWithErrorAlert() {
        getMainActivity().closeTimeOutLoadinFramgmentWithErrorAlert();
    }
    public final void showBlueTimeOutLoadinFramgment() {
        getMainActivity().showBlueTimeOutLoadinFramgment();
    }

    public final void showTimeOutLoadinFramgmentWithBack() {
        getMainActivity().showTimeOutLoadinFramgmentWithBack();
    }
    public final void showBlueTimeOutLoadinFramgmentWithBack() {
        getMainActivity().showBlueTimeOutLoadinFramgmentWithBack();
    }


    public final void showLoadingFragment(int type, String log) {
        getMainActivity().showLoadingFragment(type, log);
    }

    public final void closeLoadingFragment() {
        getMainActivity().closeLoadingFragment();
    }

    public final void i(String s) {
        Logger.i(TAG, s);
    }

    public void initData(){
    }
    public void initView(View v, Bundle save){

    }
    public void initListener(){

    }
    public void initDialog(){

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * When set, this is used for every enter transition in place of the defaults below.
     */
    Animation enterAnim = null;

    public Animation getBaseEnterAnim() {
        return enterAnim;
    }

    public void setBaseEnterAnim(Animation enterAnim) {
        this.enterAnim = enterAnim;
    }

    /**
     * When set, this is used for every exit transition in place of the defaults below.
     */
    Animation outerAnim = null;

    public Animation getBaseOuterAnim() {
        return outerAnim;
    }

    public void setBaseOuterAnim(Animation outerAnim) {
        this.outerAnim = outerAnim;
    }

    /**
     * Preference order: a custom animation from the setters, then 200 ms fades for
     * LoadingFragment, then the slide resources. For example, a plain fragment entering with no
     * enterAnim gets fragment_slide_left_enter, and its onFinishAnim runs about 200 ms after the
     * slide ends.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        if (enterAnim != null && enter) {
            animation = enterAnim;
        } else if (outerAnim != null && !enter) {
            animation = outerAnim;
        } else if (this instanceof LoadingFragment) {
            if (enter) {
                animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);

            } else {
                animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
            }
            // The duration override applies only to the fade branch; the slide animations keep
            // their resource durations.
            animation.setDuration(200);

        }else {
            if (enter) {
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_slide_left_enter);
            } else {
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_slide_right_exit);
            }
        }
        // Setting a listener replaces any earlier one on a reused custom animation, and passing
        // enter limits the finish callback to entering transitions.
        animation.setAnimationListener(new AnimationEndListener(this, enter));
        return animation;
    }

    /**
     * Created with the looper of the thread that constructs the fragment; AnimationEndListener
     * posts finishRunnable here.
     */
    Handler handler = new Handler();
    Runnable finishRunnable = new FinishAnimRunnable(this);

    /**
     * Returns null before attach or when the host is another Activity; the loading helpers call
     * methods on the result directly, so they need a MainActivity host.
     */
    public MainActivity getMainActivity() {
        if(activity instanceof MainActivity){
            return (MainActivity) activity;
        }
        return null;
    }

    public void removeSelf(){
        ((MainActivity)activity).removeCommonFragmentAndData(this, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void onFinishAnim() {
    }

    public void onEnterFragment() {
    }

    public void onPauseFragment() {

    }

    public void onExitFragment() {

    }

    private View contentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Runs initDialog and then initListener only while initPending is set, and clears the flag so
     * a later view creation skips them.
     */
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        if (initPending) {
            initDialog();
            initListener();
            initPending = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Emitted before the super call, so streams bound to DESTROY_VIEW end before the view is
        // torn down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        toCloseInput();
        if(contentView != null){
            ViewGroup parent = (ViewGroup) contentView.getParent();
            parent.removeView(contentView);
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window. Any exception, such as no
     * MainActivity host or no focused view, is swallowed, so this is best effort.
     */
    public void toCloseInput(){
        try {
            InputMethodManager imm = (InputMethodManager)getMainActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getMainActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public boolean onBackPressed(){

        return false;
    }


    /**
     * Emitted before super.onPause, so streams ending at PAUSE stop first.
     */
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onResume(){
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        super.onResume();
    }

    @Override
    public void onLowMemory () {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }


    /**
     * Asks for storage and camera permissions together under request code 1; the answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestCameraPermission(){

        requestPermissions(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }
                // 注意：请求码不得大于255。
                ,
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A cancelled request delivers an empty array, which grants nothing.
        if (requestCode == 1 || requestCode == 2) {
            // Only the first entry of grantResults is checked, for request codes 1 and 2.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }
}
