/*
 * Holds one DiffItem together with its own list of member items and four boolean flags. copy()
 * produces an independent duplicate by cloning the head item and each member through cloneForDiff.
 * getItem gives bounds-checked access to the members.
 */
package ui.diff;

import java.util.ArrayList;
import java.util.List;

/**
 * 由逻辑项 {@link #item} 与其聚集的数据项 {@link #items} 组成的数据结构
 */
public final class DiffList {
    /**
     * 表示聚集 {@link #items} 的逻辑项
     */
    public final DiffItem item;

    /**
     * {@link #item} 聚集的数据项
     */
    public final ArrayList items;

    public boolean stable;

    public boolean checkable;

    public boolean editable;

    public boolean enabled;

    public DiffList(DiffItem object, List initialList,
                    boolean stable, boolean checkable, boolean editable, boolean enabled) {
        this.item = object;
        // initialList is copied into a new list, so later changes to the caller's list do not show
        // here; a null list leaves items empty.
        this.items = new ArrayList();
        if (initialList != null) {
            this.items.addAll(initialList);
        }
        this.stable = stable;
        this.checkable = checkable;
        this.editable = editable;
        this.enabled = enabled;
    }

    /**
     * 生成一个拷贝，各项均通过 {@link DiffItem#cloneForDiff()} 复制
     *
     * @return 新的 {@link DiffList}
     */
    public final DiffList copy() {
        ArrayList newItems = new ArrayList();
        // Every member must be a DiffItem, and item must be non-null with cloneForDiff returning a
        // DiffItem; otherwise these casts and calls throw.
        for (DiffItem i : (ArrayList<DiffItem>) items) {
            newItems.add(i.cloneForDiff());
        }
        DiffItem newItem = (DiffItem) item.cloneForDiff();
        return new DiffList(newItem, newItems, stable, checkable, editable, enabled);
    }

    public final DiffItem getItem(int index) {
        // Out-of-range indexes return null instead of throwing: with three items, both index 3 and
        // index -1 give null.
        if (index >= 0 && index < items.size()) {
            return (DiffItem) items.get(index);
        }
        return null;
    }
}
