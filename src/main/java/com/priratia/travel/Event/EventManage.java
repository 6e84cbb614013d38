/*
 * Collects subscriptions from event codes to callbacks and lends the map to one shared
 * EventHandler on the main looper. Call init first, subscribe the codes, then call
 * subscribeEventResume to start dispatch. Pause detaches the map, and finish detaches it and
 * empties it. Messages are posted through the same handler.
 */
package com.priratia.travel.Event;

import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class EventManage {

    static public EventHandler mOsHandler;
    private HashMap<Integer, EventCallback> mEventMap;
    private boolean bIsValid;

    // Must be called before subscribing events.
    public void init() {
        mEventMap = new HashMap<Integer, EventCallback>();
        // The handler is created once and shared by every EventManage, so the instance that
        // resumed last owns dispatch.
        if (mOsHandler == null) {
            mOsHandler = new EventHandler(Looper.getMainLooper());
        }
        bIsValid = false;
    }

    public void subscribeEvent(Integer lEvent, EventCallback oDealFunc) {
        mEventMap.put(lEvent, oDealFunc);
    }

    public void subscribeEventFinish() {
        // With no subscriptions nothing happens, and the handler keeps whatever map it holds.
        if (mEventMap.size() != 0) {
            mOsHandler.setEventMap(null);
            mEventMap.clear();
        }
    }

    /**
     * The map stays intact, so resuming restores the same subscriptions.
     */
    public void subscribeEventPause() {
        mOsHandler.setEventMap(null);
    }

    public void subscribeEventResume() {
        mOsHandler.setEventMap(mEventMap);
    }


    public void sendMessage(Message msg) {
        mOsHandler.sendMessage(msg);
    }

    public void sendEmptyMessage(int what) {
        mOsHandler.sendEmptyMessage(what);
    }

}
