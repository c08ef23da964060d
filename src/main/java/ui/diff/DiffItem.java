package ui.diff;

/**
 * {@link DiffList} 使用的数据项
 */
public interface DiffItem {
    /**
     * @param comparedWith 描述比较对象的参数
     * @return 比较对象与自身指代的逻辑项是否相同
     */
    boolean isSameItem(Object comparedWith);

    /**
     * @param comparedWith 描述比较对象的参数
     * @return 比较对象是否与自身包含相同内容
     */
    boolean isSameContent(Object comparedWith);

    /**
     * @return 此项的拷贝
     */
    Object cloneForDiff();
}
