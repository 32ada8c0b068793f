/*
 * Hosts every screen as a fragment and keeps its own back stack in two parallel lists, fragments
 * in fragmentStack and their full class names in fragmentTags. Pushes go through
 * AddFragmentRunnable on the UI thread. Removals commit a fragment manager transaction and then
 * update both lists. popCommonFragment and removeCommonFragmentAndData then call onEnterFragment
 * on the new top, unless the removed fragment was a LoadingFragment. One loading fragment is
 * tracked at a time, and the timeouts that later close it are posted on timeoutHandler. A back
 * press goes to the top fragment's onBackPressed, which removes it if unhandled, and an exit
 * dialog shows at the root.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.example.admin.xiaohei.MyApplication;
import com.example.admin.xiaohei.dinsafer.moudle.BackPressedEvent;
import com.example.admin.xiaohei.dinsafer.ui.ActionSheet;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.CancelListener;
import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;
import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.LoadingFragment;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.grape.camera.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
    /**
     * Fragments in display order, with the top at the end. removeCommonFragment and
     * removeToFragment assume that index i here matches the class name at index i in fragmentTags.
     */
    ArrayList<BaseFragment> fragmentStack = new ArrayList();
    ArrayList<String> fragmentTags = new ArrayList();
    /**
     * The loading fragment last shown. It is not set back to null when closed, so a repeated close
     * calls removeCommonFragmentAndData again. That call checks contains before touching the
     * lists.
     */
    private LoadingFragment loadingFragment;
    /** Holds every loading timeout, so that a newer loading screen or onDestroy can cancel them. */
    Handler timeoutHandler = new Handler();

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragments are restored: the hand-kept stack starts again from its root below.
        super.onCreate(null);
        this.setContentView(R.layout.activity_main);
        // Creating the KeyValueStore here comes before any screen is pushed. A failure is logged
        // under tag DB with its message and does not stop start-up.
        this.initDatabase();
        // The camera list screen is the root of the stack.
        this.addCommonFragment(IPCListCombinationFragment.newInstance());
    }

    private void initDatabase() {
        try {
            new KeyValueStore(this);
        } catch (Exception e) {
            Logger.i("DB", "数据库异常: " + e.getMessage());
            e.printStackTrace();
        }

    }

    public final void showLoadingFragment(int type, String msg) {
        // Only one loading fragment is tracked at a time, so any earlier one is closed, with its
        // timeout, before a new one is shown.
        this.closeLoadingFragment();
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.loadingFragment = LoadingFragment.newInstance(type, msg);
        this.addCommonFragment(this.loadingFragment);
    }

    public final void showLoadingFragment(int type, String msg, boolean backHide) {
        this.closeLoadingFragment();
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.loadingFragment = LoadingFragment.newInstance(type, msg, backHide);
        this.addCommonFragment(this.loadingFragment);
    }

    public final void closeLoadingFragment() {
        if(this.loadingFragment != null) {
            this.removeCommonFragmentAndData(this.loadingFragment, true);
        }

    }

    /**
     * Loading type 0 with no message. CloseLoadingRunnable is posted 20 000 ms later unless a
     * newer loading screen clears the handler first.
     */
    public final void showTimeOutLoadinFramgment() {
        this.showLoadingFragment(0, "");
        // Posted on timeoutHandler, so a newer loading screen cancels this 20 s close.
        this.timeoutHandler.postDelayed(new CloseLoadingRunnable(this), 20000L);
    }

    /**
     * Takes no error action itself. It only closes the screen and cancels the pending timeout.
     */
    public final void closeTimeOutLoadinFramgmentWithErrorAlert() {
        this.closeLoadingFragment();
        if(this.timeoutHandler != null) {
            // Cancels every pending loading timeout; all of them are posted on timeoutHandler.
            this.timeoutHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Shows a loading screen and, after the given delay, runs CloseLoadingErrorRunnable. For
     * example, 5000 ms fires it after 5 s unless another loading call or
     * closeTimeOutLoadinFramgmentWithErrorAlert cancels it first. timeoutHandler is replaced by a
     * new Handler after the old one is emptied, so later cancels act on the new one.
     */
    public final void showTimeOutLoadinFramgmentWithErrorAlert(long milliseconds) {
        this.showLoadingFragment(0, "");
        if(this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
        }

        this.timeoutHandler = new Handler();
        this.timeoutHandler.postDelayed(new CloseLoadingErrorRunnable(this), milliseconds);
    }

    /**
     * Same as the overload above, with a fixed 20 000 ms delay.
     */
    public final void showTimeOutLoadinFramgmentWithErrorAlert() {
        this.showLoadingFragment(0, "");
        if(this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
        }

        this.timeoutHandler = new Handler();
        this.timeoutHandler.postDelayed(new CloseLoadingErrorRunnable(this),  20000L);
    }

    /**
     * These three variants all close after 20 000 ms. They differ only in loading type and the
     * backHide argument: type 0 with true here, type 1 without it next, and type 1 with true last.
     */
    public final void showTimeOutLoadinFramgmentWithBack() {
        this.showLoadingFragment(0, "", true);
        this.timeoutHandler.postDelayed(new CloseLoadingRunnable(this), 20000L);
    }

    public final void showBlueTimeOutLoadinFramgmentWithBack() {
        this.showLoadingFragment(1, "");
        this.timeoutHandler.postDelayed(new CloseLoadingRunnable(this),  20000L);
    }

    public final void showBlueTimeOutLoadinFramgment() {
        this.showLoadingFragment(1, "", true);
        this.timeoutHandler.postDelayed(new CloseLoadingRunnable(this), 20000L);
    }

    /**
     * Matches the full class name, the same form stored in fragmentTags. Returns false on an empty
     * stack.
     */
    public boolean isCommonFragmentExist(String TAG) {
        boolean isFragmentExist = false;
        if(this.fragmentStack != null) {
            for(int i = 0; i < this.fragmentStack.size(); ++i) {
                String Tag = this.fragmentStack.get(i).getClass().getName();
                if(Tag.equals(TAG)) {
                    isFragmentExist = true;
                    break;
                }
            }
        }

        return isFragmentExist;
    }

    /**
     * Case-insensitive prefix test on the simple class name, so a class named, say, ApStepOne
     * counts.
     */
    public boolean isApStepFragmentExit() {
        boolean isFragmentExit = false;
        if(this.fragmentStack != null) {
            for(int i = 0; i < this.fragmentStack.size(); ++i) {
                String className = this.fragmentStack.get(i).getClass().getSimpleName();
                if(className.toLowerCase().startsWith("apstep")) {
                    isFragmentExit = true;
                    break;
                }
            }
        }

        return isFragmentExit;
    }

    /**
     * Tests fragmentTags for emptiness, relying on it staying the same length as fragmentStack.
     */
    public boolean isHasFragment() {
        return this.fragmentStack != null && this.fragmentTags.size() > 0;
    }

    /**
     * runOnUiThread runs the push at once when called on the UI thread, and otherwise queues it,
     * so the fragment may not be on the stack when this returns.
     */
    public void addCommonFragment(BaseFragment fragment) {
        try {
            this.runOnUiThread(new AddFragmentRunnable(this, fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order: transaction commit, then onExitFragment, then both lists. The fragment below gets
     * onEnterFragment unless the popped one is a LoadingFragment. An empty stack does nothing.
     */
    public void popCommonFragment(boolean animated) {
        try {
            if(this.fragmentStack.size() > 0) {
                BaseFragment fragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
                this.removeFragmentTransaction(fragment, animated);
                fragment.onExitFragment();
                this.fragmentStack.remove(fragment);
                this.fragmentTags.remove(fragment.getClass().getName());
                String currentFragmentTag = fragment.getClass().getName();
                if(this.fragmentStack.size() > 0 && !currentFragmentTag.equals(LoadingFragment.class.getName())) {
                    this.fragmentStack.get(this.fragmentStack.size() - 1).onEnterFragment();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Accepts a fragment anywhere in the stack, not only at the top. A fragment absent from the
     * stack is still removed from the fragment manager and still gets onExitFragment.
     */
    public void removeCommonFragmentAndData(BaseFragment f, boolean withAnimation) {
        try {
            String className = f.getClass().getName();
            this.removeFragmentTransaction(f, withAnimation);
            f.onExitFragment();
            if(this.fragmentStack.contains(f)) {
                this.fragmentStack.remove(f);
                this.fragmentTags.remove(f.getClass().getName());
            }

            if(this.fragmentStack.size() > 0 && !className.equals(LoadingFragment.class.getName())) {
                this.fragmentStack.get(this.fragmentStack.size() - 1).onEnterFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Touches only the FragmentManager; callers keep fragmentStack and fragmentTags in step
     * themselves. commitAllowingStateLoss lets the removal go through even after the activity
     * state has been saved.
     */
    private void removeFragmentTransaction(BaseFragment f, boolean withAnimation) {
        try {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            if(withAnimation) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            }

            transaction.remove(f);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches the full class name through fragmentTags and removes only the lowest matching entry.
     */
    public void removeCommonFragment(String TAG) {
        if(this.fragmentStack.size() != 0) {
            for(int i = 0; i < this.fragmentStack.size(); ++i) {
                String tag = this.fragmentTags.get(i);
                if(tag.equals(TAG)) {
                    BaseFragment baseFragment = this.fragmentStack.get(i);
                    this.removeCommonFragmentAndData(baseFragment, true);
                    break;
                }
            }

        }
    }

    /**
     * Fragments below the top are removed without animation and only the top one with it, so a
     * single close transition shows. No onExitFragment or onEnterFragment is called, and both
     * lists end empty.
     */
    public void removeAllCommonFragment() {
        if(this.fragmentStack.size() != 0) {
            for(int i = 0; i < this.fragmentStack.size() - 1; ++i) {
                BaseFragment fragment2Remove = this.fragmentStack.get(i);
                this.removeFragmentTransaction(fragment2Remove, false);
            }

            BaseFragment lastFragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
            this.removeFragmentTransaction(lastFragment, true);
            this.fragmentStack.clear();
            this.fragmentTags.clear();
        }
    }

    /**
     * Pops everything above the lowest fragment whose class name equals Tag, keeping that
     * fragment. For example, with [List, Detail, Edit, Loading] and Tag naming List, Detail and
     * Edit go without animation and Loading with it. List, now on top, gets onEnterFragment.
     * Nothing happens if Tag is absent or already on top.
     */
    public void removeToFragment(String Tag) {
        if(this.fragmentStack.size() != 0) {
            int foundIndex = -1;

            int i;
            for(i = 0; i < this.fragmentStack.size(); ++i) {
                if(this.fragmentStack.get(i).getClass().getName().equals(Tag)) {
                    foundIndex = i;
                    break;
                }
            }

            if(foundIndex != -1 && foundIndex != this.fragmentStack.size() - 1) {
                for(i = foundIndex + 1; i < this.fragmentStack.size() - 1; ++i) {
                    BaseFragment temp = this.fragmentStack.get(i);
                    this.removeFragmentTransaction(temp, false);
                }

                BaseFragment lastFragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
                this.removeFragmentTransaction(lastFragment, true);

                // Walks down from the end so that removing by index does not shift entries still
                // to be removed. Here fragmentTags.remove takes the int index overload.
                for(i = this.fragmentStack.size() - 1; i > foundIndex; --i) {
                    this.fragmentStack.remove(i);
                    this.fragmentTags.remove(i);
                }

                if(this.fragmentStack.size() > 0) {
                    this.fragmentStack.get(this.fragmentStack.size() - 1).onEnterFragment();
                }

            }
        }
    }

    /**
     * Any exception, such as get(-1) on an empty stack, gives false.
     */
    public boolean isFragmentInTop(BaseFragment f) {
        boolean isIn = false;

        try {
            isIn = this.fragmentStack.get(this.fragmentStack.size() - 1).equals(f);
        } catch (Exception e) {
            ;
        }

        return isIn;
    }

    /**
     * Compares the simple class name case-insensitively, unlike the full-name checks above.
     */
    public boolean isFragmentInTop(String f) {
        if(this.fragmentStack != null && this.fragmentStack.size() > 0) {
            BaseFragment fragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
            if(fragment.getClass().getSimpleName().toLowerCase().equals(f.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method and the showToast overloads below post their dialog runnables through
     * runOnUiThread, so they can be called from background callbacks.
     */
    public final void showErrorToast() {
        runOnUiThread(new ShowRetryDialogRunnable(this));
    }

    public final void showToast(String content) {
        runOnUiThread(new ShowMessageRunnable(this, content));
    }

    public final void showToast(String content, ConfirmListener listener) {
        runOnUiThread(new ShowDialogRunnable(this, content, listener));
    }

    public final void showToast(String content, String okText, String cancelText, ConfirmListener okListener, CancelListener cancelListener) {
        runOnUiThread(new ShowTwoButtonDialogRunnable(this, okText, cancelText, content, okListener, cancelListener));
    }

    public final void showToast(String content, boolean isCancelShow, ConfirmListener listener) {
        runOnUiThread(new ShowCancelDialogRunnable(this, isCancelShow, content, listener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the IPC SDK together with this activity, and drops the pending timeouts.
        MyApplication.unInitIPCSDK();
        this.timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * With an action sheet open, a BackPressedEvent is posted and the top fragment still gets the
     * press. Otherwise a stack of one shows the exit dialog instead. A top fragment returning
     * false from onBackPressed is removed with animation. Exceptions, such as from an empty list,
     * are swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            if(!ActionSheet.isDismissed) {
                EventBus.getDefault().post(new BackPressedEvent());
            } else if(this.getFragmentList().size() == 1) {
                this.showExitDialog();
                return;
            }

            boolean handled = this.getFragmentList().get(this.getFragmentList().size() - 1).onBackPressed();
            if(!handled) {
                this.removeCommonFragmentAndData(this.getFragmentList().get(this.getFragmentList().size() - 1), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showExitDialog() {
        // Confirming runs KillProcessListener; no listener is attached to the cancel button.
        CustomAlertDialog.createBuilder(this).setContent(this.getResources().getString(R.string.exit_app)).setOk(this.getResources().getString(R.string.Confirm)).setOKListener(new KillProcessListener(this)).setCancel(this.getResources().getString(R.string.Cancel)).preBuilder().show();
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the stack itself.
     */
    public ArrayList<BaseFragment> getFragmentList() {
        return this.fragmentStack;
    }
}
