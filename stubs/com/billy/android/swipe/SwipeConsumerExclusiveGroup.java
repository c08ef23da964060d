// Stand-in for the unserved smart-swipe library (com.billy.android.swipe.SwipeConsumerExclusiveGroup,
// called e_2 in the app's code): the group that keeps one swiped row open at a time. The app only
// creates it.
package com.billy.android.swipe;

public class SwipeConsumerExclusiveGroup {
}
