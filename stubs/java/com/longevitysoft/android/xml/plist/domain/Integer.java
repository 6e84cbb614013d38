/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 * A plist <integer>.
 */
package com.longevitysoft.android.xml.plist.domain;

public class Integer implements PListObject {
    private final java.lang.Integer value;

    public Integer(int value) {
        this.value = value;
    }

    public java.lang.Integer getValue() {
        return value;
    }
}
