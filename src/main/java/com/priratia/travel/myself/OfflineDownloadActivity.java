/*
 * Lists the offline map databases reported by the native download engine, shows how much of the
 * data partition is used, and reacts to engine events. setListener registers a DBListener whose
 * callbacks post a code to mHandler, storing any error text in a field first. On a finished
 * download, if PIF_GetIsLoadDB returns 0, the callback switches the engine to the new database and
 * the handler then opens CommonMainActivity. handleMessage shows alerts, rebuilds the list through
 * getData, or leaves the screen. initView fills the list and the storage bar from StatFs of the
 * data directory, and the listener added in onCreate is removed in onDestroy.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Engine.Interface.IF_Download;
import com.priratia.travel.Engine.Interface.IF_SysDirector;
import com.priratia.travel.MResource;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.MapNatvieCallback;
import com.priratia.travel.myself.downloadbean.DownloadInfo;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.ui.MyExitDialog;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback,
		MapNatvieCallback.OnStartUpListener {

	private static final String TAG = "OfflineDownloadActivity";
	private ImageView back;
	private ListView listView;
	private ImageView imageView;
	private TextView tv_storage_size;
	private MyAdapter adapter;
	/**
	 * Each getData call replaces this with a new list. The adapter keeps the list from the first
	 * call, and handler case 2 refills that one in place.
	 */
	private ArrayList<DownloadInfo> list;
	private String key;
	private ProgressBar myProgressBar;
	private MyExitDialog myExitDialog;
	private IF_Download.DBListener dbListener;
	/**
	 * Written by the OnError callback just before code 0 is posted, and read when that message is
	 * handled. message_updata_err pairs the same way with code 1.
	 */
	private String message_err;
	private String message_updata_err;
	Double size;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_offline"));
		// setListener runs before initView, so the listener exists before the first getData.
		// Messages it posts are handled on this thread only after onCreate returns, when adapter
		// is already set.
		setListener();
		initView();
	}

	private void setListener() {
		dbListener = new IF_Download.DBListener();
		dbListener.setOnDownloadDone(new IF_Download.OnDownloadDone() {

			@Override
			public void Callback(IF_Download.DBInfo downloadInfo) {
				Log.d(TAG, "setOnDownloadDone");
				// Only when PIF_GetIsLoadDB returns 0 does the finished download become the active
				// one. Its key, turned into a trimmed string, is switched to, the view is attached
				// and the key is stored as the last region, and code 3 then leaves this screen.
				if (IF_SysDirector.INSTANCE.PIF_GetIsLoadDB() == 0) {
					IF_SysDirector.INSTANCE
							.PIF_SwitchBDB(new String(downloadInfo.key).trim());
					ShowView.getInstance().PIF_VIEW_AttachView();
					IF_SysDirector.INSTANCE
							.PIF_iSetLastRegionInfo(new String(downloadInfo.key)
									.trim());
					mHandler.sendEmptyMessage(3);
				}
			}
		});

		dbListener.setOnError(new IF_Download.OnError() {

			@Override
			public void Callback(String error) {
				Log.d(TAG, "setOnError --> " + error);
				message_err = error;
				mHandler.sendEmptyMessage(0);
			}
		});

		dbListener.setOnUpdate(new IF_Download.OnUpdate() {

			@Override
			public void Callback() {
				Log.d(TAG, "setOnUpdate");
				mHandler.sendEmptyMessage(2);
			}
		});

		dbListener.setOnConfigUpdateErrorr(new IF_Download.OnConfigUpdateErrorr() {
			@Override
			public void Callback(String err_describe) {
				Log.d(TAG, "setOnConfigUpdateErrorr");
				message_updata_err = err_describe;
				mHandler.sendEmptyMessage(1);
			}
		});
		// RemoveListener in onDestroy is passed this same object, so dbListener must stay the
		// instance that was added here.
		IF_Download.INSTANCE.AddListener(dbListener);
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy so the engine stops delivering events to this activity's
		// listener while it is being torn down.
		IF_Download.INSTANCE.RemoveListener(dbListener);
		super.onDestroy();
	}

	// 0: download error, 1: config update error, 2: list update, 3: download done
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Runs on the thread that created the Handler, the one running this activity. Views
			// are therefore changed here and not inside the engine callbacks.
			switch (msg.what) {

			case 0:
				hideDialog();
				Log.d(TAG, message_err);
				Dialog myAlertDialog = new MyAlertDialog(OfflineDownloadActivity.this,
						message_err);
				myAlertDialog.show();
				break;
				
			case 1:
				hideDialog();
				Log.d(TAG, message_updata_err);
				Dialog myAlertDialog_err = new MyAlertDialog(OfflineDownloadActivity.this,
						message_updata_err);
				myAlertDialog_err.show();
				break;
				
			case 2:
				// The adapter's own list is cleared and refilled rather than replaced, because the
				// adapter keeps the reference it got in initView. getData may call showDialog when
				// the engine returns 2 or 3, and hideDialog follows right after.
				adapter.getmData().clear();
				adapter.getmData().addAll(getData());
				adapter.notifyDataSetChanged();
				hideDialog();
				break;
				
			case 3:
				// Opens the main screen with viewFlag 1 and finishes, so back does not return to
				// this list once the new database is attached.
				Intent intent = new Intent();
				intent.setClass(OfflineDownloadActivity.this, CommonMainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				intent.putExtra("viewFlag", 1);
				startActivity(intent);
				finish();
				break;
			}
		};
	};

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		back.setOnClickListener(this);

		tv_storage_size = (TextView) findViewById(MResource.getId(app, "tv_storage_size"));
		tv_storage_size.setText("总容量" + getRomTotalSize() + "/" + "剩余容量"
				+ getRomAvailableSize());
		// Drops the last two characters, the unit suffix of the formatted size, and parses the
		// number, so "12.50 GB" gives 12.50. ts is used space in the total's unit, from the block
		// counts; with "4.25 GB" free, ts is 8.25.
		String s = getRomTotalSize().substring(0,
				(getRomTotalSize().length() - 2)).trim();
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		double ts = Double.valueOf(s) * (stat.getBlockCount() - stat.getAvailableBlocks()) / stat.getBlockCount();
		TextView title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText("我的地图");

		listView = (ListView) findViewById(MResource.getId(app, "download_list"));
		adapter = new MyAdapter(OfflineDownloadActivity.this, getData());

		listView.setAdapter(adapter);
		adapter = (MyAdapter) listView.getAdapter();
		adapter.notifyDataSetChanged();
		myProgressBar = (ProgressBar) findViewById(MResource
				.getId(app, "ProgressBar_size"));
		// Max is the total size rounded to a whole unit, and progress is the used part in the same
		// unit. A "12.50 GB" total with 8.25 used gives max 13 and progress 8.
		myProgressBar.setMax((int) Math.round(Double.valueOf(s)));
		myProgressBar.setProgress((int) Math.round(ts));
	}

	private ArrayList<DownloadInfo> getData() {
		PointerByReference ppDBIList = new PointerByReference();
		IntByReference rec_count = new IntByReference();
		IntByReference group_count = new IntByReference();
		int iRet = IF_Download.INSTANCE.GetDBInfoList(0, 0, ppDBIList,
				rec_count, group_count);
		Log.d(TAG, iRet + " " + rec_count.getValue() + " "
				+ group_count.getValue());
		list = new ArrayList<DownloadInfo>();
		// Each of the rec_count records behind the returned pointer is read in turn. DBInfo sits
		// over native memory, so it is read and copied into DownloadInfo before
		// DestoryDBInfoList frees it.
		if (iRet == 0) {
			Pointer pt = null;
			pt = ppDBIList.getValue();
			for (int i = 0; i < rec_count.getValue(); i++) {
				IF_Download.DBInfo d = new IF_Download.DBInfo(pt);
				d.read();
				DownloadInfo download_info = new DownloadInfo(d);
	            download_info.setDownload_process_percent((short) d.download_process_percent);
	            Log.d(TAG, "setDownload_process_percent --> " + (int) d.download_process_percent);

				list.add(download_info);
				// The records lie back to back, the next starting d.size() bytes after the current
				// one. With a 200-byte struct, record i sits at base + 200 × i.
				pt = new Pointer(Pointer.nativeValue(d.getPointer()) + d.size());
			}
			// Freed only on success, and only after the loop has read every record.
			IF_Download.INSTANCE.DestoryDBInfoList(ppDBIList);
		} else if (iRet == 3) {
			// Return codes 3 and 2 call showDialog and return an empty list. Any other nonzero
			// code returns an empty list with nothing shown.
			showDialog();
		}else if (iRet == 2) {
			showDialog();
		}

		return list;
	}

	/**
	 * Total bytes of the data partition, block size times block count, formatted by
	 * Formatter.formatFileSize as a number and a unit. initView depends on that shape when it cuts
	 * off the last two characters. For example, 4096-byte blocks × 3,000,000 blocks =
	 * 12,288,000,000 bytes.
	 */
	private String getRomTotalSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();

		Log.e("tcp", "" + Formatter.formatFileSize(this,
				(blockSize * totalBlocks)));
		return Formatter.formatFileSize(this, (blockSize * totalBlocks));

	}

	/**
	 * Turns bytes per second into text with one decimal. Rates up to 1024 stay B/s, rates below
	 * 1,048,576 become k/s, and the rest become M/s. So 1536 gives 1.5k/s, 2,621,440 gives 2.5M/s,
	 * and 1024 gives 1024.0B/s.
	 */
	private String changeRate(double rate) {

		if (rate > 1024) {

			if (rate / 1024.0 / 1024.0 >= 1.0) {
				return Math.round(rate / 1024.0 / 1024.0 * 10) / 10.0 + "M/s";
			}

			else
				return Math.round(rate / 1024.0 * 10) / 10.0 + "k/s";

		} else
			return Math.round(rate * 10) / 10.0 + "B/s";
	}

	/**
	 * Same method as getRomTotalSize but with available blocks, giving the free space shown in
	 * initView.
	 */
	private String getRomAvailableSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		Log.e("tcp", "" + Formatter.formatFileSize(this,
				(blockSize * availableBlocks)));
		return Formatter.formatFileSize(this, (blockSize * availableBlocks));
	}

	@Override
	public void onClick(View v) {
		// Both checks run on every click. The off_charge icon of each row is wired to this method
		// in getView, so the buy screen opens from any row.
		if (v.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		}
		if (v.getId() == MResource.getId(app, "off_charge")) {
			Intent intent = new Intent(OfflineDownloadActivity.this,
					OfflineBuyActivity.class);
			startActivity(intent);
		}

	}

	/**
	 * Feeds DownloadInfo rows to the list. getCount treats a null list as empty, and item ids are
	 * simply positions.
	 */
	class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context context;
		private List<DownloadInfo> mData;

		public MyAdapter(Context context, ArrayList<DownloadInfo> list) {
			this.mData = list;
			mInflater = LayoutInflater.from(context);
		}

		public List<DownloadInfo> getmData() {
			return mData;
		}

		@Override
		public int getCount() {
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated once and its views are cached in a ViewHolder tag. Recycled rows
			// skip the lookups and only have their data rebound below.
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
				holder.off_charge.setOnClickListener(OfflineDownloadActivity.this);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			DownloadInfo downloadInfo = mData.get(position);
			holder.areaName.setText(downloadInfo.getName());
			// Bytes shown as megabytes with one decimal: 52,428,800 gives "50.0MB".
			holder.size.setText(String.format("%.1fMB", downloadInfo.getSize() / 1024 / 1024f));
			holder.rate.setText(changeRate(downloadInfo.getDownload_speed()));
			holder.progressBar_download.setProgress(downloadInfo.getDownload_process_percent());
			// Shows the purchase's end time when the shop reports the key as authorized, and a
			// fixed not-bought label otherwise.
			holder.time.setText(Shop.getInstance().PIF_SHOP_GetDataHasAuth(downloadInfo.getKey())
					? Shop.getInstance().PIF_SHOP_Get_UpdateAuthInfos(downloadInfo.getKey()).getEndTime() : "未购买");
			// The status: 0 not downloaded, 1 update, 2 paused, 3 downloading, 4 waiting to replace,
			// 5 downloaded. Speed and progress show while a download is paused or running.
			int status = downloadInfo.getStatus();
			String[] icons = {"myshelf_offline_download", "myshelf_update_icon", "myshelf_play_icon",
					"myshelf_pause_icon", "myself_download_update"};
			// Status 5 takes its icon from mipmap. Statuses 0 to 4 index icons in the order of the
			// status list above.
			holder.iv_download_state.setImageResource(status == 5 ? MResource.getMipmapId(app, "offline_dowload_ok")
					: MResource.getDrawableId(app, icons[status]));
			int shown = (status == 2 || status == 3) ? View.VISIBLE : View.GONE;
			holder.rate.setVisibility(shown);
			holder.progressBar_download.setVisibility(shown);
			return convertView;
		}

		public final class ViewHolder {
			public ImageView iv_download_state;
			public TextView areaName;
			public TextView size;
			public TextView rate;
			public TextView time;
			public ImageView off_charge;
			public ProgressBar progressBar_download;
			public int iEvent = 0;

		}

	}

	/**
	 * Left empty. Row actions come only from the off_charge icon, routed to onClick.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	/**
	 * This callback and the three after it only write a log line.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.d(TAG, "surfaceCreated");
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.d(TAG, "surfaceCreated");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(TAG, "surfaceCreated");
	}

	@Override
	public void onStartUp(long lEvent, long lParam) {
		Log.d(TAG, "surfaceCreated");
	}

}
