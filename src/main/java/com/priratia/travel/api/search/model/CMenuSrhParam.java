/*
 * Bundles the inputs for a category menu search: whether to recurse, a class code, the target
 * level and a region code. All have plain accessors and no validation.
 */
package com.priratia.travel.api.search.model;

public class CMenuSrhParam {
    /**
     * Defaults to false, so a new parameter object asks for a non-recursive search until this is
     * set.
     */
    boolean     bRecursive;        //是否需要递归查找
    long        usClassCode;       //点类别码
    int         level;            //目标菜单的主菜单级别
    long        ulAddrcode;       //目标菜单搜索点所在地点名

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isbRecursive() {
        return bRecursive;
    }

    public void setbRecursive(boolean bRecursive) {
        this.bRecursive = bRecursive;
    }

    public long getUsClassCode() {
        return usClassCode;
    }

    public void setUsClassCode(long usClassCode) {
        this.usClassCode = usClassCode;
    }

    public long getUlAddrcode() {
        return ulAddrcode;
    }

    public void setUlAddrcode(long ulAddrcode) {
        this.ulAddrcode = ulAddrcode;
    }
}
