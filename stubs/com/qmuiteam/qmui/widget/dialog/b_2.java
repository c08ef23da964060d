// Stand-in for a minified QMUI type (com.qmuiteam.qmui, served, has no such class): an interface
// the merged class app.ads.SplashAdHelper names among its supertypes; nothing is called through it.
package com.qmuiteam.qmui.widget.dialog;

public interface b_2 {
}
