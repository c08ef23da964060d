/*
 * A single no-argument hook; each implementer decides what config() applies.
 */
package ui.diff;

/**
 * 可执行配置的对象
 */
public interface Configurable {
    void config();
}
