package com.quaveza;

import java.util.List;

public class JunkGroup {
    //对应的地址
    public String path;
    //child信息
    public List<ToggleState2> children;

    public long totalSize;
    public boolean allChecked;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    //统计非空且getVisible()为false的子项数量
    public int countVisible() {
        int count = 0;
        for (ToggleState2 item : children)
            if (item != null && !item.getVisible())
                count++;
        return count;
    }

    /**
     * 获取数据大小，简单粗暴，迭代。
     * @return 所有子项大小之和
     */
    public long getTotalSize() {
        if (children == null) {
            return 0;
        }
        totalSize = 0;
        for (ToggleState2 item : children) {
            if (item != null) {
                totalSize += item.getSize();
            }
        }
        return totalSize;
    }

    /**判断子项是否全部启用*/
    public boolean isAllChecked() {
        allChecked = true;
        if (children != null) {
            for (ToggleState2 item : children) {
                if (item != null && !item.isEnabled()) {
                    allChecked = false;
                    break;
                }
            }
        }
        return allChecked;
    }

    public void setChildrenChecked(boolean isEnabled) {
        if (children == null) {
            return;
        }
        for (ToggleState2 item : children) {
            if (item != null) {
                item.setEnabled(isEnabled);
            }
        }
    }

    public List<ToggleState2> getChildren() {
        return children;
    }

    public void setChildren(List<ToggleState2> children) {
        this.children = children;
    }
}
