/*
 * A Handler that looks up each incoming Message's what code in a map of EventCallback objects and
 * passes arg1, arg2 and obj to the callback it finds. Codes with no entry, or a handler with no
 * map, fall through to the base Handler.
 */
package com.priratia.travel.Event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class EventHandler extends Handler {

    /**
     * Static, so every EventHandler instance shares it; any setEventMap call leaves it true.
     */
    static private boolean bIsValid = false;
    private HashMap<Integer, EventCallback> mEventMap = null;

    public EventHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // A null map, as set when paused, disables dispatch even when the flag is true.
        if (!bIsValid || mEventMap == null) {
            super.handleMessage(msg);
            return;
        }

        EventCallback fun = mEventMap.get(msg.what);
        if (fun != null) {
            fun.callback(msg.arg1, msg.arg2, msg.obj);
        } else {
            super.handleMessage(msg);
        }
    }

    /**
     * The map is kept as given, not copied; its owner keeps its entries. A null map turns dispatch
     * off.
     */
    public void setEventMap(HashMap<Integer, EventCallback> eventMap) {
        bIsValid = false;
        mEventMap = eventMap;
        bIsValid = true;
    }

    /**
     * arg2 and obj keep the defaults of the obtained message, so the callback receives 0 and null
     * for them.
     */
    public final boolean sendMessage(int what, int arg1) {
        Message m = obtainMessage();
        m.what = what;
        m.arg1 = arg1;

        return sendMessage(m);
    }

}
