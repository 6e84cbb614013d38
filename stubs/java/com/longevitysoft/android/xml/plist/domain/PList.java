/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 * A parsed property list.
 */
package com.longevitysoft.android.xml.plist.domain;

public class PList {
    private final PListObject root;

    public PList(PListObject root) {
        this.root = root;
    }

    public PListObject getRootElement() {
        return root;
    }
}
