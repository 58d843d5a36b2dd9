/* Stand-in for Fragmentation's anim.FragmentAnimator (me.yokeyword.fragmentation): the stand-in runs no
   transition animations, so an animator is only a marker a fragment can return. */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
