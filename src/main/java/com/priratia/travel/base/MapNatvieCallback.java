/*
 * Singleton that receives engine events on the engine thread and forwards them through
 * EventManage. The constructor initializes and resumes EventManage before any subscribe or send.
 * subscribeEvent adapts a CDealEventFunc to an EventCallback, and onMEEvent packs each event into
 * a Message.
 */
package com.priratia.travel.base;

import android.os.Message;

import com.priratia.travel.Engine.NativeInteraction.MEListener;
import com.priratia.travel.Event.EventCallback;
import com.priratia.travel.Event.EventManage;

/**
 * 引擎消息(ME)的分发：每个事件一个订阅者，后订阅的替换先订阅的；回调在主线程执行
 */
public class MapNatvieCallback implements MEListener {

    private static MapNatvieCallback mapNatvieCallback;

    private EventManage eventManage = new EventManage();

    /**
     * Synchronized so that two threads making the first call at once cannot create two instances.
     */
    public static synchronized MapNatvieCallback getInstance() {
        if (mapNatvieCallback == null) {
            mapNatvieCallback = new MapNatvieCallback();
        }
        return mapNatvieCallback;
    }

    private MapNatvieCallback() {
        eventManage.init();
        eventManage.subscribeEventResume();
    }

    public void subscribeEvent(final long lEvent, final CDealEventFunc func) {
        // The cast keeps only the low 32 bits of the event code.
        eventManage.subscribeEvent((int) lEvent, new EventCallback() {
            @Override
            public void callback(int sender, int param, Object obj) {
                // sender and obj are dropped; func receives the original long event code and the
                // param.
                func.callBack(lEvent, param);
            }
        });
    }

    /**
     * Called on the engine's thread; the message carries the event to the main looper.
     */
    @Override
    public void onMEEvent(long lEvent, long lParam) {
        Message msg = Message.obtain();
        msg.what = (int) lEvent;
        // Both the event code and the parameter are cast to int to fit the Message fields.
        msg.arg2 = (int) lParam;
        eventManage.sendMessage(msg);
    }

    public interface CDealEventFunc {
        void callBack(long lEvent, long lParam);
    }

    public interface OnStartUpListener {
        void onStartUp(long lEvent, long lParam);
    }
}
