/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation, 1.x API): the activity loads the root
   fragment and routes the back key through the fragment stack (see SupportFragment). */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Adds the first page of the activity's stack into containerId. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        SupportFragment.commit(fm, fm.beginTransaction().add(containerId, toFragment, toFragment.getClass().getName()));
    }

    /** The last page added to the activity's stack, or null. */
    public SupportFragment getTopFragment() {
        List<SupportFragment> stack = SupportFragment.stack(getSupportFragmentManager(), 0);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * The visible top page and, before it, its visible children (deepest first) get onBackPressedSupport;
     * if none consumes the key, onBackPressedSupport of the activity runs.
     */
    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBack(SupportFragment.active(getSupportFragmentManager()))) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the top page while more than one is on the stack, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        List<SupportFragment> stack = SupportFragment.stack(fm, 0);
        if (stack.size() > 1) {
            SupportFragment top = stack.get(stack.size() - 1);
            SupportFragment.change(fm, top.getId(), stack.subList(stack.size() - 1, stack.size()), null, SupportFragment.below(top, stack));
        } else {
            finish();
        }
    }
}
