/* Stand-in for Fragmentation's anim.DefaultHorizontalAnimator (me.yokeyword.fragmentation): a marker only,
   no animation is played. */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
