/*
 * Lists the files in the app's log folder and drives playback of a chosen one through OtherUnit.
 * Tapping a row only records its position. The start button plays that file and closes the page on
 * success. The other buttons pause, continue or stop playback, or set the playing interval 10 away
 * from the number in the speed field. The adapter reads the file-name list that initData fills, so
 * initData runs before setListener.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.MResource;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MapPlayLogActivity extends BaseActivity {
	private final static String TAG = "MapPlayLogActivity";

	/**定义控件**/
	private Button startBtn, pauseBtn, slowDownBtn, quickUpBtn, stopBtn,
			continueBtn;
	private TextView title, speed;
	private ListView listView;
	private ImageView back;
	/**
	 * File names only; logFilePath is put in front when playing.
	 */
	private List<String> logFileName;
	private String logFilePath;
	private OtherUnit otherUnit;
	/**
	 * Index into logFileName of the last tapped row; 0 until a row is tapped, so start plays the
	 * first file by default.
	 */
	private int iSelected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_play_log"));
		initData();
		initView();
		setListener();
	}

	private void initData() {
		logFileName = new ArrayList<String>();
		// Ends in a slash so a file name can be appended directly.
		logFilePath = Common.getInstance().getStoragePath(app)
						+ "/log/";
		File logFile = new File(logFilePath);
		// A missing folder leaves the list empty, and start then shows the failure toast without
		// calling OtherUnit.
		if(logFile.exists()){
			// Every entry in the folder is listed, directories included, in the order listFiles
			// returns.
			for(File file : logFile.listFiles()){
				logFileName.add(file.getName());
			}
		}
		
		otherUnit = new OtherUnit();
	}

	private void initView() {
		startBtn = (Button) findViewById(MResource.getId(app, "start_btn"));
		pauseBtn = (Button) findViewById(MResource.getId(app, "pause_btn"));
		slowDownBtn = (Button) findViewById(MResource.getId(app, "slow_down_btn"));
		quickUpBtn = (Button) findViewById(MResource.getId(app, "quick_up_btn"));
		stopBtn = (Button) findViewById(MResource.getId(app, "stop_btn"));
		continueBtn = (Button) findViewById(MResource.getId(app, "continue_btn"));
		speed = (TextView) findViewById(MResource.getId(app, "speed"));
		listView = (ListView) findViewById(MResource.getId(app, "playlist"));
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText("Log Play Page");
	}

	private void setListener() {
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		startBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Path is the log folder plus the selected file name, e.g. the folder path
				// followed by "a.log". A return of 0 closes the page; any other value, or no
				// file to play, keeps it open and shows a toast.
				int iRet = logFileName.isEmpty() ? -1 : otherUnit
						.UPF_VDD_Start_Playing_LogFile(
								logFilePath + logFileName.get(iSelected),
								330, 1);
				if (iRet == 0) {
					finish();
				} else {
					Toast.makeText(getApplicationContext(), "播放Log失败!!!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		pauseBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				otherUnit
						.UPF_VDD_Pause_Playing_LogFile();
			}
		});
		slowDownBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The speed text must parse as an integer; the interval sent is that value minus
				// 10, e.g. 100 gives 90. The field is read on every click.
				int interval = Integer.parseInt(speed.getText().toString()) - 10;
				otherUnit
						.UPF_VDD_Set_Playing_Interval(interval);
			}
		});
		quickUpBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same as above but plus 10, e.g. 100 gives 110.
				int interval = Integer.parseInt(speed.getText().toString()) + 10;
				otherUnit
						.UPF_VDD_Set_Playing_Interval(interval);
			}
		});
		stopBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				otherUnit
						.UPF_VDD_Stop_Playing_LogFile();
			}
		});
		continueBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				otherUnit
						.UPF_VDD_Continue_Playing_LogFile();
			}
		});
		// Rows are inflated from the application context.
		listView.setAdapter(new MyLogAdapter(app));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list has no header, so position indexes logFileName directly.
				iSelected = position;
			}
		});
	}

	private class MyLogAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public MyLogAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return logFileName.size();
		}

		@Override
		public Object getItem(int position) {
			return logFileName.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and fills it with the file name at that position.
			View view = inflater.inflate(
					MResource.getLayoutId(app, "map_play_item"), null);
			TextView fileName = (TextView) view.findViewById(MResource.getId(app,
					"file_name"));
			fileName.setText(getItem(position).toString());
			return view;
		}
		
	}
}
