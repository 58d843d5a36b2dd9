/* Stand-in for the Fragmentation swipeback module (me.yokeyword.fragmentation_swipeback): the swipe
   gesture is not offered; the class only keeps the app's fragment hierarchy. */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
}
