// Stand-in for the unserved smart-swipe library's slide consumer, under the short name the app's code
// uses (m2.SlideConsumer, added to a SmartSwipeWrapper): m holds the enabled swipe directions as bit
// flags (left 1, right 2, top 4, bottom 8), q the helper object the code gives it.
package m2;

public class SlideConsumer {
    public int m;
    public Object q;
}
