// Stand-in for TopOn's Pangle adapter (com.alex, not rebuilt), under its minified name: the
// download-listener holder of an ad. r marks that a download has been reported started; the static
// accessors a..q each give the app's download listener (null when none was set).
package com.alex;

public class m_2 {
    public boolean r;
    private final Object listener;

    public m_2(Object listener) {
        this.listener = listener;
    }

    public static Object a(m_2 w) { return w.listener; }
    public static Object b(m_2 w) { return w.listener; }
    public static Object c(m_2 w) { return w.listener; }
    public static Object d(m_2 w) { return w.listener; }
    public static Object e(m_2 w) { return w.listener; }
    public static Object f(m_2 w) { return w.listener; }
    public static Object g(m_2 w) { return w.listener; }
    public static Object h(m_2 w) { return w.listener; }
    public static Object i(m_2 w) { return w.listener; }
    public static Object j(m_2 w) { return w.listener; }
    public static Object k(m_2 w) { return w.listener; }
    public static Object l(m_2 w) { return w.listener; }
    public static Object m(m_2 w) { return w.listener; }
    public static Object n(m_2 w) { return w.listener; }
    public static Object o(m_2 w) { return w.listener; }
    public static Object p(m_2 w) { return w.listener; }
    public static Object q(m_2 w) { return w.listener; }
    public static Object r(m_2 w) { return w.listener; }
}
