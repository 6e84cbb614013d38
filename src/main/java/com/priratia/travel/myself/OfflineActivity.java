/*
 * Lists offline map packages with their download state, runs downloads through a native download
 * library reached via JNA, and shows device storage use. Each row joins two sources: a commodity
 * record from the Shop singleton and a download record that getDownloadInfo reads from the native
 * list into a map keyed by package key, matched on the commodity's first entity key. Native
 * callbacks and view clicks post numbered messages that getMessage handles: 0 shows an error and
 * then refreshes, 2 reloads the records, 3 opens a finished map, 5 sends a row action to the
 * downloader, and 6 deletes a package. The listener is added in setListener and removed in
 * onDestroy.
 */
package com.priratia.travel.myself;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Engine.Interface.IF_Download;
import com.priratia.travel.Engine.Interface.IF_SysDirector;
import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.search.PoiSearch;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.shop.modle.ShopAuthDataInfo;
import com.priratia.travel.api.shop.modle.ShopCommodityRelaInfo;
import com.priratia.travel.api.shop.modle.ShopEntityInfo;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.myself.downloadbean.DownloadInfo;
import com.priratia.travel.ui.MyExitDialog;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class OfflineActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemLongClickListener, WeakRefHandler.HandMessage {
    private static final String TAG = "OfflineActivity";
    private ListView listView;

    private MyDownLoadAdapter adapter;
    private ImageView back;
    private TextView title;
    private TextView tv_storage_size;
    private ProgressBar myProgressBar;
    private LinearLayout lin_korea_msg;
    private View line;
    private MyExitDialog myExitDialog;

    /**
     * onDestroy passes this same object to RemoveListener, so it must not be replaced after
     * setListener registers it.
     */
    private IF_Download.DBListener dbListener;//数据库回调监听
    private int location;

    /**
     * Both use the private "Status" preferences: download_status starts with the stored value, and
     * every row bind overwrites it through this editor.
     */
    private SharedPreferences.Editor localEditor;
    private int download_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_offline"));
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        // Message 2 reloads the download records each time the screen comes back, so changes made
        // while it was away are shown.
        sendEmptyMessage(2);
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        IF_Download.INSTANCE.RemoveListener(dbListener);
        super.onDestroy();
    }

    private void setListener() {
        dbListener = new IF_Download.DBListener();
        // None of these callbacks touches views; each one only posts a message, and getMessage
        // does the work.
        dbListener.setOnDownloadDone(new IF_Download.OnDownloadDone() {

            @Override
            public void Callback(IF_Download.DBInfo info) {
                Log.d(TAG, "setOnDownloadDone");
                Message message = Message.obtain();
                message.what = 3;
                // trim removes leading and trailing characters at or below a space, including NUL
                // padding, so the key matches the keys used in the record map.
                message.obj = new String(info.key).trim();
                sendMessage(message);
            }
        });

        dbListener.setOnError(new IF_Download.OnError() {

            @Override
            public void Callback(String msg) {
                Log.d(TAG, "setOnError --> " + msg);
                Message message = Message.obtain();
                // Download errors and config-update errors both use message 0, so they get the
                // same toast and refresh.
                message.obj = new String(msg);
                message.what = 0;
                sendMessage(message);
            }
        });

        dbListener.setOnUpdate(new IF_Download.OnUpdate() {

            @Override
            public void Callback() {
                Log.d(TAG, "setOnUpdate");
                sendEmptyMessage(2);
            }
        });

        dbListener.setOnConfigUpdateErrorr(new IF_Download.OnConfigUpdateErrorr() {

            @Override
            public void Callback(String err_describe) {
                Log.d(TAG, "setOnConfigUpdateErrorr");
                Message message = Message.obtain();
                message.obj = new String(err_describe);
                message.what = 0;
                sendMessage(message);
            }
        });

        IF_Download.INSTANCE.AddListener(dbListener);
        // Makes this activity's getMessage the receiver of the messages posted by the callbacks
        // and click listeners.
        setListenerMessage(this);
    }

    private void initView() {
        SharedPreferences localSharedPreferences = getSharedPreferences("Status", Context.MODE_PRIVATE);
        localEditor = localSharedPreferences.edit();
        download_status = localSharedPreferences.getInt("status", 0);
        lin_korea_msg = (LinearLayout) findViewById(MResource.getId(app, "lin_korea_msg"));
        line = findViewById(MResource.getId(app, "line"));
        String appName = getString(MResource.getStringId(app, "app_name"));
        // The app name decides which part to hide: when it equals this literal the lin_korea_msg
        // block goes, otherwise the divider line does.
        if ("旅鸟日本地图".equals(appName)) {
            lin_korea_msg.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.GONE);
        }
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));

        title.setText(MResource.getStringId(app, "myself_mapata_title"));

        tv_storage_size = (TextView) findViewById(MResource.getId(app, "tv_storage_size"));
        int index;
        // Example: with a total of "32.00GB" and "8.00GB" free, totalSize is 32.00 and usedSize is
        // 32 - 32 * 8 GB / 32 GB = 24, in the total's unit.
        tv_storage_size.setText("总容量" + getRomTotalSize() + "/剩余容量" + getRomAvailableSize());
        // Removes the last two characters, which the code expects to be the unit.
        index = getRomTotalSize().length() - 2;
        double totalSize = Double.valueOf(getRomTotalSize().substring(0, index));
        // Space in use: total minus available, in the total's unit.
        double usedSize = totalSize - totalSize * getChangeRomSize(getRomAvailableSize()) / getChangeRomSize(getRomTotalSize());

        listView = (ListView) findViewById(MResource.getId(app, "download_list"));
        // The adapter keeps this map object itself; message 2 clears and refills that same
        // instance, so it must never be swapped for a new one.
        adapter = new MyDownLoadAdapter(this, getOffline(), getDownloadInfo());
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(this);

        adapter = (MyDownLoadAdapter) listView.getAdapter();
        adapter.notifyDataSetChanged();

        back.setOnClickListener(this);

        myProgressBar = (ProgressBar) findViewById(MResource.getId(app, "ProgressBar_size"));
        // Max and progress are both rounded to whole units of the total, so the example above
        // gives a max of 32 and a progress of 24.
        myProgressBar.setMax((int) Math.round(totalSize));//设置进度条最大值
        myProgressBar.setProgress((int) Math.round(usedSize));//设置进度条进度

    }

    private HashMap<String, DownloadInfo> getDownloadInfo() {
        // JNA out-parameters that the native call fills with the record array, the record count
        // and the group count.
        PointerByReference struct_array = new PointerByReference();
        IntByReference rec_count = new IntByReference();
        IntByReference group_count = new IntByReference();

        int iRet = IF_Download.INSTANCE.GetDBInfoList(0, 0, struct_array, rec_count, group_count);
        Log.d(TAG, "" + iRet + " " + rec_count.getValue() + " " + group_count.getValue());

        HashMap<String, DownloadInfo> DownloadInfos = new HashMap<String, DownloadInfo>();

        // Code 0 copies every record; codes 2 and 3 show a dialog; any other code returns an empty
        // map, and getCount then shows no rows.
        if (iRet == 0) {
            Pointer array = struct_array.getValue();
            int iCnt = rec_count.getValue();
            for (int i = 0; i < iCnt; i++) {
                // The wrapper points at native memory, and read() copies the native fields into
                // Java fields before DownloadInfo takes its values.
                IF_Download.DBInfo info = new IF_Download.DBInfo(array);
                info.read();

                DownloadInfo downloadInfo = new DownloadInfo(info);
                // Records with the same key overwrite each other, so only the last one is kept.
                DownloadInfos.put(downloadInfo.getKey(), downloadInfo);

                // 按结构体大小移动到下一条记录
                array = new Pointer(Pointer.nativeValue(info.getPointer()) + info.size());

                Log.d(TAG, "setDownload_process_percent --> " + (int) info.download_process_percent);
            }
            // The native list is freed only on the success path, after every record has been
            // copied into a DownloadInfo.
            IF_Download.INSTANCE.DestoryDBInfoList(struct_array);

        } else if (iRet == 3) {
            showDialog();
        } else if (iRet == 2) {
            showDialog();
        }

        return DownloadInfos;
    }

    private List<ShopCommodityRelaInfo> getOffline() {
        // A null list becomes an empty one, so the adapter never has to check for null.
        List<ShopCommodityRelaInfo> shopCommodityRelaInfos = Shop.getInstance().PIF_SHOP_Get_CommodityInfosForTra();
        if (shopCommodityRelaInfos == null) {
            shopCommodityRelaInfos = new ArrayList<ShopCommodityRelaInfo>();
        }
        return shopCommodityRelaInfos;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MResource.getId(app, "back")) {
            this.onBackPressed();
        } else if (v.getId() == MResource.getId(app, "off_charge")) {
            Intent intent = new Intent(this, OfflineBuyActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 将带单位的容量字符串换算成字节数
     */
    private long getChangeRomSize(String size) {
        // Example: "1.50MB" splits into the unit "MB" and the value "1.50", giving round(1.5 *
        // 1048576) = 1572864 bytes.
        String unity = size.substring(size.length() - 2, size.length());
        String value = size.substring(0, size.length() - 2);
        // Any suffix other than KB, MB or GB keeps this rounded number without scaling.
        long result = Math.round(Double.parseDouble(value));
        if (unity.equals("KB")) {
            result = Math.round(Double.parseDouble(value) * 1024);
        } else if (unity.equals("MB")) {
            result = Math.round(Double.parseDouble(value) * 1024 * 1024);
        } else if (unity.equals("GB")) {
            result = Math.round(Double.parseDouble(value) * 1024 * 1024 * 1024);
        }
        return result;
    }

    /**
     * 获取总容量 返回带单位容量
     */
    private String getRomTotalSize() {
        // Total size is block size times block count for the storage path, turned into a string
        // with a unit by Formatter.
        StatFs statFs = new StatFs(Common.getInstance().getStoragePath(app));
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        Log.e("tcp", Formatter.formatFileSize(this, blockSize * totalBlocks) + "");
        return Formatter.formatFileSize(this, blockSize * totalBlocks);
    }

    /**
     * 获取剩余容量 返回带单位容量
     */
    private String getRomAvailableSize() {
        StatFs statFs = new StatFs(Common.getInstance().getStoragePath(app));
        long blockSize = statFs.getBlockSize();
        // Counts only the free blocks available to applications, not the total count of free
        // blocks.
        long availableBlocks = statFs.getAvailableBlocks();

        Log.e("tcp", Formatter.formatFileSize(this, blockSize * availableBlocks) + "");

        return Formatter.formatFileSize(this, blockSize * availableBlocks);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // The delete dialog is offered only for rows whose status is other than 0 and 5.
        // Confirming posts message 6 with the row pressed.
        final DownloadInfo pressed = adapter.getRowDownloadInfo(position);
        if (pressed.getStatus() != 0 && 5 != pressed.getStatus()) {
            String tips = getString(MResource.getStringId(app, "download_msg1"));
            // The arguments are the message, the delete label, the cancel label, the confirm
            // listener and the cancel listener.
            myExitDialog = new MyExitDialog(this, tips,
                    getString(MResource.getStringId(app, "myself_btn_delete")), getString(MResource.getStringId(app, "not_label")), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Message message = Message.obtain();
                    message.what = 6;
                    // The record is the one captured when the press happened, so the delete acts
                    // on that row even if the list refreshes before the user confirms.
                    message.obj = pressed;
                    sendMessage(message);
                    myExitDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myExitDialog.dismiss();
                }
            });
            myExitDialog.show();
        }

        // Returning true consumes the long press on every row, including rows that get no dialog.
        return true;
    }

    /**
     * Rows follow the order of the commodity list; each row looks up its download record by key in
     * the shared map.
     */
    class MyDownLoadAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        /**
         * These two hold the progress bar and speed text of the row most recently inflated, not of
         * a recycled row.
         */
        private View progressView;
        private DownloadInfo download_info;

        private View rateView;
        private HashMap<String, DownloadInfo> mDownloadInfo;
        private List<ShopCommodityRelaInfo> mShopCommodityRelaInfos;
        private Context context;

        public MyDownLoadAdapter(Context context, List<ShopCommodityRelaInfo> shopCommodityRelaInfos, HashMap<String, DownloadInfo> downloadInfo) {
            this.mDownloadInfo = downloadInfo;
            this.mShopCommodityRelaInfos = shopCommodityRelaInfos;

            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        public void setDownload_info(DownloadInfo download_info) {
            this.download_info = download_info;
        }

        public DownloadInfo getDownload_info() {
            return this.download_info;
        }

        public View getProgressView() {
            return progressView;
        }

        public void setProgressView(View progressView) {
            this.progressView = progressView;
        }

        public View getRateView() {
            return rateView;
        }

        public void setRateView(View rateView) {
            this.rateView = rateView;
        }

        /**
         * Returns the adapter's own map, not a copy, so message 2 can refill it in place.
         */
        public HashMap<String, DownloadInfo> getmDownloadInfo() {
            return this.mDownloadInfo;
        }

        @Override
        public int getCount() {
            // Rows appear only when both sources have the same size and every commodity has its
            // download record, because getView needs one. On any mismatch the list is empty.
            int count = (mShopCommodityRelaInfos != null &&
                    mDownloadInfo != null &&
                    mShopCommodityRelaInfos.size() == mDownloadInfo.size()) ? mShopCommodityRelaInfos.size() : 0;
            for (int i = 0; i < count; i++)
                if (getRowDownloadInfo(i) == null)
                    return 0;
            return count;
        }

        /**
         * The download record of the row's commodity, or null when there is none.
         */
        DownloadInfo getRowDownloadInfo(int position) {
            ShopCommodityRelaInfo shopCommodityRelaInfo = mShopCommodityRelaInfos.get(position);
            // Expects each commodity to have at least one entity, and uses only the first one's
            // key.
            ShopEntityInfo shopEntityInfo = shopCommodityRelaInfo.getEntityInfo().get(0);
            return mDownloadInfo.get(shopEntityInfo.getEntityKey());
        }

        @Override
        public Object getItem(int position) {
            return mShopCommodityRelaInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row view is inflated only when no recycled view is passed in; otherwise its
            // cached holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(MResource.getLayoutId(app, "myself_offline_downloadlist"), null);
                holder.areaName = (TextView) convertView.findViewById(MResource.getId(app, "tv_offline_name"));
                holder.size = (TextView) convertView.findViewById(MResource.getId(app, "tv_offline_size"));
                holder.time = (TextView) convertView.findViewById(MResource.getId(app, "myself_offline_date"));
                holder.rate = (TextView) convertView.findViewById(MResource.getId(app, "tv_speed"));
                holder.iv_download_state = (ImageView) convertView.findViewById(MResource.getId(app, "iv_download_state"));
                holder.off_charge = (ImageView) convertView.findViewById(MResource.getId(app, "off_charge"));
                holder.progressBar_download = (ProgressBar) convertView.findViewById(MResource.getId(app, "progressBar_download"));
                setProgressView(holder.progressBar_download);
                setRateView(holder.rate);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv_download_state.setVisibility(View.VISIBLE);
            DownloadInfo downloadInfo = getRowDownloadInfo(position);

            // Overwritten on every bind, so it ends up holding the last row drawn.
            setDownload_info(downloadInfo);

            holder.areaName.setText(downloadInfo.getName());
            holder.rate.setText(changeRate(downloadInfo.getDownload_speed()));
            holder.progressBar_download.setProgress(downloadInfo.getDownload_process_percent());

            // Example: a size of 5242880 bytes shows as "5.0MB".
            String size = String.format("%.1fMB", downloadInfo.getSize() / 1024 / 1024f);
            holder.size.setText(size);

            // 判断是否已经购买
            boolean isOfficailAuth = Shop.getInstance().PIF_SHOP_GetDataHasAuth(downloadInfo.getKey());

            if (isOfficailAuth) {
                ShopAuthDataInfo shopAuthDataInfos = Shop.getInstance().PIF_SHOP_Get_UpdateAuthInfos(downloadInfo.getKey());
                holder.time.setText(shopAuthDataInfos.getEndTime());
            } else {
                holder.time.setText("未购买");
            }

            // Every bind rewrites the stored status, so it holds the last row drawn.
            download_status = downloadInfo.getStatus();
            localEditor.putInt("status", download_status);
            localEditor.commit();

            Log.d(TAG, "holder.iv_download_state.setOnClickListener --> " + downloadInfo.getStatus());
            // Each status picks an icon and an iEvent code: 0 gives 0, 1 gives 3, 2 gives 2, 3
            // gives 1, and 4 and 5 both give 100. Status 1 and unknown values leave the progress
            // and speed visibility as the reused view had them.
            switch (downloadInfo.getStatus()) {
                case 0:
                    holder.iv_download_state.setImageResource(MResource.getDrawableId(app, "myshelf_offline_download"));
                    holder.iEvent = 0;
                    holder.progressBar_download.setVisibility(View.GONE);
                    holder.rate.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.iv_download_state.setImageResource(MResource.getDrawableId(app, "myshelf_update_icon"));
                    holder.iEvent = 3;
                    break;
                case 2:
                    holder.iv_download_state.setImageResource(MResource.getDrawableId(app, "myshelf_play_icon"));
                    holder.iEvent = 2;

                    holder.rate.setVisibility(View.VISIBLE);
                    // For status 2 this replaces the speed text set above.
                    holder.rate.setText("0.0KB/s");
                    holder.progressBar_download.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.iv_download_state.setImageResource(MResource.getDrawableId(app, "myshelf_pause_icon"));
                    holder.iEvent = 1;
                    holder.rate.setVisibility(View.VISIBLE);
                    holder.progressBar_download.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    holder.progressBar_download.setVisibility(View.GONE);
                    holder.rate.setVisibility(View.GONE);
                    holder.iEvent = 100;
                    holder.iv_download_state.setImageResource(MResource.getDrawableId(app, "myself_download_update"));
                    break;
                case 5:
                    holder.progressBar_download.setVisibility(View.GONE);
                    holder.rate.setVisibility(View.GONE);
                    holder.iEvent = 100;

                    holder.iv_download_state.setImageResource(MResource.getMipmapId(app, "offline_dowload_ok"));
                    break;
                default:
                    break;
            }
            // The event code and record are stored on the icon itself, so the listener reads the
            // values from the latest bind of that view.
            holder.iv_download_state.setTag(MResource.getId(app, "tag_first"), holder.iEvent);
            holder.iv_download_state.setTag(MResource.getId(app, "tag_second"), downloadInfo);
            holder.iv_download_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = Message.obtain();
                    ImageView view = (ImageView) v;
                    int iEvent = Integer.parseInt(view.getTag(MResource.getId(app, "tag_first")).toString());
                    message.arg1 = iEvent;
                    // Event 100 sends message 3 with the key, the same path as the native
                    // download-done callback.
                    if (iEvent == 100) {//下载完成
                        message.obj = ((DownloadInfo) view.getTag(MResource.getId(app, "tag_second"))).getKey();
                        message.what = 3;

                    } else {//未下载完成
                        // Any other event sends message 5 with the whole record, so getMessage can
                        // check free space before acting.
                        message.what = 5;
                        message.obj = view.getTag(MResource.getId(app, "tag_second"));

                    }
                    sendMessage(message);
                }
            });

            holder.off_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OfflineActivity.this, OfflineBuyActivity.class);
                    // POSITION is the row's index in the commodity list.
                    intent.putExtra("POSITION", position);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * 下载速度
         */
        private String changeRate(double download_speed) {
            // Example: 1536000 B/s becomes 1500 KB, which is at least 1024, so it becomes 1.46 and
            // rounds to "1.5MB/s". A speed of 2048 gives "2.0KB/s", and exactly 1024 stays
            // "1024.0B/s" because the test is strictly greater.
            String rate;

            if (download_speed > 1024) {
                download_speed = download_speed / 1024;
                if (download_speed / 1024 >= 1) {
                    download_speed = download_speed / 1024;
                    rate = Math.round(download_speed * 10) / 10.0 + "MB/s";
                } else {
                    rate = Math.round(download_speed * 10) / 10.0 + "KB/s";
                }
            } else {
                rate = Math.round(download_speed * 10) / 10.0 + "B/s";
            }
            return rate;
        }

        public final class ViewHolder {
            public ImageView iv_download_state;
            public TextView areaName;
            public TextView rate;
            public ProgressBar progressBar_download;
            public TextView size;
            public ImageView off_charge;
            public TextView time;
            public int iEvent = 0;
        }
    }

    @Override
    public void getMessage(Message message) {

        switch (message.what) {
            // 下载出错
            case 0:
                hideDialog();
                Log.d(TAG, "download error log -> 11" + message.obj.toString());
                Toast.makeText(getApplicationContext(), message.obj.toString(), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "download error log -> " + message.obj.toString());

                // After the error toast the list is reloaded, so rows show the state left by the
                // failure.
                sendEmptyMessage(2);
                break;

            // 刷新下载列表
            case 2:
                // Clears and refills the shared map, and notifyDataSetChanged makes getCount check
                // the join again.
                adapter.getmDownloadInfo().clear();
                adapter.getmDownloadInfo().putAll(getDownloadInfo());
                adapter.notifyDataSetChanged();
                hideDialog();
                break;
            // 下载完成，加载地图
            case 3:

                String key = (String) message.obj;
                Log.d(TAG, " DownLoad finish " + key);

                // 尚未加载地图时才切换
                if (IF_SysDirector.INSTANCE.PIF_GetIsLoadDB() == 0) {
                    // In order, this switches the engine to the key's map, attaches the view, logs
                    // in to search and records the key as the last region.
                    IF_SysDirector.INSTANCE.PIF_SwitchBDB(key);
                    ShowView.getInstance().PIF_VIEW_AttachView();
                    PoiSearch.PIF_SRH_Login();
                    IF_SysDirector.INSTANCE.PIF_iSetLastRegionInfo(key);
                }
                // An auth or PIF_SHOP_GetBackDoor result opens the main screen with viewFlag 1;
                // CLEAR_TOP removes the activities above it and finish closes this one. Otherwise
                // only a toast is shown.
                if (Shop.getInstance().PIF_SHOP_GetDataHasAuth(key) || Shop.getInstance().PIF_SHOP_GetBackDoor(key)) {
                    Intent intent = new Intent();
                    intent.setClass(this, CommonMainActivity.class);
                    intent.putExtra("viewFlag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, getString(MResource.getStringId(app, "map_unbuy")), Toast.LENGTH_SHORT).show();
                }

                break;
            //需要根据item的状态来响应事件
            case 5:

                DownloadInfo downloadInfo = (DownloadInfo) message.obj;
                int event = message.arg1;
                // Only event 0 checks space: the record size is compared with the free space
                // turned back into bytes. For example, "2.00GB" free is 2147483648 bytes, so a
                // larger package shows the toast and does not start.
                if (event == 0 && downloadInfo.getSize() > getChangeRomSize(getRomAvailableSize())) {
                    Toast.makeText(this, getString(MResource.getStringId(app, "myself_offiline_toast")), Toast.LENGTH_LONG).show();
                } else {
                    IF_Download.INSTANCE.ActionTo(downloadInfo.getKey(), event);
                }
                break;
            // 删除地图
            case 6:
                DownloadInfo pressed = (DownloadInfo) message.obj;
                // For status 5 the engine is unloaded when any map is loaded; the check does not
                // compare which one.
                if (5 == pressed.getStatus()) {
                    //如果删除正在使用的地图，需要关掉
                    if (IF_SysDirector.INSTANCE.PIF_GetIsLoadDB() != 0) {
                        IF_SysDirector.INSTANCE.PIF_SwitchBDB("");
                        IF_SysDirector.INSTANCE.PIF_iSetLastRegionInfo("");
                    }
                } else if (3 == pressed.getStatus()) {
                    // Status 3 rows first get event 1, the same code their icon sends, before the
                    // event 3 below.
                    IF_Download.INSTANCE.ActionTo(pressed.getKey(), 1);
                }
                // Event 3 is sent for every confirmed delete, whatever the row's status.
                IF_Download.INSTANCE.ActionTo(pressed.getKey(), 3);
                break;
            default:
                break;
        }
    }
}
