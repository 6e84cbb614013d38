/*
 * Binds Java to the native engine library through JNA for downloadable dictionary databases. It
 * lists them, reads one record by key, sends action codes and registers callbacks. DBInfo mirrors
 * the native record, and the nested constant classes give the int codes the functions take.
 * DBListener holds the callback function pointers passed to AddListener. Calls go through the
 * INSTANCE proxy, which JNA builds when the interface is first initialized.
 */
package com.priratia.travel.Engine.Interface;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

public interface IF_Download extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    /**
     * Native record for one dictionary. Its memory layout comes from getFieldOrder and from each
     * field's type, so any change of name, order, type or array size must match the native
     * definition, or every later field is read at the wrong offset.
     */
    class DBInfo extends Structure
    {
        public int  status;                                                //词典当前状态
        public NativeLong download_speed;                                            //下载速度
        public NativeLong downloading_size;                                          //已下载大小
        public byte  download_process_percent;                             //下载百分比
        public byte  in_used;                                              //使用标志
        public byte  is_local_downloaded;                                  //本地与词典服务器是否保持一致标志
        /**
         * JNA lays byte[] fields out inline at the length they have when the structure is
         * allocated, so these arrays must keep exactly 128 or CHARACTER_MAX_LENGTH entries.
         */
        public byte[]  key = new byte[128];         //索引
        public byte[]  name = new byte[IF_Download.CHARACTER_MAX_LENGTH];          //词典名称（用于显示，用户可修改）
        public byte[]  context = new byte[IF_Download.CHARACTER_MAX_LENGTH];       //详细说明和词典包括特色

        public byte[]  release_date = new byte[IF_Download.CHARACTER_MAX_LENGTH];  //发布日期
        public NativeLong size;                //文件大小
        public byte[]  db_group_tilte = new byte[IF_Download.CHARACTER_MAX_LENGTH];//词典组名称（组: 用于区分词典分属于哪一类别，例地图词典）
        public byte  group_no;                 //组编号

        public DBInfo()
        {

        }
        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("status",  "download_speed",  "downloading_size", "download_process_percent", "in_used", "is_local_downloaded",
                    "key", "name", "context", "release_date", "size", "db_group_tilte", "group_no");
        }
        /**
         * Lays the structure over existing native memory at ptr instead of allocating its own, for
         * records reached through a raw native pointer.
         */
        public DBInfo(Pointer ptr)
        {
            super(ptr);
        }
    }
    class DBAction {
        public static final int
                DB_ACTION_DOWNLOAD = 0,
                DB_ACTION_PAUSE = 1,
                DB_ACTION_RESUME = 2,
                DB_ACTION_DELETE = 3,
                DB_ACTION_COUNT = 4;
    }
    class DBListOrder {
        public static final int
            DB_LIST_ORDER_NONE = 0,
            DB_LIST_ORDER_DICTIONARY = 1,
            DB_LIST_ORDER_STATUS = 2,
            DB_LIST_ORDER_COUNT = 4;
    }
    class DBStatus {
        public static final int  DB_STATUS_UNDOWNLOAD = 0,
            DB_STATUS_EXSIT_UPDATE = 1,
            DB_STATUS_DOWNLOAD_PAUSE = 2,
            DB_STATUS_DOWNLOADING = 3,
            DB_STATUS_WAIT_REPLACE = 4,
            DB_STATUS_DOWNLOADED = 5,
            DB_STATUS_COUNT = 6;
    }
    class DBGroup{
        public static final int DB_GROUP_NONE = 0, DB_GROUP_ORIGINAL = 1, DB_GROUP_STATUS = 2, DB_STATUS_COUNT = 4;
    }
    class RetValue {
        public static final int RET_SUCCESS = 0, RET_FAILED = 1, RET_NEED_WAIT = 2, RET_NONE_DATA=3;
    }

    public static final int CHARACTER_MAX_LENGTH =  128;

    /**
     * Loading runs in this initializer, so a missing Engine library shows up as an error on first
     * access to INSTANCE, not at each call.
     */
    IF_Download INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_Download.class);

    public static interface OnUpdate extends Callback
    {
        void Callback();
    }
    public static interface OnDownloadDone extends Callback
    {
        void Callback(DBInfo info);
    }
    public static interface OnError extends Callback
    {
        void Callback(String info);
    }
    public static interface OnConfigUpdateErrorr extends Callback
    {
        void Callback(String info);
    }
    /**
     * JNA turns each Callback object into a native function pointer. Those objects must stay
     * strongly reachable for as long as the engine may call them, or the pointer can go stale
     * after garbage collection.
     */
    public static class DBListener extends Structure
    {
        public OnUpdate onUpdate;
        public OnDownloadDone onDownloadDone;
        public OnError onError;
        public OnConfigUpdateErrorr onConfigUpdateErrorr;
        public void setOnConfigUpdateErrorr(OnConfigUpdateErrorr onUpdate)
        {
            onConfigUpdateErrorr = onUpdate;
        }
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("onUpdate","onDownloadDone","onError", "onConfigUpdateErrorr");
        }

        public OnUpdate getOnUpdate() {
            return onUpdate;
        }

        public void setOnUpdate(OnUpdate onUpdate) {
            this.onUpdate = onUpdate;
        }

        public OnDownloadDone getOnDownloadDone() {
            return onDownloadDone;
        }

        public void setOnDownloadDone(OnDownloadDone onDownloadDone) {
            this.onDownloadDone = onDownloadDone;
        }

        public OnError getOnError() {
            return onError;
        }

        public void setOnError(OnError onError) {
            this.onError = onError;
        }
    }

    /**
     * Outputs come back through the by-reference holders: lst receives a native pointer, and num
     * and total receive ints, read with getValue() after the call.
     */
    int GetDBInfoList(int group_no, int order, PointerByReference lst, IntByReference num, IntByReference total);
    void DestoryDBInfoList(PointerByReference lst);
    int GetDBInfo(String key, DBInfo info);
    int ActionTo(String key, int action);
    void AddListener(DBListener listener);
    void RemoveListener(DBListener listener);

}
