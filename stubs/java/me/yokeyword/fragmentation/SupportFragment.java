/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation, 1.x API): page stacks on plain
   androidx fragments, with results between pages and back-key dispatch; no animations. */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A page. The stack of a FragmentManager is its SupportFragments in the order they were added (one
 * container); start() adds on top and hides the starter, pop() removes the top and shows what it hid.
 * All transactions are committed at once (commitNow), so the next call already sees the new state.
 */
public class SupportFragment extends Fragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected SupportActivity _mActivity;

    /** True when this page was put over another one by a start call (roots are not started). */
    private boolean mStarted;
    /** The page this one hid when it was started; shown again when this one goes. */
    private SupportFragment mBelow;
    private SupportFragment mRequester;
    private int mRequestCode;
    private int mResultCode;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        _mActivity = context instanceof SupportActivity ? (SupportActivity) context : null;
        super.onAttach(context);
    }

    /** Enter animations ended since the current main-loop pass, to be told in order. */
    private static final java.util.List<Runnable> ENTERED = new java.util.ArrayList<>();

    /**
     * There is no enter animation: onEnterAnimationEnd runs once the current main-loop pass is over,
     * ahead of anything else already waiting (such as an answer to a request made while the view was
     * being created), for the views created in that pass in their order.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ENTERED.isEmpty()) {
            MAIN.postAtFrontOfQueue(() -> {
                java.util.List<Runnable> entered = new java.util.ArrayList<>(ENTERED);
                ENTERED.clear();
                for (Runnable r : entered) {
                    r.run();
                }
            });
        }
        ENTERED.add(() -> {
            if (isAdded() && getView() == view) {
                onEnterAnimationEnd(savedInstanceState);
            }
        });
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** Hook only; the stand-in plays no animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }

    /** Return true to consume the back key. */
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- stack ----

    /** Adds to on top of this page (same FragmentManager and container) and hides this page. */
    public void start(SupportFragment to) {
        change(getParentFragmentManager(), getId(), Collections.emptyList(), to, this);
    }

    /** Like start; when to goes off the stack, onFragmentResult(requestCode, ...) is called on this page. */
    public void startForResult(SupportFragment to, int requestCode) {
        to.mRequester = this;
        to.mRequestCode = requestCode;
        start(to);
    }

    /** Starts to in place of this page. */
    public void startWithPop(SupportFragment to) {
        FragmentManager fm = getParentFragmentManager();
        change(fm, getId(), Collections.singletonList(this), to, below(this, stack(fm, getId())));
    }

    /** Removes the pages above the last page of class target (and that page too if includeTarget), then starts to. */
    public void startWithPopTo(SupportFragment to, Class<?> target, boolean includeTarget) {
        FragmentManager fm = getParentFragmentManager();
        List<SupportFragment> stack = stack(fm, getId());
        int i = lastIndexOf(stack, target);
        if (i < 0) {
            start(to);
            return;
        }
        SupportFragment below = includeTarget ? below(stack.get(i), stack) : stack.get(i);
        change(fm, getId(), stack.subList(includeTarget ? i : i + 1, stack.size()), to, below);
    }

    /**
     * Removes the top page of this page's stack. When that top is a root page (nothing was started in
     * this stack), the parent page pops instead; at the activity's root the activity's back handling runs.
     */
    public void pop() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        List<SupportFragment> stack = stack(fm, getId());
        SupportFragment top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && top.mStarted) {
            change(fm, getId(), Collections.singletonList(top), null, below(top, stack));
        } else if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).pop();
        } else if (_mActivity != null) {
            _mActivity.onBackPressedSupport();
        }
    }

    /** Removes the pages above the last page of class target in this page's stack (and that page too if includeTarget). */
    public void popTo(Class<?> target, boolean includeTarget) {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        List<SupportFragment> stack = stack(fm, getId());
        int i = lastIndexOf(stack, target);
        int from = includeTarget ? i : i + 1;
        if (i < 0 || from >= stack.size()) {
            return;
        }
        SupportFragment below = includeTarget ? below(stack.get(i), stack) : stack.get(i);
        change(fm, getId(), stack.subList(from, stack.size()), null, below);
    }

    /** The top page of the activity's stack. */
    public SupportFragment getTopFragment() {
        return _mActivity != null ? _mActivity.getTopFragment() : null;
    }

    // ---- results ----

    /** Kept until this page leaves the stack, then handed to the page that called startForResult. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /** Called on the starter; resultCode is 0 and data null when the started page set no result. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    // ---- child pages ----

    /** Adds the given pages to containerId in the child FragmentManager, showing only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(toFragments[i]);
            }
        }
        commit(fm, ft);
    }

    /** Shows the given child page and hides the other child pages of its container. */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentManager fm = getChildFragmentManager();
        if (!fm.getFragments().contains(showFragment)) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (SupportFragment f : stack(fm, showFragment.getId())) {
            if (f == showFragment) {
                if (f.isHidden()) {
                    ft.show(f);
                }
            } else if (!f.isHidden()) {
                ft.hide(f);
            }
        }
        commit(fm, ft);
    }

    /** The child page of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f.getClass() == fragmentClass) {
                return (T) f;
            }
        }
        return null;
    }

    // ---- keyboard ----

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = getView() != null ? getView() : activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        if (view == null || getActivity() == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // ---- helpers shared with SupportActivity ----

    /** The SupportFragments of fm in add order, limited to containerId unless it is 0. */
    static List<SupportFragment> stack(FragmentManager fm, int containerId) {
        List<SupportFragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SupportFragment && (containerId == 0 || f.getId() == containerId)) {
                list.add((SupportFragment) f);
            }
        }
        return list;
    }

    /** The page to show once f is gone: the one f hid when started, else the one added before f. */
    static SupportFragment below(SupportFragment f, List<SupportFragment> stack) {
        if (f.mBelow != null && f.mBelow != f && stack.contains(f.mBelow)) {
            return f.mBelow;
        }
        int i = stack.indexOf(f);
        return i > 0 ? stack.get(i - 1) : null;
    }

    private static int lastIndexOf(List<SupportFragment> stack, Class<?> c) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == c) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One transaction: removes the given pages, then either adds to over below (hiding below) or shows
     * below again. Afterwards every removed page started for a result reports to its requester.
     */
    static void change(FragmentManager fm, int containerId, List<SupportFragment> removedPages, SupportFragment to, SupportFragment below) {
        List<SupportFragment> removed = new ArrayList<>(removedPages);
        FragmentTransaction ft = fm.beginTransaction();
        for (SupportFragment f : removed) {
            ft.remove(f);
        }
        if (to != null) {
            to.mStarted = below != null;
            to.mBelow = below;
            ft.add(containerId, to, to.getClass().getName());
            if (below != null && !below.isHidden() && !removed.contains(below)) {
                ft.hide(below);
            }
        } else if (below != null && below.isHidden()) {
            ft.show(below);
        }
        commit(fm, ft);
        for (int i = removed.size() - 1; i >= 0; i--) {
            SupportFragment f = removed.get(i);
            SupportFragment requester = f.mRequester;
            f.mRequester = null;
            if (requester != null && requester.isAdded() && !removed.contains(requester)) {
                requester.onFragmentResult(f.mRequestCode, f.mResultCode, f.mResultData);
            }
        }
    }

    /** Commits at once; if fm is in the middle of its own transactions, the commit runs right after them. */
    static void commit(FragmentManager fm, FragmentTransaction ft) {
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            ft.commitAllowingStateLoss();
        }
    }

    /** The page of fm that the user sees on top: the last added one that is neither hidden nor an off-screen pager page. */
    static SupportFragment active(FragmentManager fm) {
        List<SupportFragment> list = stack(fm, 0);
        for (int i = list.size() - 1; i >= 0; i--) {
            SupportFragment f = list.get(i);
            if (f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /** Deepest visible child first, then its parents; true once one consumes the key. */
    static boolean dispatchBack(SupportFragment f) {
        if (f == null) {
            return false;
        }
        if (dispatchBack(active(f.getChildFragmentManager()))) {
            return true;
        }
        return f.onBackPressedSupport();
    }
}
