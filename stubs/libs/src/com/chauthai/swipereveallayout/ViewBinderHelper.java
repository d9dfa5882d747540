// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (chthai SwipeRevealLayout), which no registry
// serves. The app only constructs it and hands it to its adapters; it calls none of its members.
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {
}
