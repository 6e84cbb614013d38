/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 */
package com.longevitysoft.android.xml.plist;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;

import org.xml.sax.helpers.DefaultHandler;

import java.util.Map;

/** Holds the last list that PListXMLParser parsed. */
public class PListXMLHandler extends DefaultHandler {
    private PList plist;

    public PList getPlist() {
        return plist;
    }

    /**
     * Unlike the library's handler, which builds the list from SAX callbacks, this stub overrides
     * none of them and is filled only through this call.
     */
    void setRoot(NSObject root) {
        plist = new PList(toPListObject(root));
    }

    /** Dictionaries, arrays, strings and integers; any other element is refused. */
    private static PListObject toPListObject(NSObject object) {
        if (object instanceof NSDictionary) {
            Dict dict = new Dict();
            for (Map.Entry<String, NSObject> entry : ((NSDictionary) object).entrySet()) {
                dict.getConfigMap().put(entry.getKey(), toPListObject(entry.getValue()));
            }
            return dict;
        }
        if (object instanceof NSArray) {
            Array array = new Array();
            for (NSObject item : ((NSArray) object).getArray()) {
                array.add(toPListObject(item));
            }
            return array;
        }
        if (object instanceof NSString) {
            return new com.longevitysoft.android.xml.plist.domain.String(
                    ((NSString) object).getContent());
        }
        if (object instanceof NSNumber && ((NSNumber) object).isInteger()) {
            return new com.longevitysoft.android.xml.plist.domain.Integer(
                    ((NSNumber) object).intValue());
        }
        // Booleans, reals, dates and data throw here, although the library also turns those into
        // domain objects.
        throw new IllegalStateException("unsupported plist element: " + object.getClass().getSimpleName());
    }
}
