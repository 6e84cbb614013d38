/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 */
package com.longevitysoft.android.xml.plist;

import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;

import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;

public class PListXMLParser {
    private DefaultHandler handler;

    public void setHandler(DefaultHandler handler) {
        this.handler = handler;
    }

    public DefaultHandler getHandler() {
        return handler;
    }

    /**
     * Parses a property list and gives it to the handler, which must be a PListXMLHandler.
     * A list that cannot be read or parsed is an IOException.
     */
    public void parse(InputStream is) throws IllegalStateException, IOException {
        if (!(handler instanceof PListXMLHandler)) {
            throw new IllegalStateException("the handler must be a PListXMLHandler");
        }
        NSObject root;
        try {
            root = PropertyListParser.parse(is);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        ((PListXMLHandler) handler).setRoot(root);
    }
}
